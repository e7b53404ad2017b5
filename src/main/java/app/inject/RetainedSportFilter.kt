/*
 * Defines which sports are allowed, which serve as fallback and which are used by default, and
 * maps any given sport onto a permitted one. The default implementation uses the same list for all
 * three, holding FOOTBALL only.
 */
package app.inject

import app.sports.SportType

interface RetainedSportFilter {

    fun getAllowedSports(): List<SportType>
    fun getFallbackSports(): List<SportType>
    fun getDefaultSports(): List<SportType>

    fun ensureAllowedSport(retainSportFilter: SportType): SportType
    fun ensureFallbackSport(retainSportFilter: SportType): SportType

    class DefaultRetainedSportFilter : RetainedSportFilter {
        override fun getAllowedSports(): List<SportType> = listOf(SportType.FOOTBALL)

        /**
         * Returns the sport unchanged when it is allowed, else FOOTBALL. With the default list,
         * any sport other than FOOTBALL becomes FOOTBALL.
         */
        override fun ensureAllowedSport(retainSportFilter: SportType): SportType =
            if (getAllowedSports().contains(retainSportFilter)) retainSportFilter else SportType.FOOTBALL

        override fun getFallbackSports(): List<SportType> = listOf(SportType.FOOTBALL)

        override fun ensureFallbackSport(retainSportFilter: SportType): SportType =
            if (getFallbackSports().contains(retainSportFilter)) retainSportFilter else SportType.FOOTBALL

        override fun getDefaultSports(): List<SportType> = listOf(SportType.FOOTBALL)
    }

}
