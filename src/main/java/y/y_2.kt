package y

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The composed factory of ChallengeUtils.clickableSingle (kind 1): a clickable that takes a single
 * click at a time, dropping clicks that come within [MIN_CLICK_INTERVAL_MS] of the last one taken.
 */
class y_2(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit,
    kind: Int,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1524341038)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = longArrayOf(-MIN_CLICK_INTERVAL_MS)
            composer.updateRememberedValue(remembered)
        }
        val lastClick = remembered as LongArray
        composer.endReplaceableGroup()
        return modifier.clickable(enabled, onClickLabel, role) {
            val now = SystemClock.uptimeMillis()
            if (now - lastClick[0] >= MIN_CLICK_INTERVAL_MS) {
                lastClick[0] = now
                onClick()
            }
        }
    }

    companion object {
        const val MIN_CLICK_INTERVAL_MS = 500L
    }
}
