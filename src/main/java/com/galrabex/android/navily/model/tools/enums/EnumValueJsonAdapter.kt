package com.galrabex.android.navily.model.tools.enums

import com.squareup.moshi.Moshi
import kotlin.reflect.KClass

/**
 * nullSafe lets JSON null read and write as null without reaching the enum adapter.
 */
fun <T : IValueEnum> Moshi.Builder.addValueEnum(kClass: KClass<T>, unknownFallback: T? = null): Moshi.Builder {
    return this.add(
        kClass.java, EnumValueJsonAdapter.create(
            kClass.java,
            unknownFallback
        ).nullSafe()
    )
}
