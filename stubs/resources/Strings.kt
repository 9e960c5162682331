// The UI toolkit's stringResource under the name the code uses.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun resolveString(id: Int): String = stringResource(id)
