package app.storage2

import app.preferences.PreferenceStore

/**
 * Storage adapter backed by a PreferenceStore; it adds no members of its own.
 */
class DataStorageAdapter(private val dataStorage: PreferenceStore): StorageAdapter {

}
