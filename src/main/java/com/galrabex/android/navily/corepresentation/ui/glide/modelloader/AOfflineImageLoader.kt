/*
 * Plugs into Glide as a model loader that turns a model and a target size into an InputStream
 * load. buildLoadData asks the subclass for a URL and keys the load by it. It then builds an HTTP
 * fetcher with a short timeout and hands it to the subclass's fetcher as the default.
 */
package com.galrabex.android.navily.corepresentation.ui.glide.modelloader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream

/**
 * Glide [ModelLoader] that reads a model's image from the offline copy first (the fetcher that
 * [getFetcher] builds) and from its URL otherwise.
 */
abstract class AOfflineImageLoader<Model : Any> : ModelLoader<Model, InputStream> {

    abstract fun getUrl(model: Model, width: Int, height: Int): String?

    abstract fun getFetcher(
        defaultFetcher: DataFetcher<InputStream>,
        model: Model,
        width: Int, height: Int
    ): AOfflineDataFetcher<Model>

    override fun buildLoadData(model: Model, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        val url = getUrl(model, width, height)
        // A null or empty URL returns null, so this loader gives Glide no load for that model.
        if (url.isNullOrEmpty()) return null
        val glideUrl = GlideUrl(url)
        // Loads with the same URL share one GlideUrl key.
        return ModelLoader.LoadData(glideUrl, getFetcher(HttpUrlFetcher(glideUrl, TIMEOUT_MS), model, width, height))
    }

    private companion object {
        /**
         * HttpUrlFetcher takes its timeout in milliseconds.
         */
        const val TIMEOUT_MS = 2500
    }
}
