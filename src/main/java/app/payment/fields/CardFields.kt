package app.payment.fields

import app.payment.model.CardBrand

/** How a card field's digits stand against the length the card's brand gives. */
enum class DigitsState { Blank, Incomplete, Complete, TooLong }

/** Checks a card field's digits against [length] digits for [brand]. */
object DigitsValidator {
    fun validate(@Suppress("UNUSED_PARAMETER") brand: CardBrand, value: String, length: Int): DigitsState = when {
        value.isEmpty() -> DigitsState.Blank
        value.length < length -> DigitsState.Incomplete
        value.length == length -> DigitsState.Complete
        else -> DigitsState.TooLong
    }
}

/** A card field's settings: its [validator]. */
class CardFieldConfig(@JvmField val validator: DigitsValidator)

/** A form field's identifier. */
class FieldIdHolder(@JvmField val identifier: forms.FieldIdentifier)
