/*
 * Records which create-form fields are filled in and decides when the Next step can be taken.
 */
package com.galrabex.android.navily.shop.create

/**
 * 商铺创建表单的填写状态
 * 基本信息: [name], [category], [subcategory]
 * 未移动时还需要 [address]
 */
data class CreateStateLiveData(
    val name: Boolean = false,
    val category: Boolean = false,
    val subcategory: Boolean = false,
    val isMoving: Boolean = false,
    val address: Boolean = false
) {
    fun canClickNext(): Boolean {
        val basic = name && category && subcategory
        // A moving shop needs only the three basic fields; otherwise the address is required too.
        return if (isMoving) basic else basic && address
    }
}
