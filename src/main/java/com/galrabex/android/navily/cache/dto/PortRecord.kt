/*
 * Holds one port as text in data. The key is uid together with areaId, so one port can be stored
 * under several offline areas.
 */
package com.galrabex.android.navily.cache.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "port_record", primaryKeys = ["uid", "areaId"])
data class PortRecord(
    @ColumnInfo(name = "uid")
    val uid: Int,
    @ColumnInfo(name = "areaId")
    val areaId: Int,
    val data: String
)
