/*
 * Adapts a PreferenceStore to StorageAdapter and exposes it as a public JVM field.
 */
package app.storage2

import app.preferences.PreferenceStore

class DataStorageAdapter(@JvmField val preferences: PreferenceStore): StorageAdapter {

}
