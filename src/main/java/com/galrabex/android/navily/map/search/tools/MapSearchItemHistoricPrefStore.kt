package com.galrabex.android.navily.map.search.tools

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.galrabex.android.navily.model.SearchItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Keeps the whole history as one JSON array string in the default SharedPreferences, newest first.
 */
internal class MapSearchItemHistoricPrefStore(context: Context, moshi: Moshi) : MapSearchItemHistoricStore {

  private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

  private val jsonAdapter: JsonAdapter<List<SearchItem>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, SearchItem::class.java)
  )

  /**
   * A missing key or a JSON null gives an empty list. Every read parses the stored string again.
   */
  override val mapSearchItemsHistoric: List<SearchItem>
    get() {
      return prefs.getString(KEY_MAP_SEARCH_ITEM_HISTORIC, null)?.let { jsonAdapter.fromJson(it) } ?: emptyList()
    }

  override fun addMapSearchItemHistoric(query: SearchItem) {
    // We pull our items from storage
    val queries = mapSearchItemsHistoric.toMutableList()

    // We remove the query in case it exists to put it on top and eliminate duplicates
    queries.remove(query)
    // Removal uses SearchItem equality, so re-adding A to [B, A] gives [A, B].
    queries.add(0, query)

    // Save queries in storage as JSON
    saveStringSet(queries)
  }

  /**
   * Writes "[]" instead of deleting the key; reads treat both as empty.
   */
  override fun removeMapSearchItemsHistoric() {
    // We pull our items from storage
    val queries = mapSearchItemsHistoric.toMutableList()

    // We remove all elements
    queries.clear()

    // Save queries in storage as JSON
    saveStringSet(queries)
  }

  /**
   * apply() updates the in-memory prefs at once and writes to disk later, so the next read already
   * sees this list.
   */
  private fun saveStringSet(queries: List<SearchItem>) {
    prefs.edit().putString(KEY_MAP_SEARCH_ITEM_HISTORIC, jsonAdapter.toJson(queries)).apply()
  }

  companion object {

    /**
     * Renaming the key drops saved history. It must differ from the place store key, since both
     * share the default prefs.
     */
    private const val KEY_MAP_SEARCH_ITEM_HISTORIC = "key_map_search_item_historic"

  }

}
