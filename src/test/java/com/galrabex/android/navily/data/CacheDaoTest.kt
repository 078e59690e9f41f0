/*
 * Runs the Room DAOs against an in-memory database that each test instance builds and tearDown
 * closes. One test saves port rows keyed by two ids, then checks lookup, overwrite by key and
 * deletion per offline area. The other test round-trips a region row through insert, read and
 * delete-all. JUnit creates a new instance for each test, so every test starts from an empty
 * database.
 */
package com.galrabex.android.navily.data

import android.app.Application
import androidx.room.Room
import com.galrabex.android.navily.cache.NavilyDatabase
import com.galrabex.android.navily.cache.dto.Coordinate
import com.galrabex.android.navily.cache.dto.Counts
import com.galrabex.android.navily.cache.dto.Media
import com.galrabex.android.navily.cache.dto.PortRecord
import com.galrabex.android.navily.cache.dto.RegionDefaultDataOnSmallZoom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room cache: its DAO queries and the converters of the region rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheDaoTest {
    /**
     * Robolectric runs the test on the main thread, where Room otherwise rejects queries.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NavilyDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = db.close()

    @Test
    fun portsAreFoundAndDeletedPerOfflineArea() = runBlocking {
        val portDao = db.portDao()
        portDao.saveAll(listOf(PortRecord(1, 10, "a"), PortRecord(1, 20, "b"), PortRecord(2, 10, "c")))
        // This row has the same key (2, 10) as "c", and the expectation of "c2" below shows that a
        // second save replaces the row with that key instead of adding one.
        portDao.saveAll(listOf(PortRecord(2, 10, "c2")))

        // The result is sorted because the query's row order is not asserted. Area 10 holds the
        // rows whose second field is 10: a and c2.
        assertEquals(listOf("a", "c2"), portDao.findAllRelatedToOfflineArea(10).map { it.data }.sorted())
        assertEquals("b", portDao.find(1, 20).data)

        portDao.deleteAllRelatedToOfflineArea(10)
        assertEquals(emptyList<PortRecord>(), portDao.findAllRelatedToOfflineArea(10))
        // Deleting area 10 leaves area 20's row intact and equal by value.
        assertEquals(listOf(PortRecord(1, 20, "b")), portDao.findAllRelatedToOfflineArea(20))
    }

    @Test
    fun regionsKeepTheirCoordinateCountsAndMedia() = runBlocking {
        val region = RegionDefaultDataOnSmallZoom(
            Coordinate(43.1, 6.2), "France", Counts(1, 2, 3, 4), 9, Media(5, "image/jpeg", "http://127.0.0.1/m.jpg"), "Var", null
        )
        db.regionDao().insertRegions(listOf(region))

        // Equality of the whole object shows the converters bring back the nested coordinate,
        // counts, media and the null last field unchanged.
        assertEquals(listOf(region), db.regionDao().getRegions())
        db.regionDao().deleteAllRegions()
        assertEquals(emptyList<RegionDefaultDataOnSmallZoom>(), db.regionDao().getRegions())
    }
}
