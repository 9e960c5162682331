@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selmenix

import app.challenge.ChallengeResponse
import app.codec.ResultCodec
import app.flow.Icon
import app.flow.LocalPalette
import app.flow.LocalTheme
import app.flow.TextComponent
import app.interactor.DefaultInteractorHolder
import app.interactor.InteractorContent
import app.interactor.InteractorHolder
import app.io.SegmentedByteString
import app.payments.SavedPaymentMethodRow
import app.reader.ValueReader
import app.strings.ContextArgument
import android.animation.TimeInterpolator
import android.content.Context
import android.util.Base64
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException

abstract class ChallengeUtils : Decoder, CompositeDecoder, ValueReader, ResultCodec {
    companion object {
        @JvmField var applicationContext: Context? = null
        @JvmField var lastRemoteDataFetch: Long = 0L
        @JvmField var methodCache: Method? = null

        @Composable
        @JvmStatic
        fun getRef(
            icon: Int? = null,
            text: String,
            color: Color,
            modifier: Modifier,
            enabled: Boolean
        ) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                // With no icon, the text starts at the row's edge with no leading padding.
                if (icon != null) {
                    Icon(
                        painterResource(icon),
                        null,
                        Modifier.padding(horizontal = 4.dp),
                        LocalPalette.current.iconTint
                    )
                }
                TextComponent(
                    text = text,
                    color = if (enabled) color else color.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTheme.current.labelStyle
                )
            }
        }

        @Composable
        @JvmStatic
        fun RenderInteractor(interactorHolder: InteractorHolder) {
            val horizontalPadding = dimensionResource(2131100524)
            // Any holder other than DefaultInteractorHolder throws ClassCastException here.
            val paymentMethod = (interactorHolder as DefaultInteractorHolder).uiDefinition.paymentMethod
            SavedPaymentMethodRow(
                paymentMethod,
                true,
                isEditing = false,
                modifier = Modifier.padding(horizontal = horizontalPadding),
                content = { InteractorContent(paymentMethod, interactorHolder) }
            )
        }

    }
}
