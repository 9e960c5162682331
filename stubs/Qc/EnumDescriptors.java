// kotlinx-serialization's EnumDescriptor (internal to Kotlin callers, public in bytecode), reached
// from Java for Qc.v_2.
package Qc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

final class EnumDescriptors {
    private EnumDescriptors() {
    }

    static SerialDescriptor create(String serialName, int count) {
        return new EnumDescriptor(serialName, count);
    }

    static void addElement(SerialDescriptor descriptor, String name, boolean optional) {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement(name, optional);
    }
}
