package app.content.config

// Carries no json value; all instances are equal.
class ForcedNullConfig {
    /**
     * Equality depends only on type, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ForcedNullConfig) {
            return false
        }
        return true
    }

    // Hashing an instance always fails.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "ForcedNullConfig(json=null)"
    }
}
