/*
 * Wraps ShopApi so that every endpoint becomes a suspend function returning DataResult. Network
 * failures, HTTP error statuses and empty bodies arrive as DataResult.Error instead of thrown
 * exceptions. Paged endpoints are always requested as page 1 with 300 items, and later pages are
 * never fetched. updateShop flattens a Shop into the individual form fields the PUT endpoint
 * expects.
 */
package com.galrabex.android.navily.repository.shop

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.SearchShopsResult
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopCreationItem
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

class ShopRepository(private val shopApi: ShopApi) {
    suspend fun getShopById(shopId: Int): DataResult<Shop> {
        return shopApi.getShopById(shopId).awaitDataResult()
    }

    suspend fun addPhoto(shopId: Int, mediaId: Int): DataResult<Shop> {
        return shopApi.addPhoto(shopId, mediaId).awaitDataResult()
    }


    /**
     * The id named portId is passed as the shop id. Only the first page of up to 300 photos is
     * requested.
     */
    suspend fun getShopPhotos(portId: Int): DataResult<Paging<Media>> = shopApi.getShopPhotos(portId, 1, 300).awaitDataResult()

    suspend fun reportShop(shopId: Int, message: String): DataResult<Any> {
        return shopApi.reportShop(shopId, message).awaitDataResult()
    }

    suspend fun getMooringsShops(mooringId: Int): DataResult<List<Shop>> {
        return shopApi.getMooringsShops(mooringId).awaitDataResult()
    }

    suspend fun getPortsShops(portId: Int): DataResult<List<Shop>> {
        return shopApi.getPortsShops(portId).awaitDataResult()
    }

    suspend fun createShopComment(shopId: Int, shopCommentData: Comment.CommentData): DataResult<Comment> {
        return shopApi.createShopComment(shopId, shopCommentData).awaitDataResult()
    }

    /**
     * Sends the sort mode's value string and asks for a single page of up to 300 comments, so only
     * those are returned.
     */
    suspend fun getAllShopComments(shopId: Int, commentData: Comment.CommentSortMode): DataResult<Paging<Comment>> =
        shopApi.getShopsComments(shopId, 1, 300, commentData.value).awaitDataResult()


    suspend fun updateShopComment(commentId: Int, shopCommentData: Comment.CommentData): DataResult<Comment> {
        return shopApi.updateShopComment(commentId, shopCommentData).awaitDataResult()
    }

    /**
     * A null or false isMoving is sent as 0, and only true becomes 1. A missing category yields a
     * null categoryId, which is left out of the form. The coordinate is read without a null check,
     * so a Shop must carry one.
     */
    suspend fun updateShop(shop: Shop): DataResult<Shop> {
        return shopApi.updateShop(shop.id, shop.name, shop.address, if (shop.isMoving==true) 1 else 0, shop.placeId, shop.website,
            shop.phone, shop.email, shop.category?.id, shop.coordinate.latitude, shop.coordinate.longitude, shop.tagsIds).awaitDataResult()
    }

    suspend fun searchShop(query: String, latitude: Double, longitude: Double): DataResult<SearchShopsResult> = shopApi.searchShop(query, latitude, longitude).awaitDataResult()

    /**
     * The inferred result is DataResult<List<Shop.Category>>.
     */
    suspend fun getCategoriesShop() = shopApi.categoriesShop().awaitDataResult()

    /**
     * The inferred result is DataResult<Shop>, holding the shop as the server returns it.
     */
    suspend fun createShop(shop: ShopCreationItem) = shopApi.createShop(shop).awaitDataResult()
}
