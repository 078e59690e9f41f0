/*
 * Converts ConversationMessage.Shareable to and from JSON with Moshi, passing each of its five
 * optional fields to a child adapter resolved once from the Moshi instance at construction.
 * Reading fills locals for the keys it recognizes and builds the object directly. Writing emits
 * all five keys in a fixed order.
 */
package com.galrabex.android.navily.model.chat

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversationMessage_ShareableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationMessage.Shareable>() {

    /**
     * Positions here match the when cases in fromJson, from item at 0 through button at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item", "media", "coordinate", "video", "button"
    )

    private val nullableSearchItemAdapter: JsonAdapter<SearchItem?> =
        moshi.adapter(SearchItem::class.java, emptySet(), "item")

    private val nullableMediaAdapter: JsonAdapter<Media?> =
        moshi.adapter(Media::class.java, emptySet(), "media")

    private val nullableLocationCoordinateAdapter: JsonAdapter<LocationCoordinate?> =
        moshi.adapter(LocationCoordinate::class.java, emptySet(), "coordinate")

    private val nullableShareableVideoAdapter: JsonAdapter<ShareableVideo?> =
        moshi.adapter(ShareableVideo::class.java, emptySet(), "video")

    private val nullableShareableButtonAdapter: JsonAdapter<ShareableButton?> =
        moshi.adapter(ShareableButton::class.java, emptySet(), "button")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ConversationMessage.Shareable").append(')')
    }

    /**
     * Every field is optional and nullable, so there are no missing-property checks and no
     * defaults mask. An absent key and a JSON null both end up as null, unknown keys are skipped,
     * and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ConversationMessage.Shareable? {
        var item: SearchItem? = null
        var media: Media? = null
        var coordinate: LocationCoordinate? = null
        var video: ShareableVideo? = null
        var button: ShareableButton? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> item = nullableSearchItemAdapter.fromJson(reader)
                1 -> media = nullableMediaAdapter.fromJson(reader)
                2 -> coordinate = nullableLocationCoordinateAdapter.fromJson(reader)
                3 -> video = nullableShareableVideoAdapter.fromJson(reader)
                4 -> button = nullableShareableButtonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys are passed as null explicitly, so this path never uses any constructor
        // defaults Shareable may declare.
        return ConversationMessage.Shareable(
            item = item,
            media = media,
            coordinate = coordinate,
            video = video,
            button = button
        )
    }

    /**
     * Writes every key even when its value is null, and the writer's serializeNulls setting
     * decides whether those null entries are kept. A null Shareable throws instead of being
     * written.
     */
    override fun toJson(writer: JsonWriter, value: ConversationMessage.Shareable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        nullableSearchItemAdapter.toJson(writer, value.item)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("coordinate")
        nullableLocationCoordinateAdapter.toJson(writer, value.coordinate)
        writer.name("video")
        nullableShareableVideoAdapter.toJson(writer, value.video)
        writer.name("button")
        nullableShareableButtonAdapter.toJson(writer, value.button)
        writer.endObject()
    }
}
