// Obfuscated naming scheme (MAP 1.7): the injector's provider under its R8 name.
package gc

/** inject.Provider (the stand-in of the injection runtime's Provider). */
@Suppress("unused")
typealias a_2<T> = inject.Provider
