/*
 * Defines the common shape of a map spot: a nullable category, a name, ratings, media, list ids
 * and a coordinate. It is also Parcelable and Likable. The nested Type enum binds each category to
 * its JSON string through Moshi's @Json names, and maps it to the matching SearchItem.Type. alert
 * and distance are var, so they can be changed after the spot exists.
 */
package com.galrabex.android.navily.model

import android.os.Parcelable
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.Likable
import com.squareup.moshi.Json

interface Spot : Parcelable, Likable {
    enum class Type {
        @Json(name = "buoy")
        BUOY,

        @Json(name = "prohibited")
        PROHIBITED,

        @Json(name = "anchor")
        ANCHOR,

        @Json(name = "aflot")
        AFLOT,

        @Json(name = "sluice")
        SLUICE,

        @Json(name = "grounding")
        GROUNDING,

        /**
         * The JSON string "dry-berthing" is what binds to this constant, whatever the constant
         * itself is called.
         */
        @Json(name = "dry-berthing")
        DRYBETHING,

        @Json(name = "public_quay")
        PUBLICQUAY,

        @Json(name = "jetty")
        JETTY,

        ;

        /**
         * This when is used as an expression with no else branch, so it must cover every constant.
         * Adding a Type without a matching branch will not compile.
         */
        fun toSearchItemType() = when (this) {
            BUOY -> SearchItem.Type.BUOY
            PROHIBITED -> SearchItem.Type.PROHIBITED
            ANCHOR -> SearchItem.Type.ANCHOR
            AFLOT -> SearchItem.Type.AFLOT
            SLUICE -> SearchItem.Type.SLUICE
            GROUNDING -> SearchItem.Type.GROUNDING
            DRYBETHING -> SearchItem.Type.DRYBETHING
            PUBLICQUAY -> SearchItem.Type.PUBLICQUAY
            JETTY -> SearchItem.Type.JETTY
        }
    }

    val type: Type?
    val name: String?
    val mainRating: Float?
    val commentsCount: Int
    val medias: List<Media>?
    val listIds: List<Int>?
    val coordinate: LocationCoordinate
    /**
     * These two are the only mutable members of the interface, so implementations must allow them
     * to be set.
     */
    var alert: SimplifiedAlert?
    var distance: Float?
}
