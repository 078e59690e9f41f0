/*
 * Declares one callback for leaving the favorites edit screen.
 */
package com.galrabex.android.navily.favorites.edit

interface FavoritesEditNavigation {
    fun favoritesEditNavigateBack()
}
