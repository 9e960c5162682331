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

        @JvmStatic
        fun n0(bs: ByteArray, creator: Parcelable.Creator<*>?): ParcelableModel {
            // A null creator throws here, before a Parcel is obtained.
            creator!!
            val parcel = Parcel.obtain()
            parcel.unmarshall(bs, 0, bs.size)
            // unmarshall leaves the read position at the end of the data, so it must be rewound
            // before the creator reads.
            parcel.setDataPosition(0)
            // The creator must produce a ParcelableModel, otherwise the cast throws.
            val model = creator.createFromParcel(parcel) as ParcelableModel
            parcel.recycle()
            return model
        }

        /**
         * Divides [dividend] by [divisor], rounding the result based on the [rounding] mode.
         *
         * @param dividend The numerator of the division.
         * @param divisor The denominator of the division.
         * @param rounding The rounding mode to apply.
         * @return The rounded result of the division.
         * @throws ArithmeticException if [divisor] is zero.
         * @throws AssertionError if the rounding mode is not recognized.
         */
        @JvmStatic
        fun o0(dividend: Int, divisor: Int, rounding: RoundingMode): Int {
            // A zero divisor is rejected before dividing, so every rounding mode fails the same
            // way.
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }

            val div = dividend / divisor
            // Integer division truncates toward zero, so the remainder takes the sign of the
            // dividend. For example, -7 / 2 gives div -3 and rem -1.
            val rem = dividend - divisor * div
            if (rem == 0) return div

            // This is 1 when dividend and divisor have the same sign and -1 when they differ, so
            // adding it moves the quotient one step away from zero. For example, -7 and 2 give -1.
            val signum = 1 or (dividend xor divisor shr 31)
            when (rounding) {
                // For an inexact quotient, UNNECESSARY returns the truncated value, the same as
                // DOWN.
                RoundingMode.UNNECESSARY, RoundingMode.DOWN -> return div
                RoundingMode.UP -> return div + signum
                RoundingMode.CEILING -> if (signum > 0) return div + signum else return div
                RoundingMode.FLOOR -> if (signum < 0) return div + signum else return div
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem = abs(rem)
                    // Negative when the remainder is under half the divisor, zero exactly at half,
                    // positive above. For example, 7 and 2 give 1 - (2 - 1) = 0.
                    val cmpRemToHalfDivisor =
                        absRem - (abs(divisor) - absRem)

                    if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                        // At the half mark, HALF_EVEN rounds away only from an odd quotient. For
                        // example, 7 / 2 gives 4, and -7 / 2 gives -4, while HALF_DOWN keeps 3 and
                        // -3.
                        if (rounding == RoundingMode.HALF_UP
                            || (rounding == RoundingMode.HALF_EVEN && (div and 1) != 0)
                        ) {
                            return div + signum
                        } else {
                            return div
                        }
                    } else if (cmpRemToHalfDivisor > 0) { // closer to the UP value
                        return div + signum
                    } else {
                        return div
                    }
                }

                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun p(w: ByteArray, i: Int, pos: Int) {
            // Writes the Int little-endian into pos..pos+3. For example, 0x12345678 is stored as
            // 78 56 34 12. If pos + 3 is past the end, the bytes before it are already written
            // when the index exception is thrown.
            w[pos] = i.toByte()
            w[pos + 1] = (i ushr 8).toByte()
            w[pos + 2] = (i ushr 16).toByte()
            w[pos + 3] = (i ushr 24).toByte()
        }

        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun p0(
            encoder: Encoder,
            serializer: KSerializer<Any?>,
            value: Any?
        ) {
            // A nullable serializer encodes null itself. A non-nullable one cannot take null, so
            // null is written with encodeNull instead.
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
            } else {
                if (value == null) {
                    encoder.encodeNull()
                } else {
                    encoder.encodeSerializableValue(serializer, value)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun r(
            builderAction: (JsonBuilder) -> Unit,
        ): JsonImpl {
            // Every setting starts from Json.Default, so the builder action only needs to change
            // what differs.
            val from = Json.Default
            val defaults = from.configuration
            val builder = JsonBuilder()
            builder.a = defaults.a
            builder.b = defaults.f
            builder.c = defaults.b
            builder.d = defaults.c
            builder.e = defaults.d
            val prettyPrint = defaults.prettyPrint
            builder.prettyPrint = prettyPrint
            val indent = defaults.prettyPrintIndent
            builder.prettyPrintIndent = indent
            builder.h = defaults.h
            val useArrayPolymorphism = defaults.useArrayPolymorphism
            builder.useArrayPolymorphism = useArrayPolymorphism
            builder.classDiscriminator = defaults.classDiscriminator
            builder.k = defaults.k
            builder.l = defaults.l
            builder.m = defaults.m
            builder.n = defaults.n
            builder.serializersModule = from.serializersModule
            builderAction(builder)

            // These checks use the default values read before the builder action ran.
            require(!(useArrayPolymorphism && builder.classDiscriminator != "type")) {
                "Class discriminator should not be specified when array polymorphism is specified"
            }

            // Four spaces counts as the default indent. Without pretty printing, only the default
            // indent is accepted. With pretty printing, any other indent may contain only space,
            // tab, CR or LF.
            val defaultIndent = indent == "    "
            if (!prettyPrint) {
                require(defaultIndent) {
                    "Indent should not be specified when default printing mode is used"
                }
            } else if (!defaultIndent) {
                for (char in indent) {
                    require(char == ' ' || char == '\t' || char == '\r' || char == '\n') {
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                    }
                }
            }

            val conf = JsonConfiguration(
                builder.a, builder.c, builder.d,
                builder.e, builder.prettyPrint, builder.b, builder.prettyPrintIndent, builder.h,
                builder.useArrayPolymorphism, builder.classDiscriminator, builder.k, builder.l, builder.m,
                builder.n
            )
            val module = builder.serializersModule
            val configuration = JsonImpl(conf, module)
            // Registration checks run only when a non-empty module is configured.
            if (module != EmptySerializersModule()) {
                val discriminator = conf.classDiscriminator
                // Each contextual serializer in the module is handed to ChannelBridge.
                for ((_, contextual) in module.a) {
                    ChannelBridge.accept(contextual)
                }

                for ((baseClass, classes) in module.b) {
                    for ((actualClass, actualSerializer) in classes) {
                        baseClass as KClass<Any>
                        actualClass as KClass<Any>
                        val serializer = actualSerializer as KSerializer<Any>
                        val descriptor = serializer.descriptor
                        val kind = descriptor.kind
                        // A subclass serializer must have a concrete kind. Polymorphic and
                        // contextual serializers are rejected here.
                        require(!((kind is PolymorphicKind) || kind == SerialKind.CONTEXTUAL)) {
                            "Serializer for ${actualClass.simpleName} can't be registered as a subclass for polymorphic serialization " + "because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
                        }
                        val arrayPolymorphism = conf.useArrayPolymorphism
                        // Lists, maps, primitives and enums have no object to hold a discriminator
                        // key, so they are allowed only with array polymorphism.
                        require(
                            arrayPolymorphism || !(kind == StructureKind.LIST || kind == StructureKind.MAP
                                    || kind is PrimitiveKind || kind is SerialKind.ENUM)
                        ) {
                            "Serializer for ${actualClass.simpleName} of kind ${kind} cannot be serialized polymorphically with class discriminator."
                        }
                        // In array polymorphism the type name sits outside the object, so property
                        // names cannot collide with the discriminator.
                        if (!arrayPolymorphism) {
                            repeat(descriptor.elementsCount) {
                                val name = descriptor.getElementName(it)
                                require(name != discriminator) {
                                    "Polymorphic serializer for $actualClass has property '$name' that conflicts " + "with JSON class discriminator. You can either change class discriminator in JsonConfiguration, " + "rename property with @SerialName annotation or fall back to array polymorphism"
                                }
                            }
                        }
                    }
                }

                for ((baseClass, provider) in module.c) {
                    baseClass as KClass<Any>
                    provider as (Any) -> SerializationStrategy<Any>?
                }

                for ((baseClass, provider) in module.e) {
                    baseClass as KClass<Any>
                    provider as (String?) -> DeserializationStrategy<out Any>?
                }
            }
            return configuration
        }

        @JvmStatic
        fun q0(lhs: Any?, rhs: Any?): Boolean {
            // The identity check comes first, so two nulls are equal and a null never reaches
            // equals.
            return lhs === rhs || (lhs != null && lhs == rhs)
        }
    }
}
