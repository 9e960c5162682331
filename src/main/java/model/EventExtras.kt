package model

/** Extra values sent with an analytics event. */
typealias EventExtras = Map<String, Any?>
