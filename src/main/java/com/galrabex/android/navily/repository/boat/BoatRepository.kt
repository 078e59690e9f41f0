/*
 * Exposes boat operations as suspend functions. Each method forwards its arguments to the matching
 * BoatApi call and awaits that call through awaitDataResult, returning whatever that helper
 * yields. No state is kept beyond the injected API, so calls can be made in any order.
 */
package com.galrabex.android.navily.repository.boat

import com.galrabex.android.navily.repository.tools.awaitDataResult

class BoatRepository(private val boatApi: BoatApi) {

	suspend fun createBoat(boatData: BoatApi.BoatData) =
		boatApi.createBoat(boatData).awaitDataResult()

	suspend fun updateBoat(boatId: Int, boatData: BoatApi.BoatData) =
		boatApi.updateBoat(boatId, boatData).awaitDataResult()

	suspend fun removeBoat(boatId: Int) =
		boatApi.removeBoat(boatId).awaitDataResult()

	suspend fun getBoats(page: Int, perPage: Int) =
		boatApi.getBoats(page, perPage).awaitDataResult()

	suspend fun getBoatBrands(page: Int, perPage: Int) =
		boatApi.getBoatBrands(page, perPage).awaitDataResult()

	/**
	 * Unlike getBoatBrands, the paging is fixed here at page 1 with 1000 entries per page, and a
	 * separate API call is used.
	 */
	suspend fun getBoatBrandList() =
		boatApi.getBoatBrandList(1, 1000).awaitDataResult()

	suspend fun updateDocument(boatId: Int, type: BoatApi.DocumentType, mediaId: Int) =
		boatApi.updateDocument(boatId, type, mediaId).awaitDataResult()

	suspend fun removeDocument(boatId: Int, type: BoatApi.DocumentType) =
		boatApi.removeDocument(boatId, type).awaitDataResult()
}
