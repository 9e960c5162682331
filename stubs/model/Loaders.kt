// Stand-in for the image loader's model-loader registry types, under the names the merged code
// implements.
package model

import android.content.res.AssetManager
import com.bumptech.glide.load.data.k_2

interface ModelLoader

interface MultiModelLoaderFactory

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

class AssetLoader(@JvmField val assetManager: AssetManager, @JvmField val factory: AssetFetcherFactory) : ModelLoader
