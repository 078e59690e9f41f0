/*
 * Holds one weather reading for a moment in time: a description, an icon, nested temperature, wave
 * and wind values, optional scores and a timezone. Moshi builds it from JSON through generated
 * adapters, and Android can pass it between components as a Parcelable. Each class writes its
 * fields in declaration order, and its CREATOR reads them back in exactly that order, so a writer
 * and its reader must always change together. Nullable numbers and objects are preceded by an int
 * flag, 0 for null or 1 followed by the value. Nested objects write themselves inline into the
 * same parcel.
 */
package com.galrabex.android.navily.model.weather

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

@JsonClass(generateAdapter = true)
data class Weather(
    val at: OffsetDateTime,
    // Weather condition description
    val text: String,
    val icon: String,

    val temperature: Temperature,
    val wave: Wave,
    val wind: Wind,

    val guess: Boolean?,

    var score: Float?, // Recommendation score
    val windProtectionScore: Float?, // wind protection
    val waveProtectionScore: Float?, // wave protection
    var recommendationScore: RecommendationScore?,

    var timezone: String?,
    ) : Parcelable {
    companion object {
        /**
         * HOURS_NB uses integer division, so 3 gives 24 / 3 = 8 slots; a gap that does not divide
         * 24, such as 5, would give 4 and drop the remainder.
         */
        val HOURS_GAP = 3
        val HOURS_NB = 24 / HOURS_GAP

        @JvmField
        val CREATOR: Parcelable.Creator<Weather> = object : Parcelable.Creator<Weather> {
            // Reads fields in the same order writeToParcel writes them. The !! on at, text and
            // icon throws if the parcel holds null there. For guess, the first readInt is the
            // presence flag and the second is the value, where any nonzero int means true.
            // timezone needs no flag because readString can return null itself.
            override fun createFromParcel(source: Parcel): Weather = Weather(
                source.readSerializable()!! as OffsetDateTime,
                source.readString()!!,
                source.readString()!!,
                Temperature.CREATOR.createFromParcel(source),
                Wave.CREATOR.createFromParcel(source),
                Wind.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else RecommendationScore.CREATOR.createFromParcel(source),
                source.readString()
            )

            override fun newArray(size: Int): Array<Weather?> = arrayOfNulls(size)
        }
    }

    /**
     * Truncation keeps the value's own offset, so 15:40 at +02:00 becomes 00:00 at +02:00 on the
     * same day.
     */
    fun getTimeDay(): OffsetDateTime {
        return at.truncatedTo(ChronoUnit.DAYS)
    }

    /**
     * Takes midnight of each value in its own offset and measures the gap between those instants;
     * toDays truncates toward zero. With equal offsets, this at 23:00 and time at 01:00 the next
     * day gives 1, and a time on an earlier day gives a negative count. With different offsets,
     * the gap also includes the offset difference before truncation.
     */
    fun diffInDays(time: OffsetDateTime): Long {
        return Duration.between(getTimeDay(), time.truncatedTo(ChronoUnit.DAYS)).toDays()
    }

    /**
     * 0 tells Android the parcel carries no file descriptors; the nested classes return the same.
     */
    override fun describeContents() = 0

    /**
     * Order matters: at is written as a Serializable, then the two strings, then temperature, wave
     * and wind with no presence flag because they are non-null, then the flagged optional values,
     * and timezone last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(at)
        dest.writeString(text)
        dest.writeString(icon)
        temperature.writeToParcel(dest, flags)
        wave.writeToParcel(dest, flags)
        wind.writeToParcel(dest, flags)
        // guess takes two ints when present: the flag 1, then 1 or 0 for the Boolean.
        if (guess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (guess) 1 else 0)
        }
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // score is a var, so Kotlin cannot smart-cast it after the null check and needs !!.
            // windProtectionScore and waveProtectionScore are vals and are smart-cast below.
            dest.writeFloat(score!!)
        }
        if (windProtectionScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(windProtectionScore)
        }
        if (waveProtectionScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(waveProtectionScore)
        }
        if (recommendationScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // recommendationScore is a var, so the safe call stands in for a smart cast; the flag
            // 1 has already been written, so the reader expects its fields next.
            recommendationScore?.writeToParcel(dest, flags)
        }
        dest.writeString(timezone)
    }

    /**
     * Air and water temperature, each written as a flag followed by a float when present, giving a
     * parcel of two to four values.
     */
    @JsonClass(generateAdapter = true)
    data class Temperature(
        // Air temperature
        var air: Float?,
        // Water temperature
        var water: Float?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Temperature> = object : Parcelable.Creator<Temperature> {
                override fun createFromParcel(source: Parcel): Temperature = Temperature(
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat()
                )

                override fun newArray(size: Int): Array<Temperature?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (air == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(air!!)
            }
            if (water == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(water!!)
            }
        }
    }

    /**
     * primary and swell are required and are written inline without a flag. wind is optional and
     * gets a flag. The reader therefore always expects a Primary block first and a Swell block
     * last.
     */
    @JsonClass(generateAdapter = true)
    data class Wave(
        var primary: Primary,
        var wind: Wind?,
        var swell: Swell
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Wave> = object : Parcelable.Creator<Wave> {
                // Inside Wave, the name Wind resolves to the nested Wave.Wind (direction, height),
                // not Weather.Wind (direction, speed, gust). The two classes write different
                // numbers of fields.
                override fun createFromParcel(source: Parcel): Wave = Wave(
                    Primary.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else Wind.CREATOR.createFromParcel(source),
                    Swell.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<Wave?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            primary.writeToParcel(dest, flags)
            if (wind == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                wind!!.writeToParcel(dest, flags)
            }
            swell.writeToParcel(dest, flags)
        }

        /**
         * direction and height are each written as a flag and then a float when present; the
         * reader must consume them in the same order.
         */
        @JsonClass(generateAdapter = true)
        data class Primary(
            var direction: Float?,
            var height: Float?
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Primary> = object : Parcelable.Creator<Primary> {
                    override fun createFromParcel(source: Parcel): Primary = Primary(
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readFloat()
                    )

                    override fun newArray(size: Int): Array<Primary?> = arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (direction == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(direction!!)
                }
                if (height == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(height!!)
                }
            }
        }

        /**
         * Same layout as Primary: flagged direction, then flagged height. Weather.Wind differs
         * from it and adds a third field.
         */
        @JsonClass(generateAdapter = true)
        data class Wind(
            var direction: Float?,
            var height: Float?
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Wind> = object : Parcelable.Creator<Wind> {
                    override fun createFromParcel(source: Parcel): Wind = Wind(
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readFloat()
                    )

                    override fun newArray(size: Int): Array<Wind?> = arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (direction == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(direction!!)
                }
                if (height == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(height!!)
                }
            }
        }

        /**
         * Same two-field flagged layout as Primary and Wave.Wind. It is always the last block of a
         * Wave parcel.
         */
        @JsonClass(generateAdapter = true)
        data class Swell(
            var direction: Float?,
            var height: Float?
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Swell> = object : Parcelable.Creator<Swell> {
                    override fun createFromParcel(source: Parcel): Swell = Swell(
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readFloat()
                    )

                    override fun newArray(size: Int): Array<Swell?> = arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (direction == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(direction!!)
                }
                if (height == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(height!!)
                }
            }
        }
    }

    /**
     * Top-level wind with three optional floats, each written as a flag followed by a float when
     * present, so it takes three to six values in the parcel.
     */
    @JsonClass(generateAdapter = true)
    data class Wind(
        var direction: Float?,
        var speed: Float?,
        var gust: Float?

    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Wind> = object : Parcelable.Creator<Wind> {
                override fun createFromParcel(source: Parcel): Wind = Wind(
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat()
                )

                override fun newArray(size: Int): Array<Wind?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (direction == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(direction!!)
            }
            if (speed == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(speed!!)
            }
            if (gust == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(gust!!)
            }
        }
    }

    /**
     * value uses the int flag. description is written with writeString alone, because Parcel
     * strings carry null themselves, so a null description reads back as null.
     */
    @JsonClass(generateAdapter = true)
    data class RecommendationScore(
        var value: Float?,
        var description: String?):
        Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecommendationScore> =
                object : Parcelable.Creator<RecommendationScore> {
                    override fun createFromParcel(source: Parcel): RecommendationScore = RecommendationScore(
                        if (source.readInt() == 0) null else source.readFloat(),
                        source.readString()
                    )

                    override fun newArray(size: Int): Array<RecommendationScore?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        /**
         * Writes value first and description second, matching the order the CREATOR reads them;
         * nothing follows, so the next field of the enclosing Weather, timezone, comes right
         * after.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(value!!)
            }
            dest.writeString(description)
        }
    }

}
