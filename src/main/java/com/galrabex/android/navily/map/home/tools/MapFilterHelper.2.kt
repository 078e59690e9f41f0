package com.galrabex.android.navily.map.home.tools

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds away from zero via the decimal string: 2.1 → 3, -2.1 → -3.
 */
internal fun Double.roundUp() =
    BigDecimal(this.toString()).setScale(0, RoundingMode.UP).toInt()
