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

    // All instances share one hash code.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ForcedNullConfig(json=null)"
    }
}
