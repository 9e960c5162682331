package I7

import android.content.Context
import java.util.Locale

/** The address resources: the countries and their names in the context's locale. */
class u_2(private val context: Context) {
    /** [codes] (all countries when null) with their names, in the order given. */
    fun countries(codes: Collection<String>?): List<Pair<String, String>> {
        val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
        return (codes ?: Locale.getISOCountries().toList()).map { it to Locale("", it).getDisplayCountry(locale) }
    }
}
