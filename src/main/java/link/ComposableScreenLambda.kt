/*
 * Provides five shared screen-content function objects, one per index from 0 to 4, each taking
 * four arguments. invoke casts its arguments to a scope, a back stack entry, a composer and a
 * number, then calls content. content uses only the composer and picks a screen call by index.
 */
package link

import callbacks.FourArgHandler
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import layout.ContentScope
import screens.CertificateUtils
import textui.TextHelper
import androidx.compose.runtime.Composer

class ComposableScreenLambda(val index: Int) : Lambda<Any?>(4), FourArgHandler {

    companion object {
        val signUpScreen = ComposableScreenLambda(0)
        val verificationScreen = ComposableScreenLambda(1)
        val walletScreen = ComposableScreenLambda(2)
        val cardEditScreen = ComposableScreenLambda(3)
        val paymentMethodScreen = ComposableScreenLambda(4)
    }

    /**
     * Indexes 0 to 3 each pick their own call, and any other index, including 4, falls to the else
     * branch. Every call passes 0 as its second argument. Scope and entry are accepted but unused.
     */
    fun content(scope: ContentScope, entry: NavBackStackEntry, composer: Composer) {
        when (index) {
            0 -> CertificateUtils.signUpScreen(composer, 0)
            1 -> TextHelper.verificationScreen(composer, 0)
            2 -> CertificateUtils.walletScreen(composer, 0)
            3 -> com.bumptech.glide.f_2.i(composer, 0)
            else -> CertificateUtils.paymentMethodScreen(composer, 0)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Each cast throws if the caller passes another type. The fourth argument must be a
        // Number, though its value is converted and dropped.
        val scope = p1 as ContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        (p4 as Number).toInt()
        content(scope, entry, composer)
        return Unit
    }
}
