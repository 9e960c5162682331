package app.ui.screen

class ObserveStateCoroutine(
    val source: H.q0_2,
    completion: kc.e_2,
) : mc.i_2(
    2,
    completion
), sc.e_2 {

    override fun create(value: Any?, completion: kc.e_2): kc.e_2 {
        val coroutine = ObserveStateCoroutine(source, completion)
        // The value passed to create is kept here and read as o0.D_2 on the first run.
        coroutine.holder = value
        return coroutine
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutine = create(scope as o0.D_2, continuation as kc.e_2)
        return (coroutine as ObserveStateCoroutine).invokeSuspend(hc.v_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = lc.a_2.COROUTINE_SUSPENDED
        val currentState = state
        // State 0 starts the call and state 1 resumes after it. Any other value throws.
        when (currentState) {
            0 -> {
                com.bumptech.glide.d_2.E0(result)
                val b = holder as o0.D_2
                // This is set before the call so that a suspended call resumes in branch 1.
                state = 1
                if (W6.C_2.Z(b, source, this) == suspended) {
                    return suspended
                }
            }

            1 -> {
                com.bumptech.glide.d_2.E0(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return hc.v_2.a
    }

    var state = 0

    var holder: Any? = null
}
