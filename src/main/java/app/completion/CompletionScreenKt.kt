/*
 * Shows a completion screen with a spinner that turns into a checkmark, title and body text, and a
 * Done button. CompletionContent hands off to CompletionLayout, which reads the payload and
 * decides when the spinner ends. CompletionIndicator then plays the sequence, while
 * AnimatedCheckmark and StatusText draw its pieces. The steps run in order: the spinner moves up
 * to make room for the text, and only when that move settles does the checkmark scale from 0 to 1.
 * The measured text height feeds back into the offset, so the checkmark sits above text of any
 * height.
 */
package app.completion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.R
import app.async.Async
import app.async.Loading
import app.components.AnnotatedText
import app.components.LoadingSpinner
import app.text.TextResource
import app.theme.AppTheme
import app.widgets.AppButton
import app.widgets.StringAnnotation
import kotlinx.coroutines.launch

/**
 * Fades in over one second; used for the Done button and as the fade half of the text entrance.
 */
val fadeInTransition: EnterTransition = fadeIn(animationSpec = tween(durationMillis = 1000))

/**
 * Adds a spring slide that starts one full content height below the final place, so the text rises
 * into view; the one-pixel threshold on each axis lets the spring stop once within a pixel.
 */
val fadeInSlideTransition: EnterTransition = fadeInTransition + slideIn(
    animationSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset(1, 1)),
    initialOffset = { IntOffset(0, it.height) }
)

/**
 * Uses CompletionLayout's defaults, so the spinner shows only while the payload is null and the
 * text height starts at 0dp.
 */
@Composable
fun CompletionContent(completeSessionAsync: Async<*>, payloadAsync: Async<CompletionPayload>, onDoneClick: () -> Unit) {
    CompletionLayout(
        payloadAsync = payloadAsync,
        completeSessionAsync = completeSessionAsync,
        onDoneClick = onDoneClick
    )
}

/**
 * showSpinner seeds the spinner flag; size seeds the text height used to place the checkmark
 * before the text has been measured.
 */
@Composable
fun CompletionLayout(showSpinner: Boolean = false, size: Dp? = null, payloadAsync: Async<CompletionPayload>, completeSessionAsync: Async<*>, onDoneClick: () -> Unit) {
    // Saved across recreation, so a spinner already dismissed stays dismissed.
    val spinnerVisible = rememberSaveable {
        mutableStateOf(showSpinner)
    }
    // Keyed on payloadAsync, so a new Async object replaces the payload; a null value keeps the
    // indicator loading and the Done button disabled.
    val payload = remember(payloadAsync) {
        mutableStateOf(payloadAsync())
    }
    val currentPayload = payload.value
    if (currentPayload != null) {
        // When skipAnimation is set, spinnerVisible keeps the value passed as showSpinner.
        if (!currentPayload.skipAnimation) {
            // The constant key runs this once per entry into composition; clearing the flag both
            // ends the loading state in the indicator and lets the Done button fade in.
            LaunchedEffect(true) {
                spinnerVisible.value = false
            }
        }
    }
    Box(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        CompletionIndicator(
            loading = spinnerVisible.value || payload.value == null,
            size = size,
            content = payload.value?.content,
            title = payload.value?.title
        )
        // The button appears once the spinner flag is false, whether or not a payload exists; with
        // no payload it shows disabled.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            AnimatedVisibility(visible = !spinnerVisible.value, enter = fadeInTransition) {
                DoneButton(
                    loading = completeSessionAsync is Loading<*>,
                    enabled = payload.value != null,
                    text = stringResource(R.string.done),
                    onClick = onDoneClick
                )
            }
        }
    }
}

/**
 * loading drives everything here: true shows a centered spinner, and false triggers the haptic,
 * the move up, the checkmark pop and the text entrance.
 */
@Composable
fun CompletionIndicator(loading: Boolean, size: Dp?, content: TextResource?, title: TextResource?, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Saved so the long-press haptic fires only once, even after recreation.
    var hapticPerformed by rememberSaveable { mutableStateOf(false) }
    // Starts at 0 while loading so the checkmark can pop in later; starts at 1 if the screen opens
    // already finished, because then the offset begins at its target, never animates, and its
    // finished listener never raises the scale.
    val checkmarkScale = rememberSaveable {
        mutableFloatStateOf(if (loading) 0f else 1f)
    }
    // Not keyed, so later changes of size are ignored; the measured text height replaces this
    // value once the text is laid out.
    val textHeight = remember {
        mutableStateOf(size ?: 0.dp)
    }
    if (!loading && !hapticPerformed) {
        LaunchedEffect(Unit) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            hapticPerformed = true
        }
    }
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val height = textHeight.value
        // Shift the checkmark up by half of the text height plus 88dp.
        val checkmarkOffset = remember(height) {
            // For example, with text 100dp tall the offset is -(88 + 100) / 2 = -94dp, which at
            // density 2 rounds to -188px on y.
            val offset = DpOffset(0.dp, (88.dp + height) / 2 * -1)
            with(density) { IntOffset(offset.x.roundToPx(), offset.y.roundToPx()) }
        }
        // Moves from the center to checkmarkOffset when loading ends, and again whenever a new
        // text height changes the target; each time a move settles, the listener sets the scale to
        // 1, so the checkmark pops only after reaching its place.
        val spinnerOffset = animateIntOffsetAsState(
            targetValue = if (loading) IntOffset.Zero else checkmarkOffset,
            label = "SpinnerPositionOffset",
            finishedListener = { scope.launch { checkmarkScale.floatValue = 1f } }
        )
        // Spinner and checkmark share one 56dp box, so the single offset moves whichever is
        // showing.
        Crossfade(
            targetState = loading,
            modifier = Modifier
                .size(56.dp)
                .offset { spinnerOffset.value },
            label = "SpinnerToCheckmarkCrossfade"
        ) { spinner ->
            AnimatedCheckmark(showSpinner = spinner, scale = { checkmarkScale.floatValue })
        }
        AnimatedVisibility(visible = !loading, enter = fadeInSlideTransition) {
            StatusText(
                content = content,
                title = title,
                modifier = Modifier.onSizeChanged {
                    // Each new measured height recomputes checkmarkOffset and retargets the move
                    // above.
                    textHeight.value = with(density) { it.height.toDp() }
                }
            )
        }
    }
}

@Composable
fun AnimatedCheckmark(showSpinner: Boolean, scale: () -> Float, modifier: Modifier = Modifier) {
    // scale() is read during composition, so a change to checkmarkScale recomposes this and starts
    // a bouncy spring toward the new value.
    val animatedScale = animateFloatAsState(
        targetValue = scale(),
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        ),
        label = "CheckmarkScale"
    )
    if (showSpinner) {
        LoadingSpinner(modifier.fillMaxSize())
    } else {
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .size(56.dp)
                .background(AppTheme.colors.iconBackground, CircleShape)
        ) {
            Icon(
                imageVector = Icons.Default.Check,
                // checkmark content description
                contentDescription = stringResource(2131886712),
                modifier = Modifier.graphicsLayer {
                    // The animated value is read only inside the graphics layer block, so each
                    // frame updates the layer without recomposing.
                    scaleX = animatedScale.value
                    scaleY = animatedScale.value
                },
                tint = AppTheme.colors.iconTint
            )
        }
    }
}

@Composable
fun StatusText(content: TextResource?, title: TextResource?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title or content is skipped, so the 16dp gap appears only when both are shown.
        if (title != null) {
            AnnotatedText(
                text = title,
                onClick = {},
                defaultStyle = AppTheme.typography.title.copy(textAlign = TextAlign.Center)
            )
        }
        if (content != null) {
            // Spans marked BOLD take the emphasized body style, kept centered like the rest of the
            // text.
            AnnotatedText(
                text = content,
                onClick = {},
                defaultStyle = AppTheme.typography.body.copy(textAlign = TextAlign.Center),
                annotationStyles = mapOf(
                    StringAnnotation.BOLD to AppTheme.typography.bodyEmphasized.copy(textAlign = TextAlign.Center).toSpanStyle()
                )
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DoneButton(modifier: Modifier = Modifier, loading: Boolean, enabled: Boolean, text: String, onClick: () -> Unit) {
    // testTagsAsResourceId exposes the "done_button" tag as a resource id so UI Automator tests
    // can find the button.
    AppButton(
        onClick = onClick,
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("done_button")
            .fillMaxWidth(),
        enabled = enabled,
        loading = loading
    ) {
        Text(text = text)
    }
}
