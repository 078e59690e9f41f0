/*
 * Persists the offline areas that users save. The uid alone is the key, so saving an area whose
 * uid already exists overwrites that row. Areas can be read for one user or by id, and removed one
 * at a time or as a list.
 */
package com.galrabex.android.navily.cache.dataSources

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.galrabex.android.navily.cache.dto.OfflineAreaRecord

@Dao
interface OfflineAreaDao {

    @Insert(onConflict = REPLACE)
    suspend fun save(record: OfflineAreaRecord)

    @Insert(onConflict = REPLACE)
    suspend fun saveAll(records: List<OfflineAreaRecord>)

    /**
     * Returns an empty list when the user has no areas.
     */
    @Query("SELECT * FROM offline_area_record where userId =:userId")
    suspend fun getAllForUser(userId: Int): List<OfflineAreaRecord>

    @Delete
    suspend fun delete(record: OfflineAreaRecord)

    @Delete
    suspend fun deleteAll(records: List<OfflineAreaRecord>)

    @Query("SELECT * FROM offline_area_record WHERE uid = :offlineAreaId")
    suspend fun get(offlineAreaId: Int): OfflineAreaRecord?
}
