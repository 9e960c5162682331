// Naming scheme `app.compose.ui.*`: the UI toolkit's names the lowered code uses; each
// hands on to the real androidx.compose.ui member.
package app.compose.ui

typealias MotionDurationScale = androidx.compose.ui.MotionDurationScale

fun MotionDurationScale.scaleFactor(): Float = scaleFactor

object UiDefaults {
    @JvmField
    val motionDurationScaleKey = androidx.compose.ui.MotionDurationScale.Key

    @JvmField
    val startAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
