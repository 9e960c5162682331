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

    }

}
