// Obfuscated naming scheme: kotlinx-serialization-json's names-map helpers under their R8 name:
// the naming strategy a descriptor's names follow, and a name put in the map unless another
// element has it.
package Sc;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class p_2 {
    private p_2() {
    }

    /** The naming strategy of [json] for the descriptor's elements, null when there is none. */
    public static JsonNamingStrategy d(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }

    /** Puts name -> index; a name that already stands for an element throws. */
    public static void a(Map<String, Integer> map, SerialDescriptor descriptor, String name, int index) {
        Integer other = map.get(name);
        if (other != null) {
            throw new JsonException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                + " is already one of the names for property " + descriptor.getElementName(other) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
