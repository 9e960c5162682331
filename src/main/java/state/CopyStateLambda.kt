/*
 * Copies sixteen transform, shadow, clip and compositing properties from a captured source state
 * onto the target passed to invoke, overwriting each one.
 */
package state

import callbacks.ActionHandler
import kotlin.jvm.internal.Lambda

class CopyStateLambda(val state: SourceState) : Lambda<Any?>(1), ActionHandler {
    override fun invoke(p1: Any?): Any? {
        val target = p1 as TargetState
        // The source values are read when invoke runs, not when the lambda is created.
        val s = state
        target.scaleX = s.scaleX
        target.scaleY = s.scaleY
        target.alpha = s.alpha
        target.translationX = s.translationX
        target.translationY = s.translationY
        target.shadowElevation = s.shadowElevation
        target.rotationX = s.rotationX
        target.rotationY = s.rotationY
        target.rotationZ = s.rotationZ
        target.cameraDistance = s.cameraDistance
        target.transformOrigin = s.transformOrigin
        target.shape = s.shape
        target.clip = s.clip
        target.ambientShadowColor = s.ambientShadowColor
        target.spotShadowColor = s.spotShadowColor
        target.compositingStrategy = s.compositingStrategy

        return Unit
    }
}
