// Obfuscated naming scheme: material's modal sheet values under their R8 name.
package K

typealias q1_2 = androidx.compose.material.ModalBottomSheetValue
