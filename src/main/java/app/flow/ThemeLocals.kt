package app.flow

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.theme.AppTheme
import app.theme.AppTypography

/** The app theme's colours in force (a row's icon tint among them). */
val LocalPalette = staticCompositionLocalOf { AppTheme.colors }

/** The app theme's typography in force. */
val LocalTypography = staticCompositionLocalOf { AppTheme.typography }

/** A row label's style: the body style. */
val AppTypography.labelStyle: TextStyle get() = body
