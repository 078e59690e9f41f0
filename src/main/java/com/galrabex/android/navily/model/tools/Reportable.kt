/*
 * Parcelable item with an id that is notified through didReport; it holds no reported flag.
 */
package com.galrabex.android.navily.model.tools

import android.os.Parcelable

interface Reportable : Parcelable {

    val id: Int

    fun didReport()
}
