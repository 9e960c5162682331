/*
 * Casts its argument to A0.A_2, then always returns hc.v_2.a, whatever it was given.
 */
package app.ui.screen

object NoOpLambda : kotlin.jvm.internal.l_2(1), sc.c_2 {

    override fun invoke(p1: Any?): Any {
        p1 as A0.A_2
        return hc.v_2.a
    }
}
