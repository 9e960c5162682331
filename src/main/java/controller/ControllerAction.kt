package controller

import app.selmenix.ControllerInterface

/** A click on the controller's field, when the host gives no action of its own. */
@Suppress("UNUSED_PARAMETER")
class ControllerAction(private val controller: ControllerInterface, kind: Int) : () -> Any? {
    override fun invoke(): Any? = controller.onClick()
}
