package m6

import O8.PaneManifest

object k_2 {
    /** The name a pane shows for the manifest's business. */
    @JvmStatic
    fun E(manifest: PaneManifest): String? = manifest.businessName
}
