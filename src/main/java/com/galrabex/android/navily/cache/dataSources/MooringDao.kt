/*
 * Stores and reads mooring rows keyed by mooring id and offline area id together, so the same
 * mooring can be held once for each area. Clearing an area removes only that area's rows and
 * leaves copies kept for other areas.
 */
package com.galrabex.android.navily.cache.dataSources

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.galrabex.android.navily.cache.dto.MooringRecord

@Dao
interface MooringDao {

    /**
     * With REPLACE, a row whose uid and areaId pair already exists is removed and written again
     * from the new record.
     */
    @Insert(onConflict = REPLACE)
    suspend fun saveAll(moorings: List<MooringRecord>)

    @Query("SELECT * FROM mooring_record WHERE " +
            "uid = :mooringId AND areaId = :offlineAreaId ")
    /**
     * Both columns form the primary key, so at most one row can match.
     */
    suspend fun find(mooringId: Int, offlineAreaId: Int): MooringRecord

    @Query("DELETE FROM mooring_record WHERE " +
            "areaId = :offlineAreaId ")
    suspend fun deleteAllRelatedToOfflineArea(offlineAreaId: Int)

    @Query("SELECT * FROM mooring_record WHERE " +
            "areaId = :offlineAreaId ")
    suspend fun findAllRelatedToOfflineArea(offlineAreaId: Int): List<MooringRecord>

    /**
     * Each record is matched by its full key, uid plus areaId, not by uid alone.
     */
    @Delete
    suspend fun deleteAll(moorings: List<MooringRecord>)
}
