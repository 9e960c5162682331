/*
 * Casts its argument to A0.A_2, throwing on other types, then returns Unit.
 */
package app.ui.screen

object NoOpLambda : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        p1 as A0.A_2
        return Unit
    }
}
