/*
 * Document kinds: one for user identification, two boat-related.
 */
package com.lorlebex.android.navily.profiledocuments.document

enum class ProfileDocumentType {
    USER_IDENTIFICATION,
    BOAT_DOCUMENTS,
    BOAT_INSURANCE
}
