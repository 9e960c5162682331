// gRPC's internal resource holder, readable buffer and thread factory under the names ServiceKind
// uses (grpc-core's internals are not part of its served API).
package transport

import java.nio.ByteBuffer
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** A shared resource: made by [get], released by [releaseExecutor]. */
interface ResourceProvider {
    fun get(): Any

    fun releaseExecutor(executor: Any)
}

/** Bytes to read, one at a time or into a byte buffer. */
interface ReadableBuffer {
    fun readUnsignedByte(): Int

    fun readBytes(destination: ByteBuffer)
}

/** One read out of a buffer. */
interface BufferReadOperation {
    fun readInto(buffer: ReadableBuffer, length: Int, destination: Any?, value: Int): Int
}

object ThreadFactories {
    /** Daemon threads named by [format] with a running number. */
    @JvmStatic
    fun named(format: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable -> Thread(runnable, String.format(format, count.getAndIncrement())).apply { isDaemon = true } }
    }
}
