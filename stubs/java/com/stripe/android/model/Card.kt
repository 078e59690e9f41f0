// Stand-in for the Stripe Android client's card models (com.stripe:stripe-android). Only the
// members the app calls; brand icons are the app's placeholder drawables.
package com.stripe.android.model

import com.galrabex.android.navily.R

data class Card(
    val number: String,
    val expMonth: Int?,
    val expYear: Int?,
    val cvc: String?,
    val addressZip: String? = null
) {
    val brand: CardBrand get() = CardBrand.fromCardNumber(number)
    val last4: String get() = number.takeLast(4)

    /** Luhn check of the number, a month 1..12 and a CVC of 3 or 4 digits. */
    fun isValid(): Boolean {
        val digits = number.filter { it.isDigit() }
        if (digits.length !in 12..19) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0 && expMonth in 1..12 && expYear != null && cvc?.length in 3..4
    }
}

enum class CardBrand(val code: String, val icon: Int, private val prefixes: List<String>) {
    AmericanExpress("amex", R.drawable.stripe_ic_amex, listOf("34", "37")),
    Discover("discover", R.drawable.stripe_ic_discover, listOf("60", "64", "65")),
    JCB("jcb", R.drawable.stripe_ic_jcb, listOf("35")),
    DinersClub("diners", R.drawable.stripe_ic_diners, listOf("300", "301", "302", "303", "304", "305", "309", "36", "38", "39")),
    Visa("visa", R.drawable.stripe_ic_visa, listOf("4")),
    MasterCard("mastercard", R.drawable.stripe_ic_mastercard, listOf("2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228", "2229", "223", "224", "225", "226", "227", "228", "229", "23", "24", "25", "26", "270", "271", "2720", "50", "51", "52", "53", "54", "55", "67")),
    UnionPay("unionpay", R.drawable.stripe_ic_unionpay, listOf("62")),
    Unknown("unknown", R.drawable.stripe_ic_unknown, emptyList());

    companion object {
        @JvmStatic
        fun fromCode(code: String?): CardBrand =
            values().firstOrNull { it.code.equals(code, ignoreCase = true) || it.name.equals(code, ignoreCase = true) } ?: Unknown

        @JvmStatic
        fun fromCardNumber(number: String?): CardBrand =
            values().firstOrNull { brand -> brand.prefixes.any { number.orEmpty().startsWith(it) } } ?: Unknown
    }
}
