/*
 * Gives enums an Int code that EnumValueJsonAdapter uses as JSON.
 */
package com.galrabex.android.navily.model.tools.enums

interface IValueEnum {
    val value: Int
}
