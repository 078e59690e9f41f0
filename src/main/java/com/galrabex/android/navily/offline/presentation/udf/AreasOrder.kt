/*
 * Gives the two directions in which offline areas can be sorted.
 */
package com.galrabex.android.navily.offline.presentation.udf

enum class AreasOrder {
    ASCENDING,
    DESCENDING
}
