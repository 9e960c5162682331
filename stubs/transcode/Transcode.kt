// Stand-in for the image loader's entry registries (transcoders, encoders, resource encoders),
// merged by R8 behind a kind number, and a transcoder entry.
package transcode

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

class EntryList(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val entries: MutableList<Any?> = ArrayList()
}

class TranscoderEntry(
    @JvmField val resourceClass: Class<*>,
    @JvmField val transcodeClass: Class<*>,
    @JvmField val transcoder: ResourceTranscoder<*, *>,
)
