/*
 * Returns CAREER, DOMESTIC and PROFILE in that order; NEWS is never included.
 */
package app.settings.provider.view

class ProfileSectionsProvider : ProfileSectionsSource {
    override fun getSections(): List<ProfileSection> = listOf(
            ProfileSection.CAREER,
            ProfileSection.DOMESTIC,
            ProfileSection.PROFILE
    )
}
