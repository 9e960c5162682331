package n7

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import lowered.Lowered

object d_2 {
    /**
     * A form section: its title, then [content], then the error text if there is one. The title
     * takes the error colour when [isError]. A set bit of [defaults] takes the default of that
     * parameter (no modifier; the two trailing options are not used here).
     */
    @JvmStatic
    fun S(
        title: Int?, error: String?, modifier: Modifier?, isError: Boolean, inCard: Boolean, contentDescription: String?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        Column(if (defaults and 4 != 0 || modifier == null) Modifier else modifier) {
            if (title != null) {
                Text(stringResource(title), color = if (isError) MaterialTheme.colors.error else Color.Unspecified, style = MaterialTheme.typography.caption)
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
            if (error != null) {
                Text(error, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
            }
        }
    }

    /** The content description of a saved payment method's icon, as it reads. */
    @JvmStatic
    fun e1(text: String): String = text

    /** A row button's texts: [title], [subtitle] and [detail], each left out when null, dimmed unless [enabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i0(title: String?, subtitle: String?, enabled: Boolean, detail: String?, composer: Composer, changed: Int) = lowered.Lowered.compose(composer) {
        Column(Modifier.alpha(if (enabled) 1f else 0.5f)) {
            title?.let { Text(it) }
            subtitle?.let { Text(it) }
            detail?.let { Text(it) }
        }
    }

    /** [text] as a styled text. */
    @JvmStatic
    fun u0(text: String): androidx.compose.ui.text.AnnotatedString = androidx.compose.ui.text.AnnotatedString(text)

    /**
     * The image at [url]: with no image loader here, a placeholder box named by its address. A set
     * bit of [defaults] takes the default of that parameter (bit 1: no modifier).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(url: String, modifier: Modifier?, fill: Boolean, composer: Composer, changed: Int, defaults: Int) = Lowered.compose(composer) {
        androidx.compose.foundation.layout.Box(
            (if (defaults and 2 != 0 || modifier == null) Modifier else modifier).then(
                androidx.compose.ui.Modifier.semantics { contentDescription = url },
            ),
        )
    }

    /** The form's initial values from [details]: each field's text by its key ([billing] is not used by the address form). */
    @JvmStatic
    fun n1(details: addressinput.AddressDetails, @Suppress("UNUSED_PARAMETER") billing: Any?): Map<Any?, Any?> = mapOf(
        fields.FieldKey.NAME to details.name,
        fields.FieldKey.LINE1 to details.address?.line1,
        fields.FieldKey.LINE2 to details.address?.line2,
        fields.FieldKey.CITY to details.address?.city,
        fields.FieldKey.STATE to details.address?.state,
        fields.FieldKey.POSTAL_CODE to details.address?.postalCode,
        fields.FieldKey.COUNTRY to details.address?.country,
        fields.FieldKey.PHONE to details.phone,
    ).filterValues { it != null }
}
