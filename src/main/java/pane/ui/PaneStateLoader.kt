/*
 * Builds a PanePayload by fetching a pane response, turning either its text pane or its list pane
 * into PaneContent, logging an event, and adding a heading and body taken from the response
 * manifest. The tracker event is sent before the content check, so it is logged even when the load
 * then throws.
 */
package pane.ui

import Ga.PaneHeading
import O8.PaneResponse

internal class PaneStateLoader(
    private val paneArgs: PaneArgs,
    private val paneViewModel: PaneViewModel,
) : suspend () -> PanePayload {

    override suspend fun invoke(): PanePayload {
        val viewModel = paneViewModel
        val args = paneArgs
        // args.alternate chooses which request object is fetched, and it is also copied into the
        // returned payload.
        val response: PaneResponse = viewModel.repository.fetchPane(
            if (args.alternate) o8.D_2.a else o8.B_2.a
        )
        val details = response.details
        var content: PaneContent? = null
        if (details != null) {
            val primary = details.textPane
            // When both panes are present, textPane wins and listPane is ignored; the text variant
            // has no items, note or footnote.
            if (primary != null) {
                content = PaneContent(
                    primary.title,
                    primary.subtitle,
                    emptyList(),
                    primary.primaryButton,
                    primary.secondaryButton,
                    null,
                    null,
                )
            } else {
                val secondary = details.listPane
                if (secondary != null) {
                    // The list variant has no subtitle, and its items are taken from the values of
                    // secondary.items.
                    content = PaneContent(
                        secondary.title,
                        null,
                        secondary.items.values,
                        secondary.primaryButton,
                        secondary.secondaryButton,
                        secondary.note,
                        secondary.footnote,
                    )
                }
            }
        }
        // Runs whether or not any content was found, and before the exception below.
        val event = k8.q_2(viewModel.currentPane())
        (viewModel.tracker as k8.z_2).b(event)
        if (content == null) {
            // Thrown when response.details is null or when it holds neither primary nor secondary.
            throw IllegalArgumentException("Required value was null.")
        }
        val model = response.manifest
        val name = m6.k_2.E(model)
        val headingText = Ga.ResourceText(2131886561)
        val heading = PaneHeading(headingText, false, model.testMode)
        // A null disclosure becomes an empty body string.
        val body = Ga.PaneBody.withDefaults(model.disclosure ?: "", null, false, false, 30)
        // name comes from m6.k_2.E applied to the manifest, and the heading carries
        // model.testMode.
        return PanePayload(name, heading, body, args.alternate, content)
    }
}
