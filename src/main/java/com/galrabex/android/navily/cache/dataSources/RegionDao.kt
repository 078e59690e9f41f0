/*
 * Holds region summaries as one flat table with no filter on reads or deletes. To replace the
 * whole set, call deleteAllRegions and then insertRegions.
 */
package com.galrabex.android.navily.cache.dataSources

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.galrabex.android.navily.cache.dto.RegionDefaultDataOnSmallZoom

@Dao
interface RegionDao {

    @Query("DELETE FROM region_default_data_on_small_zoom")
    suspend fun deleteAllRegions()

    /**
     * Unlike the other methods this is not suspend, so it runs on the calling thread. By default
     * Room refuses database access on the main thread.
     */
    @Insert(onConflict = REPLACE)
    fun insertRegions(regions: List<RegionDefaultDataOnSmallZoom>)

    @Query("SELECT * FROM region_default_data_on_small_zoom")
    suspend fun getRegions(): List<RegionDefaultDataOnSmallZoom>
}
