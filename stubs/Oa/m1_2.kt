// Obfuscated naming scheme: kotlinx-serialization's object serializer descriptor builder (an R8
// merged lambda, kind 9) under its R8 name: the descriptor gets the serializer's annotations.
package Oa

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

@Suppress("UNUSED_PARAMETER")
class m1_2(private val serializer: KSerializer<*>, kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val field = serializer.javaClass.getDeclaredField("_annotations").apply { isAccessible = true }
        builder.annotations = field.get(serializer) as List<Annotation>
    }
}
