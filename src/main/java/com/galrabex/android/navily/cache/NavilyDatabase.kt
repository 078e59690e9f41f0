/*
 * Defines the Room database for port, mooring, offline-area and region records, and hands out a
 * single process-wide instance of it. Callers reach the tables only through the four DAO
 * accessors, and getDatabase builds the database on first call. Opening a version 2 file runs
 * MIGRATION_2_3, which adds the regions table and keeps the rows already saved. Any other version
 * step without a registered migration drops and recreates the tables.
 */
package com.galrabex.android.navily.cache

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galrabex.android.navily.cache.dataSources.MooringDao
import com.galrabex.android.navily.cache.dataSources.OfflineAreaDao
import com.galrabex.android.navily.cache.dataSources.PortDao
import com.galrabex.android.navily.cache.dataSources.RegionDao
import com.galrabex.android.navily.cache.converters.RoomTypeConverters
import com.galrabex.android.navily.cache.dto.MooringRecord
import com.galrabex.android.navily.cache.dto.OfflineAreaRecord
import com.galrabex.android.navily.cache.dto.PortRecord
import com.galrabex.android.navily.cache.dto.RegionDefaultDataOnSmallZoom

/**
 * Raising version needs a Migration covering the step, or the destructive fallback wipes cached
 * data; exportSchema = false means no schema file is written.
 */
@Database(entities = [PortRecord::class, MooringRecord::class, OfflineAreaRecord::class, RegionDefaultDataOnSmallZoom::class], version = 3, exportSchema = false)
@TypeConverters(RoomTypeConverters::class)
abstract class NavilyDatabase: RoomDatabase() {
    abstract fun portDao(): PortDao
    abstract fun mooringDao(): MooringDao
    abstract fun offlineAreaDao(): OfflineAreaDao
    abstract fun regionDao(): RegionDao

    companion object {
        /**
         * Volatile makes an instance assigned inside the lock visible to the unlocked first read
         * in getDatabase on other threads.
         */
        @Volatile
        private var instance: NavilyDatabase? = null

        /** Manual migration 2->3.
         * Contains region entity to conserve offline data already saved
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // Only the new table is created, so existing rows in other tables survive, and IF NOT
            // EXISTS keeps a repeated run from failing.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Columns, types, nullability and key must match RegionDefaultDataOnSmallZoom exactly,
                // or Room's schema check fails when the database opens.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `regions` (" +
                            "`coordinate` TEXT NOT NULL, " +
                            "`countryName` TEXT NOT NULL, " +
                            "`counts` TEXT NOT NULL, " +
                            "`id` INTEGER NOT NULL, " +
                            "`media` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`radius` REAL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        }

        fun getDatabase(context: Context): NavilyDatabase {
            return instance ?: synchronized(this) {
                // A thread that waited on the lock while another built the database returns that
                // instance here instead of building a second one.
                instance?.let { return it }
                // The application context is used so the singleton never holds a short-lived
                // Context such as an Activity.
                val dbInstance = Room.databaseBuilder(
                    context.applicationContext,
                    NavilyDatabase::class.java,
                    "Cached_object_database"
                )
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_2_3)
                    .build()

                instance = dbInstance // instance is now assigned to dbInstance
                dbInstance
            }
        }
    }
}
