package app.selmenix

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.actions.Action
import app.actions.ActionHandler
import app.animation.Easing
import app.animation.EasingDefaults
import app.animation.TweenSpec
import app.buttons.ActionButton
import app.buttons.IndexedRestart
import app.cards.InfoCard
import app.challenge.ChallengeResponse
import app.challenge.ChallengeSelectOption
import app.challenge.ErrorCode
import app.challenge.ImageSet
import app.challenge.MessageExtension
import app.challenge.ProtocolException
import app.challenge.UiType
import app.compat.ContextDrawables
import app.compose.core.Applier
import app.compose.core.Composer
import app.compose.core.ComposerImpl
import app.compose.core.SkippableUpdater
import app.compose.dimens.DimensionResources
import app.compose.foundation.Arrangements
import app.compose.foundation.ColumnPolicies
import app.compose.node.NodeOperations
import app.compose.outline.GroupHelpers
import app.compose.resources.ComposeHelpers
import app.compose.restart.RestartLambda
import app.compose.scopes.ScopeHelpers
import app.compose.ui.EmptyModifier
import app.compose.ui.Modifier
import app.compose.ui.MotionDurationScale
import app.compose.ui.UiDefaults
import app.compose.updater.Updaters
import app.compose.wrappers.ContentLambda
import app.contracts.ServiceContract
import app.decoding.ElementDecoder
import app.decoding.ValueDecoder
import app.drawables.DrawableLoader
import app.lambdas.IndexedContent
import app.lists.ListSnapshot
import app.protocol.ProtocolErrors
import app.resourcecompat.ResourcesApi
import app.sections.SectionList
import app.selection.SelectionItems
import app.selection.SelectionSectionRestart
import app.sheet.SheetModel
import app.support.SupportContract
import app.theming.ThemedContext
import app.topbar.Dispatcher
import app.transaction.Attachment
import app.transaction.TransStatusEntry
import java.lang.reflect.Method
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class ChallengeUtils : ValueDecoder, ElementDecoder, SupportContract, ServiceContract {

    companion object {

        @JvmStatic
        @Volatile
        var enabled: Boolean = true

        @JvmStatic
        var cachedMethod: Method? = null

        // Parses a CRes message and validates the fields required for its UI type.
        @JvmStatic
        @Throws(JSONException::class, ProtocolException::class)
        fun parseCRes(obj: JSONObject): ChallengeResponse {
            // Only a messageType of exactly "CRes" is accepted; anything else, including an absent
            // field, fails with code 101 before any other field is read.
            if (!areEqual("CRes", obj.optString("messageType"))) {
                throw ProtocolException(101, "Message is not CRes", "Invalid Message Type")
            }
            // This flag decides below whether the message is parsed as a final CRes or as an
            // interim challenge screen.
            val challengeCompletionInd = optBooleanStrict(obj, "challengeCompletionInd", true)
            // The three transaction IDs and the version are read before the branch, so both final
            // and interim responses carry them.
            val sdkTransId = Attachment(parseUuid(obj, "sdkTransID"))
            val threeDsServerTransId = parseUuid(obj, "threeDSServerTransID").toString()
            val acsTransId = parseUuid(obj, "acsTransID").toString()
            // optString yields "" for an absent key, so a missing messageVersion and a blank one
            // both raise the same missing-element error.
            val messageVersion = obj.optString("messageVersion").takeUnless { it.isBlank() }
                ?: throw ProtocolErrors.requiredDataElementMissing("messageVersion")

            var list: List<MessageExtension>? = null
            val optJSONArray = obj.optJSONArray("messageExtension")
            if (optJSONArray != null) {
                val list2 = ArrayList<JSONObject>()
                // Entries of messageExtension that are not JSON objects are skipped silently
                // rather than rejected.
                for (index in 0 until optJSONArray.length()) {
                    val optJSONObject = optJSONArray.optJSONObject(index)
                    if (optJSONObject != null) list2.add(optJSONObject)
                }
                list = list2.map { jSONObject ->
                    val optString = jSONObject.optString("name")
                    // Extension name and id may be at most 64 characters; 65 or more rejects the
                    // whole message.
                    if (optString.length > 64) {
                        throw ProtocolErrors.invalidDataElementFormat("messageExtension.name")
                    }
                    val optString2 = jSONObject.optString("id")
                    if (optString2.length > 64) {
                        throw ProtocolErrors.invalidDataElementFormat("messageExtension.id")
                    }
                    val treeMap = HashMap<String, String>()
                    val optJSONObject2 = jSONObject.optJSONObject("data")
                    if (optJSONObject2 != null) {
                        val keys = optJSONObject2.keys()
                        while (keys.hasNext()) {
                            val next = keys.next()
                            val optString3 = optJSONObject2.optString(next)
                            // Each data value may be at most 8059 characters.
                            if (optString3.length > 8059) {
                                throw ProtocolErrors.invalidDataElementFormat("messageExtension.data.value")
                            }
                            treeMap[next] = optString3
                        }
                    }
                    MessageExtension(optString, optString2, treeMap, jSONObject.optBoolean("criticalityIndicator"))
                }
                // The count is checked only after every entry has been parsed, so a malformed
                // entry is reported before an over-long list. Ten extensions pass; eleven fail.
                if (list.size > 10) {
                    throw ProtocolErrors.invalidDataElementFormat("messageExtensions")
                }
            }
            if (list != null) {
                // Critical extensions are not supported, so any of them rejects the message.
                val arrayList = list.filter { it.criticalityIndicator }
                if (arrayList.isNotEmpty()) {
                    // The message lists every critical extension, joined by commas.
                    throw ProtocolException(
                        ErrorCode.UnrecognizedCriticalMessageExtensions,
                        arrayList.joinToString(",")
                    )
                }
            }

            val creator: ChallengeResponse
            if (challengeCompletionInd) {
                // A final CRes may contain only keys from FINAL_CRES_FIELDS; any other key, even
                // with an empty value, rejects the message.
                for (next in obj.keys()) {
                    if (!ChallengeResponse.FINAL_CRES_FIELDS.contains(next)) {
                        throw ProtocolException(
                            101,
                            "Message is not final CRes", "Invalid data element for final CRes: $next"
                        )
                    }
                }
                val optString2: String? = obj.optString("transStatus")
                if (optString2 == null || optString2.isBlank()) {
                    throw ProtocolErrors.requiredDataElementMissing("transStatus")
                }
                // transStatus must equal one of the TransStatusEntry codes exactly; an unknown
                // code is a format error, not a missing one.
                val createTransStatus = TransStatusEntry.entries.firstOrNull { areEqual(it.code, optString2) }
                    ?: throw ProtocolErrors.invalidDataElementFormat("transStatus")

                // A final response carries no UI fields and a null uiType, so the UI check after
                // the branch does not apply to it.
                creator = ChallengeResponse(
                    threeDsServerTransId, acsTransId, null, null, null,
                    challengeCompletionInd, null, null, null, null, false, null,
                    null, null, null, list, messageVersion, null, null, null, null, null,
                    sdkTransId, null, null, null, null, createTransStatus.code
                )
            } else {
                val challengeInfoTextIndicator = optBooleanStrict(obj, "challengeInfoTextIndicator", false)
                val optString7 =
                    if (obj.has("resendInformationLabel")) obj.getString("resendInformationLabel") else null
                // An absent resend label is allowed, but one that is present and empty is a format
                // error.
                if (optString7 != null && optString7.isEmpty()) {
                    throw ProtocolErrors.invalidDataElementFormat("resendInformationLabel")
                }
                val jSONObject = if (obj.has("challengeSelectInfo")) obj else null
                var jSONArray: JSONArray? = null
                if (jSONObject != null) {
                    // A challengeSelectInfo value that is present but not a JSON array is reported
                    // as a format error instead of escaping as a JSONException.
                    val result = runCatching { jSONObject.getJSONArray("challengeSelectInfo") }
                    if (result.exceptionOrNull() != null) {
                        throw ProtocolErrors.invalidDataElementFormat("challengeSelectInfo")
                    }
                    jSONArray = result.getOrNull()
                }
                val textValue: String? = obj.optString("acsUiType")
                if (textValue == null || textValue.isBlank()) {
                    throw ProtocolErrors.requiredDataElementMissing("acsUiType")
                }
                val uiType = UiType.entries.firstOrNull { areEqual(textValue, it.code) }
                if (uiType == null) {
                    throw ProtocolErrors.invalidDataElementFormat("acsUiType")
                }
                val uiLabel11 =
                    if (obj.has("submitAuthenticationLabel")) obj.getString("submitAuthenticationLabel") else null
                // The submit label is required only for UI types whose requiresSubmitLabel is
                // true.
                if (uiLabel11.isNullOrBlank() && uiType.requiresSubmitLabel) {
                    throw ProtocolErrors.requiredDataElementMissing("submitAuthenticationLabel")
                }
                val acsHtml = if (obj.has("acsHTML")) obj.getString("acsHTML") else null
                // acsHTML is required only for the Html UI type; other types may omit it.
                if (acsHtml.isNullOrBlank() && uiType == UiType.Html) {
                    throw ProtocolErrors.requiredDataElementMissing("acsHTML")
                }
                val decodedHtml = decodeBase64Safe(acsHtml)
                val uiLabel19: String? = obj.optString("oobContinueLabel")
                // oobContinueLabel is required only for the OutOfBand UI type.
                if (uiLabel19.isNullOrBlank() && uiType == UiType.OutOfBand) {
                    throw ProtocolErrors.requiredDataElementMissing("oobContinueLabel")
                }
                val arrayList3 = if (jSONArray == null) null else {
                    val arrayList4 = ArrayList<ChallengeSelectOption>()
                    val length = jSONArray.length()
                    for (index in 0 until length) {
                        val jSONObject2 = jSONArray.optJSONObject(index)
                        if (jSONObject2 != null) {
                            // Each option object contributes only its first key and that key's
                            // value; non-object entries are skipped.
                            val next2 = jSONObject2.keys().next()
                            val optionText = jSONObject2.optString(next2)
                            arrayList4.add(ChallengeSelectOption(next2, optionText))
                        }
                    }
                    arrayList4
                }
                // Unlike acsHTML, an absent refresh value reaches decodeBase64Safe as "" rather
                // than null.
                val refreshHtml = decodeBase64Safe(obj.optString("acsHTMLRefresh"))
                val optString9 = obj.optString("challengeInfoHeader")
                val optString10 = obj.optString("challengeInfoLabel")
                val optString11 = obj.optString("challengeInfoText")
                val optString12 = obj.optString("challengeAddInfo")
                val optString13 = obj.optString("expandInfoLabel")
                val optString14 = obj.optString("expandInfoText")
                val optJSONObject = obj.optJSONObject("issuerImage")
                // A missing image object gives null; a present one with missing sizes gives empty
                // strings for those sizes.
                val imageSet = if (optJSONObject == null) null else {
                    ImageSet(
                        optJSONObject.optString("medium"),
                        optJSONObject.optString("high"),
                        optJSONObject.optString("extraHigh")
                    )
                }
                val optString15 = obj.optString("oobAppURL")
                val optString16 = obj.optString("oobAppLabel")
                val optJSONObject2 = obj.optJSONObject("psImage")
                val imageSet2 = if (optJSONObject2 == null) null else {
                    ImageSet(
                        optJSONObject2.optString("medium"),
                        optJSONObject2.optString("high"),
                        optJSONObject2.optString("extraHigh")
                    )
                }
                val optString17 = obj.optString("whitelistingInfoText")
                val optString18 = obj.optString("whyInfoLabel")
                val optString19 = obj.optString("whyInfoText")

                // The interim response passes "" as the transaction status, which is set only on a
                // final CRes.
                creator = ChallengeResponse(
                    threeDsServerTransId, acsTransId, decodedHtml, refreshHtml, uiType,
                    challengeCompletionInd, optString9, optString10, optString11, optString12,
                    challengeInfoTextIndicator, arrayList3, optString13, optString14, imageSet,
                    list, messageVersion, optString15, optString16, uiLabel19, imageSet2,
                    optString7, sdkTransId, uiLabel11, optString17, optString18, optString19, ""
                )
            }

            val type = creator.uiType
            if (type != null) {
                // The UI must have something to show. Html needs non-blank HTML. Every other type
                // needs at least one non-blank common text field, and then OutOfBand needs an OOB
                // field, the select types need at least one option, and the rest need a submit
                // label.
                val hasMessage: Boolean = when (type) {
                    UiType.Html -> {
                        val value = creator.acsHtml
                        !(value == null || value.isBlank())
                    }
                    else -> {
                        val commonFields = listOf(
                            creator.challengeInfoHeader, creator.challengeInfoLabel, creator.challengeInfoText,
                            creator.whyInfoLabel, creator.whyInfoText, creator.expandInfoLabel,
                            creator.expandInfoText, creator.resendInformationLabel
                        )
                        if (commonFields.none { !(it == null || it.isBlank()) }) {
                            false
                        } else if (type == UiType.OutOfBand) {
                            val oobFields = listOf(creator.oobAppUrl, creator.oobAppLabel, creator.oobContinueLabel)
                            oobFields.any { !(it == null || it.isBlank()) }
                        } else if ((type == UiType.SingleSelect || type == UiType.MultiSelect) &&
                            creator.challengeSelectOptions.isNullOrEmpty()
                        ) {
                            false
                        } else {
                            val value = creator.submitAuthenticationLabel
                            !(value == null || value.isBlank())
                        }
                    }
                }
                if (!hasMessage) {
                    // All UI-content failures are reported under the single name "UI fields
                    // missing".
                    throw ProtocolErrors.requiredDataElementMissing("UI fields missing")
                }
            }
            return creator
        }

        @JvmStatic
        fun throwLateinitError(propertyName: String) {
            val exception = androidx.datastore.preferences.protobuf.s0_2(
                "lateinit property $propertyName has not been initialized"
            )
            sanitizeStackTrace(ChallengeUtils::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun ToggleRow(option: ScopeUpdate, checked: Boolean, content: Composer?, changed: Int) {
            val composer = content as ComposerImpl
            composer.startRestartGroup(-1587728102)
            SelectionRow.Content(
                option.label,
                checked,
                androidx.compose.foundation.layout.a_2.t(EmptyModifier.INSTANCE, 16f, 0.0f, 8f, 0.0f, 10),
                false,
                composer, (changed and 0x70) or 0x188, 8
            )
            val scope = composer.endRestartGroup()
            scope?.block = ContentLambda(option, checked, changed)
        }

        @JvmStatic
        fun getThemedDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable {
            try {
                // The flag is static and volatile, so after the first NoClassDefFoundError every
                // later call in the process goes straight to the plain resources lookup.
                if (enabled) {
                    val wrappedContext = if (theme != null) ThemedContext(targetContext, theme) else targetContext
                    return DrawableLoader.load(wrappedContext, resId)
                }
            } catch (e: NoClassDefFoundError) {
                enabled = false
            } catch (e: IllegalStateException) {
                // The IllegalStateException is rethrown when both contexts share a package; for
                // another package the drawable is loaded through the target context instead.
                if (context.packageName == targetContext.packageName) {
                    throw e
                }
                return ContextDrawables.getDrawable(targetContext, resId)
            } catch (e: Resources.NotFoundException) {
                // Falls back to a plain resources lookup below.
            }
            // Without a theme argument, the target context's own theme is used.
            val theme1 = theme ?: targetContext.theme
            return ResourcesApi.getDrawable(targetContext.resources, resId, theme1)
        }

        @JvmStatic
        fun SheetContent(model: SheetModel, initialModifier: Modifier, content: Composer?, changed: Int, defaults: Int) {
            var modifier = initialModifier
            val composer = content as ComposerImpl
            composer.startRestartGroup(-777233186)
            var dirty: Int
            // Each parameter has a three-bit slot in changed: model in 0xe, modifier in 0x70.
            // Within a slot, 4 means changed and 2 means unchanged.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(model)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // 0x5b masks both slots plus bit 0; 18 is 2 | 16, meaning both parameters are
            // unchanged and no recomposition is forced, so the body may be skipped.
            if ((dirty and 0x5b) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val safeModifier = EmptyModifier.INSTANCE
                // The default modifier is resolved here and captured afterwards in finalModifier,
                // so a restart reuses the resolved value.
                if (modifierDefault != 0) {
                    modifier = safeModifier
                }
                val intResource = DimensionResources.dimensionResource(2131100524, composer)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiDefaults.startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val factory = NodeOperations.constructor
                val materializer = androidx.compose.ui.layout.a_2.l(modifier)
                if (composer.applier !is Applier<*>) {
                    ComposeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, measurePolicy, NodeOperations.setMeasurePolicy)
                Updaters.set(composer, localMap, NodeOperations.setCompositionLocals)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs.
                if (composer.inserting || !areEqual(composer.rememberedValue(), keyHash)) {
                    GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                GroupHelpers.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)

                ShowText(
                    ComposeHelpers.stringResource(2131886718, composer),
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.t(safeModifier, 0.0f, 0.0f, 0.0f, 20f, 7),
                        intResource, 0.0f, 2
                    ),
                    composer, 0, 0
                )
                // Passing dirty and 0x70 forwards the modifier's change bits, which occupy the
                // same slot in SectionList.Show.
                SectionList.Show(model.content, modifier, composer, dirty and 0x70, 0)
                GroupHelpers.endColumn(composer, false, true, false, false)
            }
            val finalModifier = modifier
            val scope = composer.endRestartGroup()
            scope?.block = RestartLambda(model, finalModifier, changed, defaults, 4)
        }

        @JvmStatic
        fun Dispatcher.motionDurationScaleFactor(): Float {
            val scale = get(UiDefaults.motionDurationScaleKey) as MotionDurationScale?
            val factor: Float = scale?.scaleFactor() ?: 1.0f
            // A missing scale counts as 1.0; a negative one makes check throw
            // IllegalStateException.
            check(factor >= 0.0f)
            return factor
        }

        @JvmStatic
        fun truncateTo127(value: String): String = if (value.length <= 127) value else value.substring(0, 127)

        @JvmStatic
        fun SelectionSection(title: String?, handler: ActionHandler, enabled: Boolean, loading: Boolean, onClick: Action,
                             items: Set<*>, content: Composer?, changed: Int) {
            val composer = content as ComposerImpl
            composer.startRestartGroup(422975109)
            composer.startReplaceableGroup(-483455358)
            val safeModifier = EmptyModifier.INSTANCE
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiDefaults.startAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val factory = NodeOperations.constructor
            val materializer = androidx.compose.ui.layout.a_2.l(safeModifier)
            if (composer.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, measurePolicy, NodeOperations.setMeasurePolicy)
            Updaters.set(composer, localMap, NodeOperations.setCompositionLocals)
            val setKeyHash = NodeOperations.setCompositeKeyHash
            if (composer.inserting || !areEqual(composer.rememberedValue(), keyHash)) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            GroupHelpers.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(-810689366)
            // With a null title, neither the label nor its spacer is emitted; the replaceable
            // group keeps the slot layout stable when the title comes and goes.
            if (title != null) {
                ShowLabelWithIcon(title, handler, composer, (changed and 0xe) or (changed and 0x70))
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.l(safeModifier, 12f), composer
                )
            }
            composer.end(false)

            val buttonModifier = androidx.compose.foundation.layout.d_2.e(safeModifier, 1.0f)
            val itemsContent = com.bumptech.glide.d_2.J(composer, -1274958764, SelectionItems(items, 0))
            // Shifting left by 6 moves enabled (0xe00) into 0xe000 and loading (0x7000) into
            // 0x70000, the button's fifth and sixth slots. Shifting right by 12 moves onClick
            // (0xe000) into slot 0xe.
            val shifted = changed shl 6
            ActionButton.Show(
                onClick, buttonModifier, null, null, enabled, loading, itemsContent,
                composer, ((changed shr 12) and 0xe) or 0x180030 or (0xe000 and shifted) or (shifted and 0x70000), 12
            )

            val scope = ScopeHelpers.endNodeAndRestartGroup(composer, false, true, false, false)
            scope?.block = SelectionSectionRestart(title, handler, enabled, loading, onClick, items, changed, 0)
        }

        @JvmStatic
        fun parseControlPoint(index: Int, values: Array<String>): Float {
            val parseFloat = values[index].toFloat()
            // Control points must lie in [0, 1]. A non-numeric entry throws NumberFormatException
            // from toFloat, and a bad index throws ArrayIndexOutOfBoundsException.
            if (parseFloat < 0.0f || parseFloat > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $parseFloat"
                )
            }
            return parseFloat
        }

        @JvmStatic
        fun createEasingSpec(duration: Int, delay: Int, easing: Easing): TweenSpec =
            TweenSpec(duration, delay, easing)

        @JvmStatic
        fun CountBadge(text: String, count: Int?, content: Composer?, changed: Int) {
            val composer = content as ComposerImpl
            composer.startRestartGroup(606920128)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            // count takes the second slot, 0x70; the same 0x5b == 18 test below skips the body
            // only when text and count are both unchanged.
            val dirtyWithCount = if ((changed and 0x70) == 0) {
                dirty or (if (composer.changed(count)) 32 else 16)
            } else {
                dirty
            }
            if ((dirtyWithCount and 0x5b) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                InfoCard.Show(
                    null, null, null,
                    com.bumptech.glide.d_2.J(composer, 2100448978, IndexedContent(26, count, text)),
                    composer, 3072, 7
                )
            }
            val scope = composer.endRestartGroup()
            scope?.block = IndexedRestart(text, count, changed, 18)
        }

        @JvmStatic
        fun emptySnapshot(index: Int): ListSnapshot {
            return ListSnapshot(index, emptyList(), emptyList())
        }

        /**
         * Bit 1 of defaults selects 300 for duration, bit 2 selects 0 for delay and bit 4 selects
         * EasingDefaults.DEFAULT. With defaults 5, the spec is 300, the caller's delay and the
         * default easing. When bit 4 is clear, easing must not be null, or the !! throws.
         */
        @JvmStatic
        fun createDefaultEasingSpec(
            duration: Int, delay: Int, easing: Easing?, defaults: Int
        ): TweenSpec = createEasingSpec(
            if ((defaults and 1) != 0) 300 else duration,
            if ((defaults and 2) != 0) 0 else delay,
            if ((defaults and 4) != 0) EasingDefaults.DEFAULT else easing!!
        )
    }
}
