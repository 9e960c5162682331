package com.bumptech.glide

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorApplier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import codec.ResultCodec
import components.ConfirmationDialog
import components.resolve
import content.BodyItem
import content.Page
import core.Status
import derived.DerivedState
import form.PaymentViewModel
import model.PaymentFlowConfig
import model.PaymentMethodType
import navigation.currentNavigator
import org.json.JSONObject
import saved.SavedPaymentMethod
import screens.PageHeader
import screens.PageList
import screens.currentAppContainer
import screens.pageItems
import sizing.LocalWidgetSize
import sizing.WidgetSize
import source.StateSource
import styles.defaultWidgetStyle
import text.emptyResolvableString
import text.resolvableString
import theme.appColors

abstract class AuthFlowComposables : ResultCodec {
    companion object {
        @JvmField
        var cachedInstance: ImageVector? = null
        const val DEFAULT_FLAGS = 0

        // Falls back to the default style's size for any dimension that is NaN.
        @JvmStatic
        @Composable
        fun rememberSizeOrDefault(): WidgetSize {
            val defaults = defaultWidgetStyle
            val size = LocalWidgetSize.current
            // Keyed on both inputs, so the size is rebuilt when either the style or the local size
            // changes. For example, width NaN and height 40 yields the default width and 40.
            return remember(defaults, size) {
                WidgetSize(
                    if (size.width.isNaN()) defaults.size.width else size.width,
                    if (size.height.isNaN()) defaults.size.height else size.height,
                )
            }
        }

        @JvmStatic
        @Composable
        fun PaymentMethodScreen() {
            val appNavigator = currentAppContainer().navigator()
            val viewModel: PaymentViewModel = viewModel(factory = PaymentViewModel.factory(appNavigator.arguments))
            val navigator = currentNavigator()
            val status by viewModel.status.collectAsState()
            val validation by viewModel.validation.collectAsState()

            // A missing input is shown as an empty field rather than null.
            val firstInput = viewModel.firstInput.value ?: ""
            val firstError = validation.firstError()
            val secondInput = viewModel.secondInput.value ?: ""
            val secondError = validation.secondError()
            val thirdInput = viewModel.thirdInput.value ?: ""
            val thirdError = validation.thirdError()
            val current = validation
            // Valid once every value is present and none of them has an error.
            val isValid = current.third != null && current.second != null && current.first != null &&
                    current.firstError() == null && current.secondError() == null && current.thirdError() == null
            PaymentMethodContent(
                firstInput,
                firstError,
                secondInput,
                secondError,
                thirdInput,
                thirdError,
                isValid,
                status.primaryStatus,
                status.secondaryStatus,
                { viewModel.onFirstInputChange(it) },
                { viewModel.onSecondInputChange(it) },
                { viewModel.onThirdInputChange(it) },
                { viewModel.onSubmit() },
                { navigator.navigate(it) },
                { viewModel.onDismiss() },
            )
        }

        @JvmStatic
        @Composable
        fun PageContent(
            isEmbedded: Boolean,
            page: Page,
            status: Status,
            onBackClick: () -> Unit,
            onActionClick: () -> Unit,
            onItemClick: (BodyItem) -> Unit,
        ) {
            // No top inset when embedded.
            val contentPadding = remember(isEmbedded) {
                PaddingValues(top = if (isEmbedded) 0.dp else 24.dp)
            }
            PageList(
                contentPadding = contentPadding,
                isEmbedded = isEmbedded,
                verticalArrangement = Arrangement.spacedBy(24.dp),
                header = { PageHeader(onBackClick, onActionClick, status, page) },
            ) {
                // Page items follow the header inside the same list, spaced 24dp apart.
                pageItems(page, onItemClick)
            }
        }

        @JvmStatic
        @Composable
        fun BodyItemHeader(bodyItem: BodyItem) {
            // The middle section has a fixed width of 8 + 240 + 8 = 256dp. The two weighted
            // gradients split the remaining width equally. Their colors mirror each other, so both
            // meet the primary-colored bars.
            Row(modifier = Modifier.fillMaxWidth().height(200.dp)) {
                Spacer(
                    modifier = Modifier
                        .background(Brush.horizontalGradient(listOf(appColors().primary, appColors().secondary)))
                        .weight(1f)
                        .fillMaxHeight()
                )
                Spacer(
                    modifier = Modifier
                        .background(appColors().primary)
                        .width(8.dp)
                        .fillMaxHeight()
                )
                // The title must be non-null; the !! throws NullPointerException otherwise.
                BodyItemTitle(Modifier.width(240.dp).fillMaxHeight(), bodyItem.content.title!!)
                Spacer(
                    modifier = Modifier
                        .background(appColors().primary)
                        .width(8.dp)
                        .fillMaxHeight()
                )
                Spacer(
                    modifier = Modifier
                        .background(Brush.horizontalGradient(listOf(appColors().secondary, appColors().primary)))
                        .weight(1f)
                        .fillMaxHeight()
                )
            }
        }

    }

}
