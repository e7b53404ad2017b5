/*
 * Declares an empty type that SeenContentPreferences implements.
 */
package vbz.seen

interface SeenContentStore
