package fields

/** The fields of an address form, by which its entries are keyed. */
enum class FieldKey { NAME, CITY, COUNTRY, LINE1, LINE2, POSTAL_CODE, STATE, PHONE }
