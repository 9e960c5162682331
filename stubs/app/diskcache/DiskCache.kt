// Stand-in for the image loader's disk-cache helpers: a pooled SHA-256 digest and a counted write
// lock.
package app.diskcache

import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantLock

class DigestHolder {
    @JvmField val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
}

class WriteLock {
    @JvmField val lock = ReentrantLock()
    @JvmField var interestedThreads = 0
}
