// Naming scheme `app.navigation.*` (MAP 1.4): navigation-compose's navigators and controller.
package app.navigation

typealias Navigator = androidx.navigation.Navigator<*>
