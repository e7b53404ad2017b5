/*
 * Marker interface with no operations; DataStorageAdapter implements it.
 */
package app.storage2

interface StorageAdapter {

}
