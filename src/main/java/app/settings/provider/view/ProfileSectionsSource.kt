/*
 * Contract that returns an ordered list of ProfileSection values.
 */
package app.settings.provider.view

interface ProfileSectionsSource {
    fun getSections() : List<ProfileSection>
}
