package com.galrabex.android.navily.shared.business.useCases

/**
 * Enum which represents the connection status.
 */
enum class ConnectionStatus {
    /** An active internet connexion is available. */
    INTERNET_AVAILABLE,

    /** No internet connexion available. */
    NO_INTERNET,
}
