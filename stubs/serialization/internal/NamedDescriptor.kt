// kotlinx-serialization's SerialDescriptor under the name the lowered code uses.
package serialization.internal

typealias NamedDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
