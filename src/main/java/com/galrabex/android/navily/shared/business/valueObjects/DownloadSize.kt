package com.galrabex.android.navily.shared.business.valueObjects

/**
 * Value object for a map size that is downloadable.
 * @param size the size in number of [unit].
 * @param unit the unit used for the size.
 */
data class DownloadSize (
    val size: Double,
    val unit: DownloadUnit,
) {

    /**
     * @return the [DownloadSize] as a String representation, e.g. 12.34 Mo.
     */
    fun formattedString() : String {
        // The format uses the device's default locale, so 12.3456 MegaBytes gives "12.35 Mo" or
        // "12,35 Mo".
        return "${"%.2f".format(this.size)} ${this.unit.getStringRepresentation()}"
    }

    /**
     * INVALID formats as "-1.00 octet".
     */
    companion object {
        /** 
         * Default [DownloadSize] to describe an invalid size. 
         * @note size is equals to -1.0 to explain wrong state. 
         */
        val INVALID = DownloadSize(-1.0, DownloadUnit.Bytes)
    }
}
