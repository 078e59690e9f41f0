/*
 * Marker type for the user actions that dispatchAction receives.
 */
package com.galrabex.android.navily.shared.presentation.udf

interface Action
