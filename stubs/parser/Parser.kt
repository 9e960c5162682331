// Stand-in for the image loader's header reader interface and its end-of-stream error.
package parser

import java.io.IOException

interface ByteReader {
    @Throws(IOException::class)
    fun d(): Short

    @Throws(IOException::class)
    fun f(): Int

    @Throws(IOException::class)
    fun skip(count: Long): Long
}

class EndOfStreamException : IOException("Unexpectedly reached end of a file")
