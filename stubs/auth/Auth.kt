// Stand-in for the sign-in SDK's action settings and token result.
package auth

class ActionSettingsBuilder

class ActionSettings(builder: ActionSettingsBuilder) {
    @JvmField var code: String? = null
}

class TokenResult(@JvmField val token: String?)
