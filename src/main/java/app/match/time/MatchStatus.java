/*
 * Lists match states and sorts them into four groups through boolean predicates: not played,
 * pre-match, in progress and finished. Each constant answers true to exactly one predicate, so a
 * caller that checks all four never needs a fallback case.
 */
package app.match.time;

public enum MatchStatus {
    CANCELLED,
    POSTPONED,
    SUSPENDED,
    UNKNOWN,
    PRE_MATCH_TWELVE_MONTH,
    PRE_MATCH_BEFORE_TODAY,
    PRE_MATCH_TODAY,
    PRE_MATCH_THREE_HOURS,
    PRE_MATCH_KICK_OFF,
    FIRST_HALF,
    HALF_TIME,
    SECOND_HALF,
    EXTRA_TIME_PENDING,
    EXTRA_TIME_FIRST_HALF,
    EXTRA_TIME_HALF_TIME,
    EXTRA_TIME_SECOND_HALF,
    PENALTY_SHOOTOUT_PENDING,
    PENALTY_SHOOTOUT,
    FULL_TIME,
    AFTER_EXTRA_TIME,
    AFTER_PENALTY_SHOOTOUT;

    public boolean isInProgress() {
        // Breaks and pending stages also count as in progress, so HALF_TIME and
        // PENALTY_SHOOTOUT_PENDING both return true.
        return this == FIRST_HALF || this == HALF_TIME || this == SECOND_HALF || this == EXTRA_TIME_PENDING || this == EXTRA_TIME_FIRST_HALF || this == EXTRA_TIME_HALF_TIME || this == EXTRA_TIME_SECOND_HALF || this == PENALTY_SHOOTOUT_PENDING || this == PENALTY_SHOOTOUT;
    }

    public boolean isFinished() {
        return this == FULL_TIME || this == AFTER_EXTRA_TIME || this == AFTER_PENALTY_SHOOTOUT;
    }

    public boolean isPreMatch() {
        return this == PRE_MATCH_TWELVE_MONTH || this == PRE_MATCH_BEFORE_TODAY || this == PRE_MATCH_TODAY || this == PRE_MATCH_THREE_HOURS || this == PRE_MATCH_KICK_OFF;
    }

    public boolean isUnplayed() {
        return this == CANCELLED || this == POSTPONED || this == SUSPENDED || this == UNKNOWN;
    }
}
