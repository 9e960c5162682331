// Obfuscated naming scheme: kotlinx-serialization's SerialDescriptor and the kinds the descriptor
// lambdas name, under their R8 names.
package Oc

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias g_2 = SerialDescriptor

/** StructureKind.OBJECT, the kind of an object's descriptor. */
object o_2 {
    @JvmField
    val d: SerialKind = StructureKind.OBJECT
}

/** SerialKind.ENUM. */
object m_2 {
    @JvmField
    val a: SerialKind = SerialKind.ENUM
}
