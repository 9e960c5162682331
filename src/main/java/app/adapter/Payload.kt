package app.adapter

/** What a kind-0 [ConsumerAdapter] hands on: the wrapped function is only given payloads. */
interface Payload
