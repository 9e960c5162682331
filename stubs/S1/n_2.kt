// Obfuscated naming scheme (MAP 1.4): navigation-compose's DialogNavigator under its R8 name.
package S1

typealias n_2 = androidx.navigation.compose.DialogNavigator
