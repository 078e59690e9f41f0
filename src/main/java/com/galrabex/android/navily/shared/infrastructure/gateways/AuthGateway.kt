/*
 * Supplies the authentication gateway's current user from two sources, with the repository first
 * and the session store as the fallback.
 */
package com.galrabex.android.navily.shared.infrastructure.gateways

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.business.gateways.AuthenticationGateway

class AuthGateway(private val userRepository: UserRepository, private val sessionStore: SessionStore) : AuthenticationGateway {
    /**
     * Returns null only when neither source holds a user.
     */
    override fun currentUser(): User? {
        return userRepository.currentUser.value ?: sessionStore.currentUser
    }
}
