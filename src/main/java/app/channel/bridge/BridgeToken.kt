package app.channel.bridge

/** Marks the kind 11 helper; MixedHelper does not keep it. */
class BridgeToken
