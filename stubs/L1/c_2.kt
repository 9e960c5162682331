// Obfuscated naming scheme: the lifecycle library's CreationExtras under its R8 name.
package L1

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
