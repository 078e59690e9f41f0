/*
 * Builds price display text: a currency symbol resolved from a currency code or the device locale,
 * and a locale-formatted number followed by that symbol drawn small and raised as a superscript.
 */
package com.galrabex.android.navily.corepresentation.utils.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/*
 * CURRENCY
 */
fun getCurrencySymbol(currencyString: String?): String {
    // A given code goes straight to Currency.getInstance, which throws on an unknown code; only a
    // null code falls back to the default locale's currency, and to the fr-FR currency when that
    // lookup throws.
    val currency = currencyString?.let { Currency.getInstance(it) }
        ?: runCatching { Currency.getInstance(Locale.getDefault()) }
            .getOrDefault(Currency.getInstance(Locale("fr", "FR")))
    return currency.symbol
}

fun formatPriceWithSuperScriptCurrency(
    currencyString: String?,
    price: Double?,
    round: Boolean = false
): SpannedString {
    val numberFormat = NumberFormat.getNumberInstance().apply {
        // E.g. 3.14159 formats as "3.14", or "3" with round set; grouping and decimal separators
        // follow the default locale.
        maximumFractionDigits = if (round) 0 else 2
    }
    // A null price leaves the number empty, so the result holds only the superscript symbol.
    val priceSpan = SpannableStringBuilder(price?.let { numberFormat.format(it) }.orEmpty())
    // The symbol is drawn at 38% of the surrounding text size.
    val superScriptRatio = 0.38F
    val superScriptSpan = RelativeSizeSpan(superScriptRatio)
    // The start is taken before the symbol is appended, so both spans cover the symbol and never
    // the number.
    val superSpannableStart = priceSpan.length
    val superScriptCurrency = SuperscriptSpan()
    priceSpan.append(getCurrencySymbol(currencyString))
    priceSpan.setSpan(
        superScriptCurrency,
        superSpannableStart,
        priceSpan.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    priceSpan.setSpan(
        superScriptSpan,
        superSpannableStart,
        priceSpan.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Copies into an immutable SpannedString, so callers cannot change the spans afterwards.
    return SpannedString(priceSpan)
}
