package spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space under the sheet's content. */
@Composable
fun BottomSpacer() = Spacer(Modifier.height(20.dp))
