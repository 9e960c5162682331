// Obfuscated naming scheme: navigation's NavGraphBuilder under its R8 name.
package R1

typealias C_2 = androidx.navigation.NavGraphBuilder
