// kotlinx-serialization's descriptor kinds and empty builder block under the names the lowered
// code uses.
package serialization.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object DescriptorKinds {
    /** The kind of an enum's element descriptor. */
    @JvmField
    val element: SerialKind = StructureKind.OBJECT
}

/** A builder block that adds nothing. */
object NoOpDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    val INSTANCE get() = this

    override fun invoke(builder: ClassSerialDescriptorBuilder) {}
}
