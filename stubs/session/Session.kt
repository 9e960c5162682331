// Stand-in for the sign-in SDK's user, token request and identity-provider helper.
package session

class AuthUser(@JvmField val appName: String)

class UserHolder(@JvmField val user: AuthUser?)

class TokenRequest {
    @JvmField var token: String? = null
    @JvmField var user: AuthUser? = null
}

class IdpHelper
