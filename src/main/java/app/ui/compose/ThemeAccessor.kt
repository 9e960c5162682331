package app.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme in force: its colours and type (the material theme). */
object ThemeAccessor {
    @Composable
    fun current(): MaterialTheme = MaterialTheme
}
