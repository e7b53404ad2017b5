package app.config3

/**
 * The ConfigSource backed by Firebase Remote Config (RemoteConfigSource), as opposed to the
 * configuration fetched from the data API.
 */
interface FirebaseConfigSource : ConfigSource
