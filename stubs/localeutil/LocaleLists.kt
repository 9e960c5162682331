// The core library's LocaleListCompat under the names ServiceKind uses: the user's locales, in order,
// from the platform's LocaleList.
package localeutil

import android.os.LocaleList
import java.util.Locale

class LocaleListHolder(@JvmField val locales: List<Locale>)

class LocaleListWrapper(@JvmField val localeList: Any) {
    fun get(index: Int): Locale = (localeList as LocaleListHolder).locales[index]

    companion object {
        @JvmField
        val EMPTY = LocaleListWrapper(LocaleListHolder(emptyList()))

        @JvmStatic
        fun wrap(localeList: Any): LocaleListWrapper = LocaleListWrapper(localeList)
    }
}

object LocaleLists {
    /** The platform's default locale list. */
    @JvmStatic
    fun currentLocales(): LocaleListHolder = LocaleList.getDefault().let { list -> LocaleListHolder((0 until list.size()).map(list::get)) }
}
