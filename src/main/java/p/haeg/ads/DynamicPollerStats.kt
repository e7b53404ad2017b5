package p.haeg.ads

data class DynamicPollerStats(
    val polling_durations: MutableList<Long> = mutableListOf()
) {
    fun addDuration(duration: Long) {
        polling_durations.add(duration)
        // Keeps only the newest durations, dropping the oldest once the registry maximum is
        // passed.
        if (polling_durations.size > AdapterRegistry.instance.getMaxStats()) {
            polling_durations.removeFirst()
        }
    }

    fun getPollingDuration(defaultDuration: Long): Long {
        // Returns the mean of the durations; the default is used only when the list is empty.
        return if (polling_durations.isNotEmpty()) polling_durations.average().toLong() else defaultDuration
    }
}
