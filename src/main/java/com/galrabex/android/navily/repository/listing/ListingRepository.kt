package com.galrabex.android.navily.repository.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.toLoadingDataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

/**
 * Keeps one in-memory cache of the user's lists in favoritesListings. Create, update and remove
 * patch that cache after the server succeeds, so observers do not need to reload.
 */
class ListingRepository(private val listingApi: ListingApi) {
    /**
     * Stays null until the first getListings call. After that it holds Loading, Success or an
     * error wrapped as LoadingDataResult.
     */
    private val _favoritesListings = MutableLiveData<LoadingDataResult<List<Listing>>>()
    val favoritesListings: LiveData<LoadingDataResult<List<Listing>>>
        get() = _favoritesListings


    /**
     * Agrega una lista al caché de listas.
     * Si el caché no está cargado no hará nada.
     *
     * @param listing Lista a agregar al caché
     */
    private fun addListingToCache(listing: Listing) {
        // The cache is patched only when it holds Success. While it is null, Loading or an error,
        // the edit is skipped and the next full load brings it in. toMutableList works on a fresh
        // copy, so the list observers already hold is never changed.
        val oldList = (_favoritesListings.value as? LoadingDataResult.Success<List<Listing>>)
            ?.data?.toMutableList()
            ?: return

        oldList.add(listing)

        // A new Success wrapping the copy is posted, so observers see a new list instance.
        _favoritesListings.postValue(LoadingDataResult.Success(oldList))
    }

    /**
     * Actualiza una lista existente en el caché de listas.
     * Si el caché no está cargado no hará nada.
     *
     * @param listing Nueva información de lista
     */
    private fun updateListingInCache(listing: Listing) {
        val oldList = (_favoritesListings.value as? LoadingDataResult.Success<List<Listing>>)
            ?.data?.toMutableList()
            ?: return

        // The match is by id, because the server returns a fresh object that may differ in other
        // fields.
        val listingPosition = oldList.indexOfFirst { it.id == listing.id }

        // If the listing is not cached, nothing is replaced, but the unchanged copy is still
        // posted.
        if (listingPosition >= 0) {
            oldList[listingPosition] = listing
        }

        _favoritesListings.postValue(LoadingDataResult.Success(oldList))
    }

    /**
     * Elimina una lista del caché de listas.
     * Si el caché no está cargado no hará nada.
     *
     * @param listing Lista a eliminar
     */
    private fun removeListingFromCache(listing: Listing) {
        val oldList = (_favoritesListings.value as? LoadingDataResult.Success<List<Listing>>)
            ?.data?.toMutableList()
            ?: return

        // This matches by equals, not by id, and drops only the first equal element.
        oldList.remove(listing)

        _favoritesListings.postValue(LoadingDataResult.Success(oldList))
    }

    /**
     * Obtiene las listas de lugares del usuario actual.
     * Carga hasta 200 listas con sólo una llamada.
     *
     * @param forceRefresh Si es true, entonces obtendrá las listas del backend ignorando la caché, salvo que ya haya
     * una carga en curso.
     */
    suspend fun getListings(forceRefresh: Boolean): LoadingDataResult<List<Listing>> {
        // A request is made only when nothing has ever been loaded, or when a refresh is forced
        // and no load is in progress. In every other case the cached value is returned as it is.
        if (_favoritesListings.value == null || (forceRefresh && _favoritesListings.value !is LoadingDataResult.Loading)) {
            // Observers see Loading until the request finishes.
            _favoritesListings.postValue(LoadingDataResult.Loading())

            // Se cargan todas las listas en una única página de hasta 200 elementos.
            val data = when (val result = listingApi.getListings(1, 200).awaitDataResult()) {
                is DataResult.Success -> DataResult.Success(result.data.data)
                is DataResult.Error -> DataResult.Error(result.exception)
            }

            // Only the items are kept; the Paging wrapper and its page data are dropped. An error
            // from the request ends up in the cache as an error state. The posted value reaches
            // the cache later, on the main thread, so this call returns the result itself.
            return data.toLoadingDataResult().also { _favoritesListings.postValue(it) }
        }

        return _favoritesListings.value!!
    }

    /**
     * Obtiene las listas de lugares del usuario actual de forma paginada.
     * Esta función a diferencia de [getListings] no envolverá el resultado en [LoadingDataResult] ni cargará los
     * datos en LiveData.
     *
     * @param page Número de página.
     * @param perPage Número de listas a recibir por página
     */
    suspend fun getListings(page: Int, perPage: Int) =
        listingApi.getListings(page, perPage).awaitDataResult()

    /**
     * Crea una nueva lista de lugares para el usuario actual.
     *
     * @param name Nombre para mostrar de la lista
     * @param description Descripción/detalles de la lista
     *
     * @return Información del listing creado
     */
    suspend fun createListing(name: String, description: String?) =
        listingApi.createListing(name, description)
            .awaitDataResult()
            .apply {
                // (Caché) Agregar la nueva lista a la caché si aplica (es decir, si se obtuvo previamente la lista por
                // esta vez)
                if (this is DataResult.Success)
                    // apply returns the DataResult unchanged, so callers get the server response
                    // whether or not the cache was patched.
                    addListingToCache(data)
            }

    /**
     * Actualiza una lista existente para el usuario actual.
     *
     * @param listingId ID de la lista a modificar
     * @param name Nombre para mostrar de la lista
     * @param description Descripción/detalles de la lista
     *
     * @return Información de la lista recién actualizada
     */
    suspend fun updateListing(listingId: Int, name: String, description: String?) =
        listingApi.updateListing(listingId, name, description)
            .awaitDataResult()
            .apply {
                // (Caché) Actualizar el objeto en la caché si aplica en esta vez (se obtuvo la lista previamente)
                if (this is DataResult.Success)
                    updateListingInCache(data)
            }

    /**
     * Elimina una lista existente para el usuario actual.
     *
     * @param listing Información de la lista a eliminar
     */
    suspend fun removeListing(listing: Listing) =
        listingApi.removeListing(listing.id)
            .awaitDataResult()
            .apply {
                // (Caché) Eliminar el objeto en la caché si aplica en esta vez (se obtuvo la lista previamente)
                if (this is DataResult.Success)
                    // The listing the caller passed in is used, because the remove response body
                    // is Any and carries no listing.
                    removeListingFromCache(listing)
            }

    /**
     * Obtiene las entradas existentes de una lista del usuario actual.
     *
     * @param listingId ID de la lista a obtener las entradas
     *
     * @return Lista de entradas existentes de la lista
     */
    suspend fun getListingEntries(listingId: Int) =
        listingApi.getListingEntries(listingId).awaitDataResult()

    /**
     * Agrega una entrada a una lista existente del usuario actual.
     *
     * @param listingId ID de la lista a agregar la nueva entrada
     * @param entryId ID genérico de la entrada a agregar a la lista
     * @param entryKind Tipo de entrada a agregar a la lista
     */
    suspend fun addListingEntry(listingId: Int, entryId: Int, entryKind: SearchItem.Kind) =
        listingApi.addListingEntry(listingId, entryId, entryKind.value).awaitDataResult()

    /**
     * Elimina una entrada existente de una lista del usuario actual.
     *
     * @param listingId ID de la lista a eliminar la entrada
     * @param entryId ID genérico de la entrada a eliminar de la lista
     * @param entryKind Tipo de entrada a eliminar de la lista
     */
    suspend fun removeListingEntry(listingId: Int, entryId: Int, entryKind: SearchItem.Kind) =
        listingApi.removeListingEntry(listingId, entryId, entryKind.value).awaitDataResult()

    /**
     * Da "like" al listing.
     *
     * @param listingId ID de la lista a dar "like"
     */
    suspend fun likeListing(listingId: Int) =
        listingApi.likeListing(listingId).awaitDataResult()

    /**
     * Retira el "like" al listing.
     *
     * @param listingId ID de la lista a retirar el "like"
     */
    suspend fun unlikeListing(listingId: Int) =
        listingApi.unlikeListing(listingId).awaitDataResult()

    /**
     * Obtiene los comentarios paginados dentro del listing.
     *
     * @param listingId ID de la lista cuyos comentarios se cargan
     * @param page Número de página a cargar. Se asume que en una página de inicio es 1.
     * @param perPage Número de comentarios a cargar por página (i.e. cantidad de datos por página).
     */
    suspend fun getListingComments(listingId: Int, page: Int, perPage: Int) =
        listingApi.getListingComments(listingId, page, perPage).awaitDataResult()

    /**
     * Agrega nuevo comentario al listing.
     *
     * @param listingId ID de la lista a agregar el comentario
     */
    suspend fun createListingComment(listingId: Int, message: String) =
        listingApi.createListingComment(listingId, message).awaitDataResult()
}
