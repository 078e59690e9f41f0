package com.galrabex.android.navily.shared.business.valueObjects

/** 
 * Enumeration of the download unit. 
 */
enum class DownloadUnit {
    Bytes,
    KiloBytes,
    MegaBytes,
    GigaBytes;

    /**
     * Return the string representation of the unit.
     */
    internal fun getStringRepresentation() = when (this) {
        // French unit labels, so Bytes shows as the full word "octet", not an abbreviation.
        Bytes -> "octet"
        KiloBytes -> "Ko"
        MegaBytes -> "Mo"
        GigaBytes -> "Go"
    }
}
