package com.galrabex.android.navily.corepresentation.ui.glide.modelloader

import android.content.Context
import com.bumptech.glide.load.data.DataFetcher
import com.galrabex.android.navily.model.Media
import java.io.InputStream

/**
 * Media's [DataFetcher] that provides the offline image for offline support.
 * The image will be retrieved from the offline cache if exists. If not, the image will be loaded
 * from the network.
 */
class MediaDataFetcher(
        private val context: Context,
        defaultFetcher: DataFetcher<InputStream>,
        media: Media,
        width: Int,
        height: Int
) : AOfflineDataFetcher<Media>(defaultFetcher, media, width, height) {

    /**
     * Width and height are ignored: one file per media id serves every requested size.
     */
    override fun loadFromOfflineCache(model: Media, width: Int, height: Int): InputStream? {
        return OfflineMediaHelper.getOfflineMediaInputStream(context, model)
    }
}
