// Stand-in for the animation library's frame lambda that R8 merged under this name: hands a frame's
// time to the callback ([kind] 4, the only role used).
package wrappers

class FrameLambda(private val kind: Int, private val onFrame: (Long) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTime: Long) = onFrame(frameTime)
}
