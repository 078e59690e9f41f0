/*
 * Holds one process-wide UnitsFormatter; call initWith before any read of unitsFormatter, or the
 * read throws.
 */
package com.galrabex.android.navily.corepresentation.utils.units

object UnitsFormatterSingleton {
    lateinit var unitsFormatter: UnitsFormatter
    fun initWith(unitsFormatter: UnitsFormatter) {
        UnitsFormatterSingleton.unitsFormatter = unitsFormatter
    }
}
