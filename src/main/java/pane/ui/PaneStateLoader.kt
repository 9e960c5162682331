package pane.ui

import Ga.i1_2
import O8.d3_2

internal class PaneStateLoader(
    private val host: PaneArgs,
    private val params: PaneViewModel,
) : suspend () -> PanePayload {

    override suspend fun invoke(): PanePayload {
        val viewModel = params
        val args = host
        // The alternate flag selects the request argument and is also passed on into the payload.
        val response: d3_2 = viewModel.repository.a(
            if (args.alternate) o8.D_2.a else o8.B_2.a
        )
        val details = response.b
        var content: PaneContent? = null
        // Primary wins when both are present. Primary gets an empty item list; secondary has no
        // second field.
        if (details != null) {
            val primary = details.c
            if (primary != null) {
                content = PaneContent(
                    primary.a,
                    primary.b,
                    emptyList(),
                    primary.c,
                    primary.d,
                    null,
                    null,
                )
            } else {
                val secondary = details.d
                if (secondary != null) {
                    content = PaneContent(
                        secondary.a,
                        null,
                        secondary.b.a,
                        secondary.c,
                        secondary.d,
                        secondary.e,
                        secondary.f,
                    )
                }
            }
        }
        // Tracking is sent before the null check, so it is recorded even when loading then throws.
        val event = k8.q_2(viewModel.currentPane())
        (viewModel.tracker as k8.z_2).b(event)
        if (content == null) {
            // Thrown when response.b is null or when it holds neither primary nor secondary.
            throw IllegalArgumentException("Required value was null.")
        }
        val model = response.a
        val name = m6.k_2.E(model)
        val headingText = Ga.O_2(2131886561)
        val heading = i1_2(headingText, false, model.E)
        // A null G becomes an empty body string.
        val body = Ga.N_2.g(model.G ?: "", null, false, false, 30)
        return PanePayload(name, heading, body, args.alternate, content)
    }
}
