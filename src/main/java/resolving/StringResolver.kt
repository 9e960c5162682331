package resolving

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import resolvable.ResultCodec

/** Resolves a text to show against the composition's context. */
object StringResolver {
    @JvmStatic
    fun resolve(text: ResultCodec, composer: Composer): String = text.resolve(composer.consume(LocalContext))
}
