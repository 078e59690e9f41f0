package com.galrabex.android.navily.repository.onboarding

/**
 * On boarding key-value store interface
 */
interface OnBoardingStore {
    /** Save on boarding search choice */
    fun saveOnBoardingSearchChoice(searchChosen: Boolean)

    /** Get on boarding search choice */
    val onBoardingSearchChosen: Boolean
}
