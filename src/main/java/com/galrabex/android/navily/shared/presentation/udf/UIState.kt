/*
 * Marker type for the screen state that viewState publishes.
 */
package com.galrabex.android.navily.shared.presentation.udf

interface UIState
