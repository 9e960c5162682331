package com.bumptech.glide

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorApplier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import bridge.ChannelBridge
import codec.ResultCodec
import forms.FormTextField
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.modules.EmptySerializersModule
import model.ParcelableModel
import resources.resolveString
import theme.LocalTheme
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.reflect.KClass

abstract class e_2 : ResultCodec {
    companion object {

        const val b = 0

        @OptIn(ExperimentalComposeUiApi::class)
        @Composable
        @JvmStatic
        fun q(
            selected: Boolean,
            selectedColor: String?,
            count: Int?,
            imageType: Int,
            urlImage: String,
            onSelect: (String) -> Unit,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FormTextField(
                    selectedColor,
                    selected,
                    Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }.testTag(urlImage),
                    onSelect,
                    false,
                    count != null,
                    KeyboardOptions(keyboardType = KeyboardType.Number),
                    null,
                    { Text(stringResource(imageType)) },
                    null,
                    null,
                    null,
                    null,
                )
                // The caption appears only when count is non-null, the same condition passed to
                // the field above.
                if (count != null) {
                    Text(
                        text = resolveString(count),
                        color = LocalTheme.colors.current.secondaryText,
                        style = LocalTheme.typography.current.caption
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun n(
            modifier: Modifier,
            htmlContent: String,
        ) {
            val isInspectionMode = LocalInspectionMode.current
            // Keyed on the address, so the HTML is rebuilt only when it changes.
            val content = remember(htmlContent) {
                // The image address is HTML-escaped so it stays inside the src attribute.
                val image = "<img src=\"" + TextUtils.htmlEncode(htmlContent) + "\" style=\"width:100%;height:auto;\" />"
                "<html><head><style>img{width:100%; height:auto;}</style></head><body style=\"margin: 0; padding: 0\">" +
                    image + "</body></html>"
            }
            val backgroundColor = LocalTheme.colors.current.background.toArgb()

            val webView = remember(backgroundColor, isInspectionMode, content) {
                { context: Context ->
                    WebView(context).apply {
                        setBackgroundColor(backgroundColor)
                        // Inspection mode skips loading in the factory.
                        if (!isInspectionMode) {
                            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                        }
                    }
                }
            }
            // Reloads the content whenever AndroidView runs its update step, keeping a reused view
            // in step with the address.
            val update = remember(content) {
                { view: WebView -> view.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null) }
            }

            AndroidView(
                factory = webView,
                modifier = modifier.background(Color.Transparent, RectangleShape),
                update = update
            )
        }

        @Composable
        @JvmStatic
        fun o(
            url: String = "",
            radiusTopStart: Float = 0f,
            radiusTopEnd: Float = 0f,
            radiusBottomEnd: Float = 0f,
            radiusBottomStart: Float = 1f,
            borderWidth: Float = 1f,
            borderAlpha: Float = 0f,
            paddingValue: Float = 0f,
            alpha: List<PathNode> = emptyList(),
            content: @Composable () -> Unit,
        ) {
            // Each set call reapplies its value only when it changes. Parameters map by position,
            // not by name: url becomes the group name and the radius, border, padding and alpha
            // values feed rotation, pivot, scale, translation and clip path. The defaults, with
            // scaleX and scaleY at 1 and the rest at 0, leave the group untransformed.
            ComposeNode<GroupComponent, VectorApplier>(
                factory = { GroupComponent() },
                update = {
                    set(url) { this.name = it }
                    set(radiusTopStart) { this.rotation = it }
                    set(radiusTopEnd) { this.pivotX = it }
                    set(radiusBottomEnd) { this.pivotY = it }
                    set(radiusBottomStart) { this.scaleX = it }
                    set(borderWidth) { this.scaleY = it }
                    set(borderAlpha) { this.translationX = it }
                    set(paddingValue) { this.translationY = it }
                    set(alpha) { this.clipPathData = it }
                },
            ) {
                content()
            }
        }

    }
}
