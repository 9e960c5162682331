package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The sheet content's modifier: full width. */
fun contentModifier(modifier: Modifier): Modifier = modifier.fillMaxWidth()
