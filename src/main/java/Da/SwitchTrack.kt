package Da

/** The track colour of a checked switch in the form theme: the primary colour, packed. */
val FormColors.e: Long get() = i.primary.value.toLong()
