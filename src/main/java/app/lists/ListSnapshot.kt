package app.lists

/** A list at a position: its index, items and keys (ChallengeUtils.emptySnapshot). */
data class ListSnapshot(val index: Int, val items: List<Any?>, val keys: List<Any?>)
