package com.stripe.android.link

import android.app.Activity

/** The Link flow's screen; its result goes back through LinkActivityResultLambda. */
open class LinkActivity : Activity()
