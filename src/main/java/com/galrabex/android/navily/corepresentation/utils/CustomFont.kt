/*
 * Fixed Rubik font variants, each carrying the query string that loadFont sends to the
 * downloadable-font provider; RUBIK_REGULAR holds a bare family name, not key-value pairs.
 */
package com.galrabex.android.navily.corepresentation.utils

enum class CustomFont(val query: String) {
    RUBIK_BLACK_ITALIC("name=Rubik&amp;weight=900&amp;italic=1"),
    RUBIK_REGULAR("Rubik"),
    RUBIK_BOLD("name=Rubik&amp;weight=700"),
    RUBIK_BOLD_ITALIC("name=Rubik&amp;weight=700&amp;italic=1"),
    RUBIK_ITALIC("name=Rubik&amp;italic=1"),
    RUBIK_LIGHT("name=Rubik&amp;weight=300"),
    RUBIK_LIGHT_ITALIC("name=Rubik&amp;weight=300&amp;italic=1"),
    RUBIK_MEDIUM("name=Rubik&amp;weight=500"),
    RUBIK_MEDIUM_ITALIC("name=Rubik&amp;weight=500&amp;italic=1")
}
