package theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's colours: Material's theme colours where the screen composes. */
@Composable
fun appColors(): Colors = MaterialTheme.colors
