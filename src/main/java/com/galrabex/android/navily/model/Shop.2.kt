package com.galrabex.android.navily.model

/**
 * True when no category has a positive shopsCount, and also for an empty list. A null count is
 * treated the same as zero.
 */
fun List<Shop.Category>.showEmptyText(): Boolean = any { category ->
    category.shopsCount != null && category.shopsCount > 0
} == false

/**
 * Throws NullPointerException when category is null. A null tagsIds becomes an empty list and a
 * null isMoving becomes false. placeId is always passed as null here.
 */
fun Shop.toShopCreationItem(itemType: String, itemId: Int): ShopCreationItem = ShopCreationItem(
        name = name,
        categoryId = category!!.id,
        lat = coordinate.latitude,
        lon = coordinate.longitude,
        tagsIds = tagsIds ?: listOf(),
        itemType = itemType,
        itemId = itemId,
        address = address,
        isMoving = isMoving ?: false,
        placeId = null,
        website = website,
        phoneNo = phone,
        email = email
)

/**
 * Arguments are positional, so they must follow ShopCreationItem's parameter order. The last three
 * nulls are website, phoneNo and email.
 */
fun ShopSearch.toShopCreationItem(itemType: String, itemId: Int, isMoving: Boolean):
        ShopCreationItem = ShopCreationItem(name, category.id, coordinate.latitude,
        coordinate.longitude, tags.map { tag -> tag.id }, itemType, itemId, formattedAddress,
        isMoving, placeId, null, null, null
)
