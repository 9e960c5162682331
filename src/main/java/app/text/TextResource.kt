package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text given as it is or as a string resource with its format arguments. */
sealed interface TextResource {
    @Composable
    fun resolve(): String

    class Text(private val value: String) : TextResource {
        @Composable
        override fun resolve() = value
    }

    class StringId(private val id: Int, private vararg val args: Any) : TextResource {
        @Composable
        override fun resolve() = stringResource(id, *args)
    }
}
