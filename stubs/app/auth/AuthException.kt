// Stand-in for the sign-in service's exception (the service is not rebuilt): a failure with the
// service's error code.
package app.auth

open class AuthException(@JvmField val errorCode: String, message: String) : Exception(message)
