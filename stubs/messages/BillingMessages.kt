// Stand-in for the in-app purchase Flutter plugin's billing messages (a Flutter plugin, not
// served): the forms in which billing results and purchases travel to Dart.
package messages

enum class BillingResponseMessage {
    FEATURE_NOT_SUPPORTED, SERVICE_DISCONNECTED, OK, USER_CANCELED, SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE, ITEM_UNAVAILABLE, DEVELOPER_ERROR, ERROR, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED, NETWORK_ERROR,
}

enum class PurchaseStateMessage { UNSPECIFIED, PURCHASED, PENDING }

class BillingResultMessage {
    var responseCode: BillingResponseMessage? = null
    var debugMessage: String? = null
}

class AccountIdentifiersMessage {
    var obfuscatedAccountId: String? = null
    var obfuscatedProfileId: String? = null
}

class PendingPurchaseUpdateMessage {
    var products: List<String>? = null
    var purchaseToken: String? = null
}

class PurchaseMessage {
    var orderId: String? = null
    var packageName: String? = null
    var purchaseTime: Long = 0
    var purchaseToken: String? = null
    var signature: String? = null
    var products: List<String>? = null
    var autoRenewing = false
    var originalJson: String? = null
    var developerPayload: String? = null
    var acknowledged = false
    var quantity: Long = 0
    var purchaseState: PurchaseStateMessage? = null
    var accountIdentifiers: AccountIdentifiersMessage? = null
    var pendingPurchaseUpdate: PendingPurchaseUpdateMessage? = null
}
