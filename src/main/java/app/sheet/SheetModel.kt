package app.sheet

/** The selection sheet's content: the labels of its sections, in order. */
class SheetModel(val content: List<String>)
