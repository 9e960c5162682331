package uicore

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lowered.Lowered

/**
 * The content of a URL's icon box: the image at [url], read off the main thread, at the box's size; [placeholder]
 * (if any) until it is read, or when it cannot be. [showIcon] is not read by the box.
 */
class UrlContent(
    @Suppress("unused") private val showIcon: Boolean,
    private val iconSize: IconSize?,
    private val url: String,
    private val contentDescription: String?,
    private val placeholder: Painter?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        val image = produceState<Painter?>(null, url) {
            value = withContext(Dispatchers.IO) {
                runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }?.let { BitmapPainter(it.asImageBitmap()) }
        }.value ?: placeholder
        if (image != null) Image(image, contentDescription, Modifier.size((iconSize ?: IconSize.Medium).size.dp))
    }
}
