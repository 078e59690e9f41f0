package com.galrabex.android.navily.model.tools

import android.os.Parcelable

/// an object that can be archived or unarchived
interface Archiveable : Parcelable {

    /// the id of the object
    val id: Int

    /// lets us know if the object is archived or not
    val isArchived: Boolean

    /// called when the object is archived
    fun didArchive()

    /// called when the object is unarchived
    fun didUnarchive()
}
