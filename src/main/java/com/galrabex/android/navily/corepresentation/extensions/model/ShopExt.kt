/*
 * Maps each shop category slug to the drawables used to show it: a list icon, a placeholder image,
 * a white placeholder and a map pin. All four getters are plain lookups with one branch per slug
 * and no else branch. Any slug added to the model therefore needs a branch in each getter before
 * this code compiles.
 */
package com.galrabex.android.navily.corepresentation.extensions.model

import androidx.annotation.DrawableRes
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.model.Shop

/**
 * Returns the category icon resource, looked up again on every access.
 */
val Shop.Category.Slug.icon: Int
    @DrawableRes get() = when (this) {
        Shop.Category.Slug.Shops -> R.drawable.ic_shop
        Shop.Category.Slug.BarsRestaurants -> R.drawable.ic_food
        Shop.Category.Slug.Tourism -> R.drawable.ic_sightseeing
        Shop.Category.Slug.NauticalServices -> R.drawable.ic_services
        Shop.Category.Slug.Health -> R.drawable.ic_health
        Shop.Category.Slug.Other -> R.drawable.ic_other
    }

/**
 * Placeholder image for the slug; whitePlaceHolder below keeps the same slug order but returns
 * white variants.
 */
val Shop.Category.Slug.placeHolder: Int
    @DrawableRes get() = when (this) {
        Shop.Category.Slug.Shops -> R.drawable.placeholder_shop
        Shop.Category.Slug.BarsRestaurants -> R.drawable.placeholder_food
        Shop.Category.Slug.Tourism -> R.drawable.placeholder_tourism
        Shop.Category.Slug.NauticalServices -> R.drawable.placeholder_services
        Shop.Category.Slug.Health -> R.drawable.placeholder_health
        Shop.Category.Slug.Other -> R.drawable.placeholder_other
    }

val Shop.Category.Slug.whitePlaceHolder: Int
    @DrawableRes get() = when (this) {
        Shop.Category.Slug.Shops -> R.drawable.placeholder_shop_white
        Shop.Category.Slug.BarsRestaurants -> R.drawable.placeholder_food_white
        Shop.Category.Slug.Tourism -> R.drawable.placeholder_tourism_white
        Shop.Category.Slug.NauticalServices -> R.drawable.placeholder_services_white
        Shop.Category.Slug.Health -> R.drawable.placeholder_health_white
        Shop.Category.Slug.Other -> R.drawable.placeholder_other_white
    }

/**
 * Map pin marker drawable for shops of this category.
 */
val Shop.Category.Slug.pinPoint : Int
    @DrawableRes get() = when (this) {
        Shop.Category.Slug.Shops -> R.drawable.ic_pinpointshop
        Shop.Category.Slug.BarsRestaurants -> R.drawable.ic_pinpointfood
        Shop.Category.Slug.Tourism -> R.drawable.ic_pinpointsightseeing
        Shop.Category.Slug.NauticalServices -> R.drawable.ic_pinpointservices
        Shop.Category.Slug.Health -> R.drawable.ic_pinpointhealth
        Shop.Category.Slug.Other -> R.drawable.ic_pinpointother
    }
