/*
 * Implements a three-argument function whose body is chosen by switchId and which drives a Compose
 * Composer directly. With switchId 1 it takes PaddingValues as the scope and builds a scrollable
 * column whose content is a fresh instance with switchId 0, carrying the same query, view model,
 * focus requester, loading, suggestions and attribution values. With switchId 0 it emits a column
 * holding a text field bound to the view model's textFieldController. Below the field it then
 * shows one element, nothing, or the clickable suggestions with matched query text in bold plus an
 * optional attribution image, depending on the loading flag, the query and the suggestion list.
 * Any other switchId, set by the second constructor, reads the app typography and passes a button
 * text style and a ButtonContentLambda to K.G2_2.a. On each path every group and node that is
 * opened is closed in reverse order before the branch ends, so the composer's structure stays
 * balanced.
 */
package app.ui.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.autocomplete.Suggestion
import app.theme.AppTheme
import app.theme.typography.AppTypography
import app.theme.typography.TypographyLocals
import app.ui.buttons.ButtonContentLambda
import app.ui.core.ScrollableColumnUi
import app.ui.elements.Html
import app.ui.elements.TextFieldUi
import androidx.compose.ui.node.ComposeUiNode
import d7.CollectionsUtils

/**
 * The three arguments are typed Any? and cast inside each branch: scope is only read in case 1, as
 * PaddingValues, while composer and changed are cast in every branch, so a caller passing other
 * types gets a ClassCastException.
 */
class AutocompleteLambda : (Any?, Any?, Any?) -> Any {

    /**
     * Selects the branch in invoke: 0 and 1 come from the first constructor's argument, and the
     * second constructor fixes 2, which falls into the else branch.
     */
    val switchId: Int
    /**
     * In branches 0 and 1 this holds the query text, read as CharSequence for the blank check and
     * as String for highlighting; in the else branch it holds the enabled state passed to
     * ButtonContentLambda.
     */
    val queryState: MutableState<*>
    /**
     * Holds the AutocompleteViewModel for branches 0 and 1, but the content function for the else
     * branch, so its meaning depends on which constructor ran.
     */
    val suggestionsHost: Any?
    val focusRequester: Any?
    val loadingState: Any?
    val suggestionsState: Any?
    val attributionDrawable: Any?

    constructor(
        queryState: MutableState<*>,
        viewModel: AutocompleteViewModel,
        focusRequester: FocusRequester,
        loadingState: MutableState<*>,
        suggestionsState: MutableState<*>,
        attributionDrawable: Int?,
        switchId: Int
    ) {
        // Each field keeps the value its name suggests; case 1 builds its column content through
        // this constructor with switchId 0.
        this.switchId = switchId
        this.queryState = queryState
        this.suggestionsHost = viewModel
        this.focusRequester = focusRequester
        this.loadingState = loadingState
        this.suggestionsState = suggestionsState
        this.attributionDrawable = attributionDrawable
    }

    /**
     * The six button arguments are stored under unrelated field names, and the else branch of
     * invoke casts them back with the same mapping, so both sides must change together.
     */
    constructor(
        appearance: W6.C_2,
        label: M0.b_2,
        content: Function3<*, *, *, *>,
        shape: e0.n_2,
        enabledState: MutableState<*>,
        colors: MutableState<Any?>
    ) {
        // Any switchId other than 0 or 1 reaches the else branch; 2 is the only value this
        // constructor sets.
        this.switchId = 2
        this.loadingState = appearance
        this.suggestionsState = label
        this.suggestionsHost = content
        this.focusRequester = shape
        this.queryState = enabledState
        this.attributionDrawable = colors
    }

    /**
     * Every path returns Unit, either early through skipToGroupEnd or at the end.
     */
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ): Any {

        when (switchId) {

            // Builds the text field and, under it, the loading element or the suggestion list;
            // this is the content that case 1 hands to ScrollableColumn.
            0 -> {
                val `$composer` = composer as Composer
                val `$changed` = (changed as Number).toInt()
                // When the masked change bits equal 16 and the composer is skipping, the previous
                // output is kept and nothing below runs.
                if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }
                val columnModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                val viewModel = suggestionsHost as AutocompleteViewModel
                val requester = focusRequester as FocusRequester
                val loading = loadingState as MutableState<*>
                val suggestions = suggestionsState as MutableState<*>
                // The attribution resource id may be null; it is checked only where the image
                // would be drawn.
                val attribution = attributionDrawable as Int?

                // Outer column node
                `$composer`.startReplaceableGroup(-483455358)
                val topArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                // The measure policy comes from top arrangement and start alignment; the same
                // arrangement value is reused for the list column further down.
                val columnPolicy = B.z_2.a(topArrangement, startAlignment, `$composer`)
                `$composer`.startReplaceableGroup(-1323940314)
                val columnKeyHash = `$composer`.compoundKeyHash
                val columnLocals = `$composer`.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = androidx.compose.ui.layout.a_2.l(columnModifier)
                // Computed once and reused for every node this branch emits, so each node creation
                // checks the same applier condition.
                val hasUiApplier = `$composer`.applier is Applier<*>
                if (!hasUiApplier) {
                    Dc.F_2.t()
                }
                // While inserting, this position is composed for the first time and a new node is
                // created; otherwise the existing node is reused and only updated.
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(nodeFactory)
                } else {
                    `$composer`.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Measure policy and composition locals are pushed to the node on every pass;
                // CollectionsUtils.update decides whether a change is applied.
                CollectionsUtils.update(`$composer`, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                CollectionsUtils.update(`$composer`, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // remembered value, so an unchanged hash costs no node update.
                if (`$composer`.inserting || `$composer`.rememberedValue() != columnKeyHash) {
                    `$composer`.updateRememberedValue(columnKeyHash)
                    `$composer`.apply(columnKeyHash, setKeyHash)
                }
                // Applies the column modifier to the node before its children are composed.
                columnContent(SkippableUpdater<Any>(`$composer`), `$composer`, 0)
                `$composer`.startReplaceableGroup(2058660585)

                // Box holding the text field
                val textFieldRowModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                // 16f is used for the box, the item padding, the attribution padding and the call
                // after each suggestion; 8f is the smaller spacing.
                val largePadding = 16f
                val boxModifier = androidx.compose.foundation.layout.a_2.r(textFieldRowModifier, largePadding, 0.0f, 2)
                `$composer`.startReplaceableGroup(733328855)
                // Policy for the box that wraps the text field, aligned top-start.
                val boxPolicy = B.t_2.c(Alignment.TopStart, false, `$composer`)
                `$composer`.startReplaceableGroup(-1323940314)
                val boxKeyHash = `$composer`.compoundKeyHash
                val boxLocals = `$composer`.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.l(boxModifier)
                if (!hasUiApplier) {
                    Dc.F_2.t()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(nodeFactory)
                } else {
                    `$composer`.useNode()
                }
                CollectionsUtils.update(`$composer`, boxPolicy, setMeasurePolicy)
                CollectionsUtils.update(`$composer`, boxLocals, setLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != boxKeyHash) {
                    `$composer`.updateRememberedValue(boxKeyHash)
                    `$composer`.apply(boxKeyHash, setKeyHash)
                }
                boxContent(SkippableUpdater<Any>(`$composer`), `$composer`, 0)
                `$composer`.startReplaceableGroup(2058660585)
                // The text field is driven by the view model's controller, and its modifier is
                // chained with the focus requester so code holding that requester can move focus
                // into the field.
                val controller = viewModel.textFieldController
                TextFieldUi.TextField(
                    androidx.compose.ui.focus.a_2.k(androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), requester),
                    controller, 7, true, false, null, null, `$composer`, 3520, 112
                )
                // Closes the box: its inner group, its node, then the two groups opened before it.
                `$composer`.endReplaceableGroup()
                `$composer`.endNode()
                `$composer`.endReplaceableGroup()
                `$composer`.endReplaceableGroup()

                // A non-Boolean value here throws; when it is true, neither the suggestion list
                // nor the attribution image is composed.
                if (loading.value as Boolean) {
                    `$composer`.startReplaceableGroup(-1658727889)
                    com.bumptech.glide.f_2.v(androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), 0L, `$composer`, 6, 2)
                    `$composer`.endReplaceableGroup()
                } else {
                    val query = queryState
                    // A blank query shows nothing under the text field, even if suggestions or an
                    // attribution id are present.
                    if (!(query.value as CharSequence).isBlank()) {
                        `$composer`.startReplaceableGroup(-1658445913)
                        // A null list skips both the suggestion column and the attribution image;
                        // an empty list skips only the column, so the image can still appear.
                        val list = suggestions.value as List<*>?
                        if (list != null) {
                            // This group is opened whether or not the list is empty and closed
                            // right after, so the group that follows sits at the same place in
                            // both cases.
                            `$composer`.startReplaceableGroup(-1854612285)
                            if (!list.isEmpty()) {
                                val smallPadding = 8f
                                // Emitted once above the list, with 8f of padding on the Modifier.
                                L3.b_2.g(
                                    androidx.compose.foundation.layout.a_2.r(Modifier, 0.0f, smallPadding, 1),
                                    0L, 0.0f, 0.0f, `$composer`, 6, 14
                                )
                                val listModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)

                                // Column listing the suggestions
                                `$composer`.startReplaceableGroup(-483455358)
                                val listPolicy = B.z_2.a(topArrangement, startAlignment, `$composer`)
                                `$composer`.startReplaceableGroup(-1323940314)
                                val listKeyHash = `$composer`.compoundKeyHash
                                val listLocals = `$composer`.currentCompositionLocalMap
                                val listContent = androidx.compose.ui.layout.a_2.l(listModifier)
                                if (!hasUiApplier) {
                                    Dc.F_2.t()
                                }
                                `$composer`.startReusableNode()
                                if (`$composer`.inserting) {
                                    `$composer`.createNode(nodeFactory)
                                } else {
                                    `$composer`.useNode()
                                }
                                CollectionsUtils.update(`$composer`, listPolicy, setMeasurePolicy)
                                CollectionsUtils.update(`$composer`, listLocals, setLocals)
                                if (`$composer`.inserting || `$composer`.rememberedValue() != listKeyHash) {
                                    `$composer`.updateRememberedValue(listKeyHash)
                                    `$composer`.apply(listKeyHash, setKeyHash)
                                }
                                listContent(SkippableUpdater<Any>(`$composer`), `$composer`, 0)
                                `$composer`.startReplaceableGroup(2058660585)
                                `$composer`.startReplaceableGroup(-915777576)
                                // The list is cast without element checks, so a non-Suggestion
                                // element fails only when its fields are read.
                                for (suggestion in list as List<Suggestion>) {
                                    val primaryText = suggestion.primaryText
                                    // Each item is clickable through SuggestionClickLambda, which
                                    // receives the view model and this suggestion, and is padded
                                    // with the 16f and 8f values.
                                    val itemModifier = androidx.compose.foundation.layout.a_2.q(
                                        androidx.compose.foundation.a_2.k(
                                            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                                            false, null, SuggestionClickLambda(0, viewModel, suggestion), 7
                                        ),
                                        largePadding, smallPadding
                                    )

                                    // Column for a single suggestion
                                    `$composer`.startReplaceableGroup(-483455358)
                                    val itemPolicy = B.z_2.a(Arrangement.Top, startAlignment, `$composer`)
                                    `$composer`.startReplaceableGroup(-1323940314)
                                    val itemKeyHash = `$composer`.compoundKeyHash
                                    val itemLocals = `$composer`.currentCompositionLocalMap
                                    val itemNodeFactory = ComposeUiNode.Constructor
                                    val itemContent = androidx.compose.ui.layout.a_2.l(itemModifier)
                                    if (!hasUiApplier) {
                                        Dc.F_2.t()
                                    }
                                    `$composer`.startReusableNode()
                                    if (`$composer`.inserting) {
                                        `$composer`.createNode(itemNodeFactory)
                                    } else {
                                        `$composer`.useNode()
                                    }
                                    CollectionsUtils.update(`$composer`, itemPolicy, ComposeUiNode.SetMeasurePolicy)
                                    CollectionsUtils.update(`$composer`, itemLocals, ComposeUiNode.SetResolvedCompositionLocals)
                                    val itemSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                                    if (`$composer`.inserting || `$composer`.rememberedValue() != itemKeyHash) {
                                        `$composer`.updateRememberedValue(itemKeyHash)
                                        `$composer`.apply(itemKeyHash, itemSetKeyHash)
                                    }
                                    itemContent(SkippableUpdater<Any>(`$composer`), `$composer`, 0)
                                    `$composer`.startReplaceableGroup(2058660585)

                                    // Each query word, taken literally, becomes an alternative
                                    // of the pattern
                                    val pattern = (query.value as String).split(" ").joinToString("|") { Regex.escape(it) }
                                    // Matching is case-sensitive and literal, so "." in the query
                                    // matches only a dot; a double space gives an empty word whose
                                    // empty alternative matches empty text, and the blank filter
                                    // drops those results.
                                    val matches = Regex(pattern).findAll(primaryText).toList()
                                        .map { it.value }
                                        .filter { !it.isBlank() }
                                    // If nothing matched, the plain text goes unchanged into the
                                    // HTML conversion.
                                    var highlighted = primaryText.toString()
                                    // Every occurrence of each match text is wrapped, for example
                                    // "st" in "Main St Station" marks only the exact-case "St" if
                                    // the query was "St". One pass over the text, so a wrapped text
                                    // or a tag is not wrapped again. The result is HTML, converted
                                    // to styled text just below.
                                    if (matches.isNotEmpty()) {
                                        // Duplicates are removed before building the second
                                        // pattern; for example, query "an" on "Banana" finds "an"
                                        // twice, distinct leaves one, and the result is
                                        // "B<b>an</b><b>an</b>a". The isNotEmpty guard matters,
                                        // because an empty join would give a pattern that matches
                                        // at every position.
                                        highlighted = Regex(matches.distinct().joinToString("|") { Regex.escape(it) })
                                            .replace(highlighted) { "<b>" + it.value + "</b>" }
                                    }
                                    // The primary line gets the annotated string, so bold tags
                                    // become styling; it uses the theme textColor and the style
                                    // read from K.S0_2.c.
                                    K.G2_2.c(
                                        Html.htmlToAnnotatedString(highlighted, null, null, `$composer`, 0, 6), null,
                                        AppTheme.colors(`$composer`).textColor, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, null, K.S0_2.c(`$composer`).i, `$composer`,
                                        0, 0, 131066
                                    )
                                    // The secondary line is passed as plain text, with no
                                    // highlighting, in the same color and style as the primary
                                    // line.
                                    val secondaryText = suggestion.secondaryText.toString()
                                    K.G2_2.b(
                                        secondaryText, null, AppTheme.colors(`$composer`).textColor, 0L, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        K.S0_2.c(`$composer`).i, `$composer`, 0, 0, 65530
                                    )
                                    `$composer`.endReplaceableGroup()
                                    `$composer`.endNode()
                                    `$composer`.endReplaceableGroup()
                                    `$composer`.endReplaceableGroup()
                                    // Emitted after every item, including the last, with 16f of
                                    // horizontal padding.
                                    L3.b_2.g(
                                        androidx.compose.foundation.layout.a_2.r(Modifier, largePadding, 0.0f, 2),
                                        0L, 0.0f, 0.0f, `$composer`, 6, 14
                                    )
                                }
                                // Closes the loop group, the list column's inner group, its node
                                // and its two outer groups.
                                `$composer`.endReplaceableGroup()
                                `$composer`.endReplaceableGroup()
                                `$composer`.endNode()
                                `$composer`.endReplaceableGroup()
                                `$composer`.endReplaceableGroup()
                            }
                            `$composer`.endReplaceableGroup()
                            `$composer`.startReplaceableGroup(-1854521047)
                            // The resource id is loaded through q7.f_2.n0 and drawn with 16f
                            // padding and the "AutocompleteAttributionDrawable" label attached to
                            // its modifier.
                            if (attribution != null) {
                                androidx.compose.foundation.a_2.c(
                                    q7.f_2.n0(attribution.toInt(), `$composer`), null,
                                    u0.l0_2.C(
                                        androidx.compose.foundation.layout.a_2.q(Modifier, largePadding, largePadding),
                                        "AutocompleteAttributionDrawable"
                                    ),
                                    null, null, 0.0f, null, `$composer`, 56, 120
                                )
                            }
                            `$composer`.endReplaceableGroup()
                        }
                    } else {
                        // A blank query opens its own group, so the single closing call after this
                        // if/else matches whichever group was opened.
                        `$composer`.startReplaceableGroup(-1654922887)
                    }
                    `$composer`.endReplaceableGroup()
                }
                // Closes the outer column opened at the start of this branch.
                `$composer`.endReplaceableGroup()
                `$composer`.endNode()
                `$composer`.endReplaceableGroup()
                `$composer`.endReplaceableGroup()
            }

            // Wraps case 0 in a scrollable column that takes the padding given as scope.
            1 -> {
                val paddingValues = scope as PaddingValues
                val `$composer` = composer as Composer
                var `$changed` = (changed as Number).toInt()
                // If the caller gave no change bits for paddingValues, the composer is asked: 4
                // means changed and 2 means unchanged. Since 18 is 16 plus 2, the skip below is
                // only taken when the padding was reported unchanged.
                if ((`$changed` and 0xe) == 0) {
                    `$changed` = `$changed` or (if (`$composer`.changed(paddingValues)) 4 else 2)
                }
                if ((`$changed` and 0x5b) == 18 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }
                // The base modifier passes through d_2.e, d_2.c and u8.J_2.I with u0.r_2.F and
                // B.M(11); the outermost call then applies the scope's paddingValues to it.
                val contentModifier = androidx.compose.foundation.layout.a_2.o(
                    u8.J_2.I(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), 1.0f
                        ),
                        u0.r_2.F, B.M(11)
                    ),
                    paddingValues
                )
                val viewModel = suggestionsHost as AutocompleteViewModel
                val requester = focusRequester as FocusRequester
                val loading = loadingState as MutableState<*>
                val suggestions = suggestionsState as MutableState<*>
                val attribution = attributionDrawable as Int?
                val query = queryState
                // The column content is built by com.bumptech.glide.d_2.J with a fixed key around
                // a new switchId 0 instance that carries this instance's state objects, so case 0
                // renders inside the column.
                ScrollableColumnUi.ScrollableColumn(
                    contentModifier,
                    com.bumptech.glide.d_2.J(
                        `$composer`, 186630339,
                        AutocompleteLambda(query, viewModel, requester, loading, suggestions, attribution, 0)
                    ),
                    `$composer`, 48, 0
                )
            }

            else -> {
                // Used for any switchId other than 0 and 1; the fields hold the button values
                // stored by the second constructor.
                val `$composer` = composer as Composer
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }
                `$composer`.startReplaceableGroup(1649734758)
                // Reads the app typography from its composition local inside its own group;
                // buttonStyle then becomes part of the text style passed on.
                val typography = `$composer`.consume(TypographyLocals.LocalTypography) as AppTypography
                `$composer`.endReplaceableGroup()
                val buttonTextStyle = typography.buttonStyle
                val textStyle = A0.C_2.a(
                    16777087, 0L, 0L, Dc.F_2.r(0), 0L, null, buttonTextStyle, null, null, null, null, null
                )
                // These casts reverse the second constructor's mapping, so appearance comes from
                // loadingState, label from suggestionsState, content from suggestionsHost, shape
                // from focusRequester and colors from attributionDrawable.
                val appearance = loadingState as W6.C_2
                val label = suggestionsState as M0.b_2
                val content = suggestionsHost as Function3<*, *, *, *>
                val shape = focusRequester as e0.n_2
                val colors = attributionDrawable as MutableState<Any?>
                val enabledState = queryState
                // The built text style and a composable wrapping ButtonContentLambda, with the six
                // stored values, go to K.G2_2.a.
                K.G2_2.a(
                    textStyle,
                    com.bumptech.glide.d_2.J(
                        `$composer`, 1977438199,
                        ButtonContentLambda(appearance, label, content, shape, enabledState, colors)
                    ),
                    `$composer`, 48
                )
            }
        }
        // Reached by every branch that was not skipped.
        return Unit
    }
}
