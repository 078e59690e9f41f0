/*
 * Plugs Media into Glide through the offline-aware loader base. It supplies the URL and wraps the
 * default network fetcher in a MediaDataFetcher, so cached files are tried before the network. The
 * nested Factory builds each loader with the context it stores.
 */
package com.galrabex.android.navily.corepresentation.ui.glide.modelloader

import android.content.Context
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.galrabex.android.navily.model.Media
import java.io.InputStream

/**
 * Glide [ModelLoader] for [Media]
 */
class MediaModelLoader(
        private val context: Context
) : AOfflineImageLoader<Media>() {

    override fun handles(media: Media) = true

    /**
     * Only the width is passed on, so the height has no effect on which URL is chosen.
     */
    override fun getUrl(model: Media, width: Int, height: Int) = model.getUrl(width)

    override fun getFetcher(
            defaultFetcher: DataFetcher<InputStream>,
            model: Media,
            width: Int, height: Int
    ): AOfflineDataFetcher<Media> {
        return MediaDataFetcher(context, defaultFetcher, model, width, height)
    }

    /**
     * [ModelLoaderFactory] implementation building [MediaModelLoader] instances
     */
    class Factory(
            private val context: Context
    ) : ModelLoaderFactory<Media, InputStream> {

        override fun build(unused: MultiModelLoaderFactory): ModelLoader<Media, InputStream> = MediaModelLoader(context)

        override fun teardown() = Unit
    }
}
