// The animation library's AnimatedContentScope under the name the code uses: a nav destination's content runs in it.
package layout

typealias ContentScope = androidx.compose.animation.AnimatedContentScope
