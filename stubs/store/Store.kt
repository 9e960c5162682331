// Stand-in for the disk store types that the merged store surface returns.
package store

interface RecordStore

interface EntryStore

interface HistoryStore

interface SettingsStore

interface StoreReader

interface StoreWriter

interface StoreSession
