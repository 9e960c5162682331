// Stand-in for the disk store types that the merged store surface returns.
package store

interface RecordStore

interface EntryStore

interface HistoryStore

interface SettingsStore

interface StoreReader

interface StoreWriter

interface StoreSession

/** The image loader's lookup cache: a map, in the mode its owner gives. */
class MapStore(@JvmField val mode: Int) {
    @JvmField
    val map: MutableMap<Any?, Any?> = HashMap()
}
