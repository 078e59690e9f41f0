package com.galrabex.android.navily.map.search.tools

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.galrabex.android.navily.model.SearchPlace
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Same JSON-in-default-prefs layout as the search-item store, newest first.
 */
internal class MapSearchPlaceHistoricPrefStore(context: Context, moshi: Moshi) : MapSearchPlaceHistoricStore {

  private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

  private val jsonAdapter: JsonAdapter<List<SearchPlace>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, SearchPlace::class.java)
  )

  override val mapSearchPlaceHistoric: List<SearchPlace>
    get() {
      // A missing key or a JSON null gives an empty list.
      return prefs.getString(KEY_MAP_SEARCH_PLACE_HISTORIC, null)?.let { jsonAdapter.fromJson(it) } ?: emptyList()
    }

  override fun addMapSearchPlaceHistoric(query: SearchPlace) {
    // We pull our items from storage
    val queries = mapSearchPlaceHistoric.toMutableList()

    // We remove the query in case it exists to put it on top and eliminate duplicates
    queries.remove(query)
    // Removal uses SearchPlace equality, so a repeated place moves to index 0 instead of appearing
    // twice.
    queries.add(0, query)

    // Save queries in storage as JSON
    saveStringSet(queries)
  }

  /**
   * Removing an absent place still rewrites the unchanged list.
   */
  override fun removeMapSearchPlaceHistoric(query: SearchPlace) {
    // We pull our items from storage
    val queries = mapSearchPlaceHistoric.toMutableList()

    // We remove the query in case it exists
    queries.remove(query)

    // Save queries in storage as JSON
    saveStringSet(queries)
  }

  private fun saveStringSet(queries: List<SearchPlace>) {
    prefs.edit().putString(KEY_MAP_SEARCH_PLACE_HISTORIC, jsonAdapter.toJson(queries)).apply()
  }

  companion object {

    /**
     * Renaming the key drops saved place history.
     */
    private const val KEY_MAP_SEARCH_PLACE_HISTORIC = "key_map_search_historic"

  }

}
