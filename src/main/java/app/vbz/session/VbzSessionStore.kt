package app.vbz.session

import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent

/**
 * Save/load [VbzSessionContent] in store
 */
interface VbzSessionStore {

    /**
     * True if VBZ session exists
     */
    fun isLoggedIn(): Boolean

    /**
     * The stored session lasts until remove() is called.
     */
    fun saveSession(session: VbzSessionContent)

    fun loadSession(): VbzSessionContent
    /**
     * Clears the stored session fields
     */
    fun remove()
}
