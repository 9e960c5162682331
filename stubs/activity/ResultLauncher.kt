// The activity library's back-press dispatcher under the name the lowered code uses.
package activity

typealias ResultLauncher = androidx.activity.OnBackPressedDispatcher
