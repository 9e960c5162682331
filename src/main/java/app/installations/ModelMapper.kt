/*
 * Gathers several small callbacks in one class: a supplier whose result depends on kind, a
 * component wrapper, a task continuation, an analytics sink, an object constructor and a suspend
 * installation lookup. The companion adds static converters from proto messages to in-app message
 * models. Of the instance members only get reads kind; the rest ignore it. The companion
 * converters need no instance: toAction first calls actionBuilder for the url, then adds a button
 * model, and rejects incomplete buttons or texts with IllegalArgumentException.
 */
package app.installations

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.analytics.AnalyticsLogger
import app.auth.AuthException
import app.builders.ValueHolder
import app.components.ComponentDescriptor
import app.components.RegistrarProcessor
import app.firebaseids.InstallationsApi
import app.firebaseids.InstallationsClient
import app.firebaseids.TokenResult
import app.inappmessaging.model.ActionModel
import app.inappmessaging.model.ButtonModel
import app.inappmessaging.model.TextModel
import app.inappmessaging.proto.ActionProto
import app.inappmessaging.proto.ButtonProto
import app.inappmessaging.proto.TextProto
import app.monitoring.MonitoredFactory
import app.sessions.InstallationIdResult
import app.setup.InitOptions
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzog
import com.google.android.gms.internal.measurement.zzoh
import com.google.android.gms.internal.measurement.zzpl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.ObjectConstructor
import java.util.TreeSet
import kotlinx.coroutines.tasks.await

class ModelMapper :
    ValueSupplier,
    Continuation<Any?, Task<Any?>>,
    AnalyticsLogger,
    RegistrarProcessor,
    ObjectConstructor<Any?> {
    // Selects the value returned by [get]
    var kind: Int

    /**
     * Any kind outside 0 to 5 makes get use its fallback branch.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The options are not read; the instance only gets kind 9, which get handles in its fallback
     * branch.
     */
    constructor(options: InitOptions) {
        kind = 9
    }

    /**
     * Delegates with kind 21, which get also handles in its fallback branch.
     */
    constructor(ignored: Any?) : this(21)

    /**
     * Returns a new list in the registrar's order. A component with a non-null name is replaced by
     * a copy whose factory is a MonitoredFactory built from that name and the original component;
     * every other field is carried over. Unnamed components are added unchanged.
     */
    override fun wrapComponents(registrar: ComponentRegistrar): List<Any?> {
        val newList = mutableListOf<Any?>()
        for (component in registrar.components as List<ComponentDescriptor>) {
            val originFactory = component.name
            newList.add(
                if (originFactory != null) {
                    ComponentDescriptor(
                        originFactory,
                        component.providedTypes,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        MonitoredFactory(
                            2,
                            originFactory,
                            component
                        ),
                        component.publishedEvents
                    )
                } else {
                    component
                }
            )
        }
        return newList
    }

    /**
     * Firebase Analytics is unavailable, so the event is only noted in the debug log.
     */
    override fun onAnalyticsEvent(bundle: Bundle) {
        // The bundle is never read; whether anything is written depends only on DEBUG being
        // loggable for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Each call queries the chosen getter afresh, and kind 2 and the fallback convert with toInt.
     * For example, kind 9 or 21 returns zznu.zzao().toInt().
     */
    override fun get(): Any? =
        when (kind) {
            0 -> zzoh.zzb()
            1 -> zzoh.zzd()
            2 -> zznu.zzax().toInt()
            3 -> zzog.zzb()
            4 -> zzpl.zzc()
            5 -> zzpl.zze()
            else -> zznu.zzao().toInt()
        }

    /**
     * Returns a new empty TreeSet on every call, so no two callers share one.
     */
    override fun construct(): Any? = TreeSet<Any?>()

    /**
     * Fetch the installation id from firebaseInstallations
     * <p>
     * We Return empty string for installation id and token if:
     * <ul>
     *   <li>The fetch request fails due to any reason. Here we log the firebase installation request
     *   exception inside the catch block.</li>
     *
     * </ul>
     *
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): InstallationIdResult {
        val installationToken: String
        var installationTokenId: String = ""
        // The token and the id are requested one after the other, each in its own try, so a failed
        // token lookup still lets the id be fetched. A failed cast to InstallationsClient is
        // caught the same way and leaves an empty string.
        installationToken = try {
            ((installations as InstallationsClient).getToken().await() as TokenResult).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            ""
        }
        try {
            installationTokenId = (installations as InstallationsClient).getId().await() as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        // The id comes first and the token second.
        return InstallationIdResult(installationTokenId, installationToken)
    }

    override fun then(task: Task<Any?>): Task<Any?> {
        // Only a failed task whose exception is an AuthException with exactly this error code
        // becomes a successful task holding null. Every other task is returned as it is, including
        // successful ones and cancelled ones with no exception.
        if (!task.isSuccessful && task.exception is AuthException) {
            val exception = task.exception as AuthException
            if (exception.errorCode.equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT")) {
                return Tasks.forResult(null)
            }
        }
        return task
    }

    companion object {
        /** Starts an action with the proto's url, if it has one. */
        @JvmStatic
        fun actionBuilder(action: ActionProto): ValueHolder {
            val builder = ValueHolder(0, 0)
            if (!TextUtils.isEmpty(action.getActionUrl())) {
                val url = action.getActionUrl()
                if (!TextUtils.isEmpty(url)) {
                    // first is set only for a non-empty url; otherwise it keeps whatever the
                    // ValueHolder constructor gave it.
                    builder.first = url
                }
            }
            return builder
        }

        /** Builds the action model; a non-default button must have a color and a colored text. */
        @JvmStatic
        fun toAction(action: ActionProto, button: ButtonProto): ActionModel {
            val builder = actionBuilder(action)
            // The default button instance means no button, so second keeps its initial value and
            // the action carries no button model.
            if (button != ButtonProto.getDefaultInstance()) {
                var hexColor: String? = null
                var text: TextModel? = null
                val buttonColor: String? = if (!TextUtils.isEmpty(button.getButtonHexColor())) {
                    button.getButtonHexColor()
                } else {
                    null
                }
                if (button.hasText()) {
                    val textProto = button.getText()
                    // Empty text becomes null, which is allowed; only the color is required.
                    val textValue = if (!TextUtils.isEmpty(textProto.getText())) textProto.getText() else null
                    if (!TextUtils.isEmpty(textProto.getHexColor())) {
                        hexColor = textProto.getHexColor()
                    }
                    // The text color is checked before the button color, so a button that lacks
                    // both fails with the text message.
                    if (TextUtils.isEmpty(hexColor)) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    text = TextModel(textValue, hexColor)
                }
                if (TextUtils.isEmpty(buttonColor)) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                // A button without a text field still has text null here, so a colored button with
                // no text fails with "must have text".
                if (text == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                builder.second = ButtonModel(text, buttonColor)
            }
            return ActionModel(builder.first as String?, builder.second as ButtonModel?)
        }

        /** Builds the text model; the text must have a color. */
        @JvmStatic
        fun toText(text: TextProto): TextModel {
            var textValue: String? = null
            val hexColor: String? = if (!TextUtils.isEmpty(text.getHexColor())) {
                text.getHexColor()
            } else {
                null
            }
            // Empty text is kept as null, but an empty or missing color throws, so a proto that
            // has text but no color is rejected.
            if (!TextUtils.isEmpty(text.getText())) {
                textValue = text.getText()
            }
            if (TextUtils.isEmpty(hexColor)) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return TextModel(textValue, hexColor)
        }
    }
}
