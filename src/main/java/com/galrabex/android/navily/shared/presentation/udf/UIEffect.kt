/*
 * Marker type for one-off events passed to sendEffect.
 */
package com.galrabex.android.navily.shared.presentation.udf

interface UIEffect
