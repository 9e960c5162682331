package app.itemstyles

/** The look of an item row. */
interface ItemStyle
