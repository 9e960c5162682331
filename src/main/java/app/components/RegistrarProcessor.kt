package app.components

import com.google.firebase.components.ComponentRegistrar

/** Turns a registrar's components into the ones that are registered. */
interface RegistrarProcessor {
    fun wrapComponents(registrar: ComponentRegistrar): List<Any?>
}
