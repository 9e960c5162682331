// Stand-in for the sign-in SDK's identity-provider activity: only its helper field is read.
package com.google.firebase.auth.internal

import session.IdpHelper

class GenericIdpActivity {
    companion object {
        @JvmField
        val P = IdpHelper()
    }
}
