/*
 * Holds the current user and session. Each is replaced on its own, but removeCurrentSessionAndUser
 * clears both together.
 */
package com.galrabex.android.navily.repository.session

import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.User

interface SessionStore {

    val currentUser: User?

    fun setNewUser(user: User)

    val currentSession: Session?

    fun setNewSession(session: Session)

    fun removeCurrentSessionAndUser()
}
