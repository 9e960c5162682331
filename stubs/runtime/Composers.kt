// Naming scheme `runtime.*` of ChallengeUtils.6: the Compose runtime's composer, its empty
// slot value, applier and node updater under the names that lowered code uses; each hands on to the
// runtime.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
