/*
 * Serves Glide image data from an offline cache that each subclass defines, and falls back to a
 * wrapped network fetcher only when that lookup returns nothing. loadData passes the model and
 * size held from construction to loadFromOfflineCache. It then streams the cached data, hands off
 * to the network fetcher, or reports a failure.
 */
package com.galrabex.android.navily.corepresentation.ui.glide.modelloader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.InputStream

/**
 * Custom [DataFetcher] that provides the offline image for offline support
 */
abstract class AOfflineDataFetcher<Model>(
        private val networkFetcher: DataFetcher<InputStream>?,
        private val model: Model,
        private val width: Int,
        private val height: Int
) : DataFetcher<InputStream> {

    abstract fun loadFromOfflineCache(model: Model, width: Int, height: Int): InputStream?

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val inputStream = loadFromOfflineCache(model, width, height)

        // A null stream with a fetcher present hands the whole request, callback included, to the
        // network fetcher.
        if (inputStream == null && networkFetcher != null) {
            networkFetcher.loadData(priority, callback)
            return
        }

        if (inputStream == null) {
            callback.onLoadFailed(Exception("No networkFetcher given"))
            return
        }

        // use closes the cached stream once onDataReady returns, so the stream is only readable
        // inside that callback.
        inputStream.use {
            callback.onDataReady(it)
        }
    }

    override fun getDataSource(): DataSource = DataSource.LOCAL

    override fun cleanup() {
        networkFetcher?.cleanup()
    }

    override fun cancel() {
        networkFetcher?.cancel()
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }
}
