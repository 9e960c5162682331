package app.selmenix

import com.google.i18n.phonenumbers.PhoneNumberUtil
import formatting.FormatRule
import java.util.TreeMap

/** A region's international calling code, as a number's prefix ("+44" for GB). */
class PrefixEntry(@JvmField val prefix: String, @JvmField val regionCode: String)

/**
 * The phone number field's formatter for one region: the region's calling-code prefix, and the
 * digits of what is typed. Calling codes come from libphonenumber's metadata.
 */
class PhoneNumberFormatter(private val region: String) {
    fun prefix(): String = prefixesByRegion[region]?.prefix ?: ""

    fun filterInput(input: String): String = input.filter(Char::isDigit)

    fun countryCode(): String = region

    companion object {
        @JvmField
        val defaultRule = FormatRule()

        /** Every region libphonenumber knows, by region code in alphabetical order. */
        @JvmField
        val prefixesByRegion: Map<String, PrefixEntry> = PhoneNumberUtil.getInstance().supportedRegions
            .associateWithTo(TreeMap()) { PrefixEntry("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(it), it) }
    }
}

object PhoneNumberFormatters {
    @JvmStatic
    fun forRegion(region: String): PhoneNumberFormatter = PhoneNumberFormatter(region)
}

/**
 * The phone number field's state: the number without its prefix, its region, the lengths allowed
 * and whether strict mode and validation are on.
 */
class PhoneNumberFieldState(
    @JvmField val number: String,
    @JvmField val region: String?,
    @JvmField val allowedLengths: Set<*>,
    @JvmField val strictMode: Boolean,
    @JvmField val validationEnabled: Boolean,
) {
    companion object {
        /** The stability mark of the state class (Compose's stable). */
        @JvmField
        val stable = 0
    }
}
