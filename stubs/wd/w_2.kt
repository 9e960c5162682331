// Stand-in for the crypto library's checking object stream under its R8 name: it reads objects
// from a stream and refuses a first object whose class is not the expected one.
package wd

import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class w_2(private val mainClass: Class<*>?, stream: InputStream) : ObjectInputStream(stream) {
    private var found = false

    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
        if (!found) {
            if (desc.name != mainClass?.name) throw InvalidClassException("unexpected class: ", desc.name)
            found = true
        }
        return super.resolveClass(desc)
    }
}
