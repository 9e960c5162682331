// Obfuscated naming scheme: kotlinx-serialization's enum and object serializers (one class after
// R8's merging) and its enum descriptor under their R8 names; each hands on to the library.
package Qc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

typealias w_2 = KSerializer<*>

/** The library's EnumDescriptor for [serialName] with [count] elements; [k] adds one. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class v_2 private constructor(private val inner: SerialDescriptor) : SerialDescriptor by inner {
    constructor(serialName: String, count: Int) : this(EnumDescriptors.create(serialName, count))

    /** addElement(name, isOptional). */
    fun k(name: String, optional: Boolean) = EnumDescriptors.addElement(inner, name, optional)

    override fun equals(other: Any?) = inner == (if (other is v_2) other.inner else other)

    override fun hashCode() = inner.hashCode()

    override fun toString() = inner.toString()
}
