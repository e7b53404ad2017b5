/*
 * Persists a VBZ session as string entries in SharedPreferences and rebuilds it from them.
 * saveSession writes every field through one editor, loadSession reads them back with empty
 * strings for anything missing, and remove blanks the fields instead of deleting the keys.
 * isLoggedIn checks the stored entries directly rather than loading a full session.
 */
package app.vbz.session

import android.content.SharedPreferences
import app.vbz.login.model.VbzLoginProvider
import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent

/**
 * Save/load VBZ session to [SharedPreferences]
 */
class SharedPrefsVbzSessionStore(
    private val sharedPreferences: SharedPreferences
) : VbzSessionStore {

    /**
     * Session, user name and status are stored and status is online
     */
    override fun isLoggedIn(): Boolean = sharedPreferences.getString(SESSION_KEY, "").let {
        // True only when session and user name are non-empty and status is exactly "online",
        // case-sensitive; e.g. status "Online", or a store blanked by remove(), gives false.
        !it.isNullOrEmpty() && !sharedPreferences.getString(USER_NAME_KEY, "").isNullOrEmpty() && !sharedPreferences.getString(
            STATUS_KEY, ""
        ).isNullOrEmpty() && sharedPreferences.getString(
            STATUS_KEY, ""
        ) == "online"
    }


    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * following isLoggedIn or loadSession already sees them; the provider is stored by its enum
     * name.
     */
    override fun saveSession(session: VbzSessionContent) {
        sharedPreferences.edit()
            .putString(SESSION_KEY, session.session)
            .putString(STATUS_KEY, session.status)
            .putString(USER_ID_KEY, session.userId)
            .putString(USER_NAME_KEY, session.userName)
            .putString(USER_AVATAR_KEY, session.avatar)
            .putString(USER_REACTIONS_KEY, session.reactions)
            .putString(USER_LEVEL_KEY, session.level)
            .putString(USER_POINTS_KEY, session.points)
            .putString(LOGINPROVIDER_KEY, session.loginProvider.name)
            .apply()
    }

    override fun loadSession(): VbzSessionContent {
        // getString is typed nullable, so ?: "" keeps every field a non-null string.
        val session = sharedPreferences.getString(SESSION_KEY, "") ?: ""
        val status = sharedPreferences.getString(STATUS_KEY, "") ?: ""
        val userId = sharedPreferences.getString(USER_ID_KEY, "") ?: ""
        val userName =  sharedPreferences.getString(USER_NAME_KEY, "") ?: ""
        val userAvatar =sharedPreferences.getString(USER_AVATAR_KEY, "") ?: ""
        val userReactions =sharedPreferences.getString(USER_REACTIONS_KEY, "") ?: ""
        val userLevel =  sharedPreferences.getString(USER_LEVEL_KEY, "") ?: ""
        val userPoints =sharedPreferences.getString(USER_POINTS_KEY, "") ?: ""
        val loginProvider = sharedPreferences.getString(LOGINPROVIDER_KEY, "") ?: ""


        // Matches the stored name exactly; an empty or unrecognised value falls back to UNKNOWN.
        val objValue: VbzLoginProvider = enumValues<VbzLoginProvider>().asIterable().find {
            it.name == loginProvider
        } ?: VbzLoginProvider.UNKNOWN

        return VbzSessionContent(
            session = session,
            userId = userId,
            userName = userName,
            level = userLevel,
            points = userPoints,
            reactions = userReactions,
            avatar = userAvatar,
            status = status,
            loginProvider = objValue
        )
    }

    /**
     * Clear session status
     */
    override fun remove() {
        // Blanks eight entries but leaves the login provider key, so loadSession after remove
        // still returns the last saved provider while isLoggedIn is false.
        sharedPreferences.edit()
            .putString(SESSION_KEY, "")
            .putString(STATUS_KEY, "")
            .putString(USER_ID_KEY, "")
            .putString(USER_NAME_KEY, "")
            .putString(USER_AVATAR_KEY, "")
            .putString(USER_REACTIONS_KEY, "")
            .putString(USER_LEVEL_KEY, "")
            .putString(USER_POINTS_KEY, "")
            .apply()
    }

    /**
     * These names are the persisted keys; renaming one leaves values saved under the old name
     * unread.
     */
    companion object {
        /**
         * Keys to store session fields
         */
        private const val STATUS_KEY = "VZStatus"
        private const val SESSION_KEY = "VZSession"
        private const val USER_ID_KEY = "VZUserId"
        private const val USER_NAME_KEY = "VZUsername"
        private const val USER_AVATAR_KEY = "VZAvatar"
        private const val USER_REACTIONS_KEY = "VZReactions"
        private const val USER_LEVEL_KEY = "VZlevel"
        private const val USER_POINTS_KEY = "VZPoints"
        private const val LOGINPROVIDER_KEY = "VZLoginProvider"
    }
}
