package Ba

/** The autocomplete's suggestion under its R8 name. */
typealias e_2 = app.autocomplete.Suggestion
