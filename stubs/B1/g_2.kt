// Stand-in for the preferences store's snapshot under its R8 name (a key-value store of the device,
// not rebuilt): the value stored under a key.
package B1

interface g_2 {
    /** The value stored under [key], null when there is none. */
    fun a(key: Any?): Any?
}
