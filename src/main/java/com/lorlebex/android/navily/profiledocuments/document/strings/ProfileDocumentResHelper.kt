/*
 * Maps each ProfileDocumentType to the resources its document screen shows: a title, an
 * empty-state text and an empty-state icon. The two text lookups resolve strings through the given
 * Context, while the icon is returned as a raw drawable ID for the caller to load. Each when has
 * no else branch, so adding a new ProfileDocumentType value stops compilation until all three
 * mappings cover it.
 */
package com.lorlebex.android.navily.profiledocuments.document.strings

import android.content.Context

import androidx.annotation.DrawableRes

import com.lorlebex.android.navily.profiledocuments.R
import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentType

class ProfileDocumentResHelper {
    /**
     * Returns the resolved, localized string rather than the resource ID.
     */
    fun getScreenTitle(context: Context, documentType: ProfileDocumentType): String =
        context.getString(
            when (documentType) {
                ProfileDocumentType.USER_IDENTIFICATION -> R.string.profile_documents_identification
                ProfileDocumentType.BOAT_DOCUMENTS -> R.string.profile_documents_boat_documents
                ProfileDocumentType.BOAT_INSURANCE -> R.string.profile_documents_boat_insurance
            }
        )

    fun getScreenEmptyText(context: Context, documentType: ProfileDocumentType): String =
        context.getString(
            when (documentType) {
                ProfileDocumentType.USER_IDENTIFICATION -> R.string.profile_documents_empty_identification
                ProfileDocumentType.BOAT_DOCUMENTS -> R.string.profile_documents_empty_boat_documents
                ProfileDocumentType.BOAT_INSURANCE -> R.string.profile_documents_empty_boat_insurance
            }
        )

    /**
     * Needs no Context because only the resource ID is returned.
     */
    @DrawableRes
    fun getScreenEmptyIcon(documentType: ProfileDocumentType): Int =
        when (documentType) {
            ProfileDocumentType.USER_IDENTIFICATION -> R.drawable.ic_contact_contact_card
            ProfileDocumentType.BOAT_DOCUMENTS -> R.drawable.ic_content_pages
            ProfileDocumentType.BOAT_INSURANCE -> R.drawable.ic_content_page_content
        }
}
