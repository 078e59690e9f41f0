/*
 * An abstraction for reading the current user; the result is nullable, so callers must handle the
 * absent case.
 */
package com.galrabex.android.navily.shared.business.gateways

import com.galrabex.android.navily.model.User

interface AuthenticationGateway {
    fun currentUser(): User?
}
