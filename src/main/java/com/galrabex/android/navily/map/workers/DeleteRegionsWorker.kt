/*
 * A WorkManager background job that clears every cached region through a RegionDao injected by
 * Koin.
 */
package com.galrabex.android.navily.map.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.galrabex.android.navily.cache.dataSources.RegionDao

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteRegionsWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {

    private val regionsDao: RegionDao by inject()

    override suspend fun doWork(): Result {
        // Success is reported whenever deleteAllRegions returns; this method never produces a
        // retry result.
        regionsDao.deleteAllRegions()
        return Result.success()
    }
}
