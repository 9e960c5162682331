// Stand-in for the image loader's registry entries: a decoder from a data class to a resource
// class, an encoder for a data class.
package provider

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.ResourceDecoder

class DecoderEntry(
    @JvmField val dataClass: Class<*>,
    @JvmField val resourceClass: Class<*>,
    @JvmField val decoder: ResourceDecoder<*, *>,
)

class EncoderEntry(@JvmField val dataClass: Class<*>, @JvmField val encoder: Encoder<*>)
