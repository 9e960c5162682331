package app.ui.text

import androidx.compose.runtime.Composer
import app.text.TextResource
import lowered.Lowered

/** The text of [label] on [composer] (resolving a string resource where it is one). */
fun resolveLabel(label: TextResource, composer: Composer): String = Lowered.value(composer) { label.resolve() }
