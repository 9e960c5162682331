package app.autocomplete

/** A place the autocomplete offers for the query: its id, its street line and the rest of its address. */
class Suggestion(@JvmField val placeId: String, val primaryText: CharSequence, val secondaryText: CharSequence)
