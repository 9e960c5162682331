// Obfuscated naming scheme: kotlinx-serialization-json's Json and its JsonNames annotation under
// their R8 names.
package Rc

typealias b_2 = kotlinx.serialization.json.Json

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias w_2 = kotlinx.serialization.json.JsonNames
