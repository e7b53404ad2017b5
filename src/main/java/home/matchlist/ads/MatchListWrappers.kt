package home.matchlist.ads

import app.feed.rating.RatingEligibility

/**
 * Groups the list decorators with the spacer wrapper and the rating eligibility source so they can
 * be passed around as one value.
 */
class MatchListWrappers(
    val wrappers: Set<MatchListDecorator>,
    val spaceMatchesListWrapper: SpaceMatchesListWrapper,
    val ratingPromptStatusRepository: RatingEligibility,
)
