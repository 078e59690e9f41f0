/*
 * Converts between JSON objects and SearchResults using Moshi. fromJson accepts the keys in any
 * order and hands each value to a list or Counts adapter that was obtained once, in the
 * constructor. It records in a bit mask which of the seven keys appeared. When every key appeared
 * it calls the primary constructor directly; otherwise it calls a reflective constructor that
 * takes the mask, cached in constructorRef. toJson writes the properties back through the same
 * adapters.
 */
package com.galrabex.android.navily.model

import com.galrabex.android.navily.model.SearchResults.Counts
import com.galrabex.android.navily.model.SearchResults.ShopSearch
import com.galrabex.android.navily.model.region.Country.Region
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchResultsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResults>() {
  /**
   * The capacity 35 is the exact length of the text built: 21 characters of prefix, 13 of the type
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SearchResults").append(')') }

  /**
   * selectName returns a name's position in this list, so this order must match the branch numbers
   * in fromJson, from ports as 0 to counts as 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ports", "moorings", "places",
      "users", "shops", "regions", "counts")

  /**
   * The ports and moorings keys share this adapter, since both hold lists of SearchItem.
   */
  private val listOfSearchItemAdapter: JsonAdapter<List<SearchItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchItem::class.java), emptySet(),
      "ports")

  private val listOfSearchPlaceAdapter: JsonAdapter<List<SearchPlace>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchPlace::class.java),
      emptySet(), "places")

  private val listOfUserAdapter: JsonAdapter<List<User>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, User::class.java), emptySet(), "users")

  private val listOfShopSearchAdapter: JsonAdapter<List<ShopSearch>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShopSearch::class.java),
      emptySet(), "shops")

  private val listOfRegionAdapter: JsonAdapter<List<Region>> = moshi.adapter(Types.newParameterizedType(List::class.java, Region::class.java), emptySet(), "regions")

  private val countsAdapter: JsonAdapter<Counts> = moshi.adapter(Counts::class.java, emptySet(),
      "counts")

  @Volatile
  private var constructorRef: Constructor<SearchResults>? = null

  public override fun fromJson(reader: JsonReader): SearchResults {
    val result: SearchResults
    reader.beginObject()
    // Every bit starts set and each key that is read clears its own bit, bit 0 for ports up to bit
    // 6 for counts, so a bit still set marks an absent key.
    var mask0 = -1
    var ports: List<SearchItem>? = null
    var moorings: List<SearchItem>? = null
    var places: List<SearchPlace>? = null
    var users: List<User>? = null
    var shops: List<ShopSearch>? = null
    var regions: List<Region>? = null
    var counts: Counts? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName has not consumed the name, so both the name and its value must be
          // skipped.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws, unlike a missing key; a repeated key overwrites the
          // earlier value and clears the same bit again.
          ports = listOfSearchItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ports",
              "ports", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          moorings = listOfSearchItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moorings",
              "moorings", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          places = listOfSearchPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("places",
              "places", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          users = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          shops = listOfShopSearchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shops",
              "shops", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          regions = listOfRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions", "regions", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          counts = countsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts", "counts",
              reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        else -> {
          /*no-op*/
        }
      }
    }
    reader.endObject()
    // All seven properties were present: use the primary constructor.
    if (mask0 == 0xffffff80.toInt()) {
      // The !! operators cannot fail here, because a bit is cleared only after its variable has
      // received a non-null value.
      result = SearchResults(ports!!, moorings!!, places!!, users!!, shops!!, regions!!, counts!!)
    } else {
      val localConstructorRef = this.constructorRef
      // Example: if only ports and counts arrived, mask0 is 0xffffffbe, so bits 1 to 5 stay set
      // and this constructor uses its defaults for moorings through regions; the trailing null
      // fills the marker parameter.
      val constructorToUse = localConstructorRef ?: SearchResults::class.java.getDeclaredConstructor(
          List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Counts::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      result = constructorToUse.newInstance(
          ports,
          moorings,
          places,
          users,
          shops,
          regions,
          counts,
          mask0,
          null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: SearchResults?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written, in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("ports")
    listOfSearchItemAdapter.toJson(writer, value_.ports)
    writer.name("moorings")
    listOfSearchItemAdapter.toJson(writer, value_.moorings)
    writer.name("places")
    listOfSearchPlaceAdapter.toJson(writer, value_.places)
    writer.name("users")
    listOfUserAdapter.toJson(writer, value_.users)
    writer.name("shops")
    listOfShopSearchAdapter.toJson(writer, value_.shops)
    writer.name("regions")
    listOfRegionAdapter.toJson(writer, value_.regions)
    writer.name("counts")
    countsAdapter.toJson(writer, value_.counts)
    writer.endObject()
  }
}
