package errors

/** A sheet error shown with its message and one way on. */
open class SimpleError(message: String) : Exception(message)

/** A sheet error that offers the customer a choice of actions. */
open class ActionableError(message: String) : Exception(message)
