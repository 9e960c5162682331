package app.ui.screen

import O.v1_2

class FetchDataCoroutine(
    val config: H.K0_2,
    val holder: v1_2,
    val item: G0.G_2,
    val options: G0.F_2,
    val label: G0.m_2,
    val callbacks: G0.q_2,
    completion: kc.e_2,
) : mc.i_2(
    2,
    completion
), sc.e_2 {


    /**
     * value is ignored; every captured field is carried into the new instance.
     */
    override fun create(value: Any?, completion: kc.e_2): kc.e_2 {
        val coroutine = FetchDataCoroutine(
            config,
            holder,
            item,
            options,
            label,
            callbacks,
            completion
        )
        return coroutine
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutine = create(scope as Dc.E_2, continuation as kc.e_2)
        return (coroutine as FetchDataCoroutine).invokeSuspend(hc.v_2.a)
    }


    override fun invokeSuspend(result: Any?): Any? {
        val suspended = lc.a_2.COROUTINE_SUSPENDED
        val b = config
        // State 0 is the first run and state 1 is resumption after the collect suspended. Any
        // other value throws.
        when (state) {
            0 -> {
                com.bumptech.glide.d_2.E0(result)
                try {
                    val flow = com.bumptech.glide.d_2.D0(y.s0_2(holder, 5))
                    val collector = H.u_2(b, label, callbacks, options, item)
                    // state is set before collecting so that a resumption after suspending enters
                    // branch 1.
                    state = 1
                    if (flow.b(collector, this) == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    com.bumptech.glide.d_2.s(b)
                    throw e
                }
            }

            1 -> {
                try {
                    com.bumptech.glide.d_2.E0(result)
                } catch (e: Throwable) {
                    com.bumptech.glide.d_2.s(b)
                    throw e
                }
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // s(b) runs on normal completion, and both catch blocks run it before rethrowing. It is
        // skipped only while suspended.
        com.bumptech.glide.d_2.s(b)
        return hc.v_2.a
    }

    var state = 0
}
