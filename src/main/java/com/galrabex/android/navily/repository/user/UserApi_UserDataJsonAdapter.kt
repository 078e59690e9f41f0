/*
 * Converts UserApi.UserData to and from a JSON object with snake_case keys, using Moshi adapters
 * fetched once per field type when the adapter is built. fromJson reads keys in any order and
 * records in a bitmask which optional keys appeared. It then builds the object through the plain
 * constructor, or, when any optional key was absent, through the Kotlin defaults constructor,
 * which is found by reflection and cached. toJson writes every property in a fixed order. The
 * options list, the when branches and the bit values are tied together by position, so they must
 * be changed together.
 */
package com.galrabex.android.navily.repository.user

import com.galrabex.android.navily.model.UserConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.lang.reflect.Constructor

class UserApi_UserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserApi.UserData>() {
  /**
   * selectName returns the index of the matched key in this list, so index 0 is first_name and 14
   * is advertisable; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "email", "phone", "birth_date", "description", "password", "access_Token", "distance_unit",
      "measure_unit", "temperature_unit", "currency", "quiet", "invisible", "advertisable")

  /**
   * The last argument is only the property name Moshi uses in error messages; this adapter is
   * shared by firstName and email, the two required non-null properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastName")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "birthDate")

  private val nullableDistanceTypeAdapter: JsonAdapter<UserConfiguration.DistanceType?> =
      moshi.adapter(UserConfiguration.DistanceType::class.java, emptySet(), "distanceUnit")

  private val nullableMeasureTypeAdapter: JsonAdapter<UserConfiguration.MeasureType?> =
      moshi.adapter(UserConfiguration.MeasureType::class.java, emptySet(), "measureUnit")

  private val nullableTemperatureTypeAdapter: JsonAdapter<UserConfiguration.TemperatureType?> =
      moshi.adapter(UserConfiguration.TemperatureType::class.java, emptySet(), "temperatureUnit")

  /**
   * The boxed Boolean type is requested so that a JSON null can be carried as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "quiet")

  /**
   * Filled on the first decode that needs defaults and reused after that; two threads racing here
   * just look the constructor up twice.
   */
  @Volatile
  private var constructorRef: Constructor<UserApi.UserData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserApi.UserData").append(')')
  }

  override fun fromJson(reader: JsonReader): UserApi.UserData {
    // Each local stays null until its key is read; if a key appears twice, the later value
    // overwrites the earlier one.
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var birthDate: LocalDate? = null
    var description: String? = null
    var password: String? = null
    var accessToken: String? = null
    var distanceUnit: UserConfiguration.DistanceType? = null
    var measureUnit: UserConfiguration.MeasureType? = null
    var temperatureUnit: UserConfiguration.TemperatureType? = null
    var currency: String? = null
    var quiet: Boolean? = null
    var invisible: Boolean? = null
    var advertisable: Boolean? = null
    // Starts with every bit set. Each optional property clears its own bit (bit n for option index
    // n) when its key is read, even if the value is null, so a bit still set later means the key
    // was absent. Bits 0 and 2 (first_name, email) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A first_name that is present but null fails here with unexpectedNull, whereas an absent
        // one fails after endObject with missingProperty.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          birthDate = nullableLocalDateAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          distanceUnit = nullableDistanceTypeAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          measureUnit = nullableMeasureTypeAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          temperatureUnit = nullableTemperatureTypeAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          quiet = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          invisible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          advertisable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32763 is -1 with bits 1 and 3 to 14 cleared (2 + 8 + ... + 16384 = 32762), meaning every
    // optional key appeared, so all values can be passed straight to the constructor.
    if (mask0 == -32763) {
      return UserApi.UserData(
          firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          lastName = lastName,
          email = email ?: throw Util.missingProperty("email", "email", reader),
          phone = phone,
          birthDate = birthDate,
          description = description,
          password = password,
          accessToken = accessToken,
          distanceUnit = distanceUnit,
          measureUnit = measureUnit,
          temperatureUnit = temperatureUnit,
          currency = currency,
          quiet = quiet,
          invisible = invisible,
          advertisable = advertisable
      )
    } else {
      // Reached when some optional key was missing. For example, if only first_name, email and
      // quiet are sent, mask0 is -1 and not 4096, which is -4097. That mask is passed to the
      // synthetic constructor, which uses the declared defaults for the parameters whose bits are
      // set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserApi.UserData> = constructorRef ?:
          UserApi.UserData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, LocalDate::class.java,
          String::class.java, String::class.java, String::class.java,
          UserConfiguration.DistanceType::class.java, UserConfiguration.MeasureType::class.java,
          UserConfiguration.TemperatureType::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments must follow the exact parameter order looked up above, ending with the mask and
      // a null marker.
      return localConstructor.newInstance(
          firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          lastName,
          email ?: throw Util.missingProperty("email", "email", reader),
          phone,
          birthDate,
          description,
          password,
          accessToken,
          distanceUnit,
          measureUnit,
          temperatureUnit,
          currency,
          quiet,
          invisible,
          advertisable,
          mask0,
          null
      )
    }
  }

  /**
   * Null is rejected because this adapter is not null-safe; callers who need null must wrap it
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UserApi.UserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list. Null values are handed to their
    // adapters as null, and whether a null pair is emitted is left to the writer's serializeNulls
    // setting.
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("birth_date")
    nullableLocalDateAdapter.toJson(writer, value_.birthDate)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("access_Token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("distance_unit")
    nullableDistanceTypeAdapter.toJson(writer, value_.distanceUnit)
    writer.name("measure_unit")
    nullableMeasureTypeAdapter.toJson(writer, value_.measureUnit)
    writer.name("temperature_unit")
    nullableTemperatureTypeAdapter.toJson(writer, value_.temperatureUnit)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("quiet")
    nullableBooleanAdapter.toJson(writer, value_.quiet)
    writer.name("invisible")
    nullableBooleanAdapter.toJson(writer, value_.invisible)
    writer.name("advertisable")
    nullableBooleanAdapter.toJson(writer, value_.advertisable)
    writer.endObject()
  }
}
