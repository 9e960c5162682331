// Stand-in for the image loader's model-loader registry types, under the names the merged code
// implements.
package model

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.k_2

interface ModelLoader {
    fun handles(model: Any): Boolean
}

/** Builds, in registration order, the loaders of each entry whose model class takes the model. */
class MultiModelLoaderFactory {
    @JvmField
    val entries = ArrayList<LoaderEntry>()

    @Synchronized
    fun build(modelClass: Class<*>): List<ModelLoader> =
        entries.filter { it.modelClass.isAssignableFrom(modelClass) }.map { it.factory.n(this) }
}

class LoaderEntry(
    @JvmField val modelClass: Class<*>,
    @JvmField val dataClass: Class<*>,
    @JvmField val factory: ModelLoaderFactory,
)

/** The loaders cached for one model class. */
class CachedLoaders(@JvmField val loaders: List<*>)

interface ModelLoaderFactory {
    fun n(factory: MultiModelLoaderFactory): ModelLoader
}

interface AssetFetcherFactory {
    fun g(assetManager: AssetManager, path: String): k_2
}

/** Converts raw bytes to the data type that [a] names. */
interface BytesConverter {
    fun a(): Class<*>

    fun i(bytes: ByteArray): Any
}

/** Loads `file:///android_asset/...` URIs. */
class AssetLoader(@JvmField val assetManager: AssetManager, @JvmField val factory: AssetFetcherFactory) : ModelLoader {
    override fun handles(model: Any): Boolean =
        model is Uri && model.scheme == "file" && model.pathSegments.firstOrNull() == "android_asset"
}
