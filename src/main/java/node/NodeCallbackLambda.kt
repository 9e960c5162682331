package node

import selmenix.PrimaryButtonPressed
import selmenix.ProcessingCompleted

/** The primary button's callbacks to the sheet: 4 pressed, 5 processing completed. */
class NodeCallbackLambda(private val kind: Int, private val onAction: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onAction(if (kind == 4) PrimaryButtonPressed else ProcessingCompleted)
}
