package sheetinput

/** Where the sheet's forms run: the customer's country, which decides the address fields. */
class InputContext(val countryCode: String?)
