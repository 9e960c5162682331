// Stand-in for the payment SDK's configuration: the publishable key and a second configured value.
package remote

class RemoteConfig(@JvmField val publishableKey: String, @JvmField val secondaryValue: String)
