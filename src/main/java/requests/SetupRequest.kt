package requests

import setup.SetupRequestType

/** What a payment method needs set up before it is shown: [items] of the [type] asked. */
data class SetupRequest(val items: List<Any?>, val type: SetupRequestType)
