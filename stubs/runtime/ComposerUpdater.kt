// The node updater that lowered code builds around its composer (a SkippableUpdater is its composer
// in compiled code), under the name ChallengeUtils.2 uses.
package runtime

import androidx.compose.runtime.Composer

@Suppress("FunctionName")
fun ComposerUpdater(composer: Composer): Composer = composer
