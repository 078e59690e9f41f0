/*
 * Mirrors the mooring store for ports. Rows are keyed by port id together with offline area id, so
 * one port can be cached separately under each area that includes it. Deleting by area touches
 * only that area's rows.
 */
package com.galrabex.android.navily.cache.dataSources

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.galrabex.android.navily.cache.dto.PortRecord

@Dao
interface PortDao {

    /**
     * A row with the same uid and areaId is replaced, not duplicated.
     */
    @Insert(onConflict = REPLACE)
    suspend fun saveAll(ports: List<PortRecord>)

    @Query("SELECT * FROM port_record WHERE " +
            "uid = :portId AND areaId = :offlineAreaId")
    /**
     * The query matches the full composite key, so at most one row is returned.
     */
    suspend fun find(portId: Int, offlineAreaId: Int) : PortRecord

    @Query("DELETE FROM port_record WHERE " +
            "areaId = :offlineAreaId ")
    suspend fun deleteAllRelatedToOfflineArea(offlineAreaId: Int)

    @Query("SELECT * FROM port_record WHERE " +
            "areaId = :offlineAreaId ")
    suspend fun findAllRelatedToOfflineArea(offlineAreaId: Int) : List<PortRecord>

    /**
     * Each record is removed by its uid plus areaId key.
     */
    @Delete
    suspend fun deleteAll(ports: List<PortRecord>)
}
