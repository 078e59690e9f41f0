/*
 * Holds the pager position, modulo the page count, that shows the campaign.
 */
@file:JvmName("SpotHeroCardViewKt")

package com.galrabex.android.navily.libspot.views

const val CAMPAIGN_PAGER_POSITION = 1
