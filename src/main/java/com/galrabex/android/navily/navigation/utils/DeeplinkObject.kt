/*
 * Pairs an optional argument bundle with the destination id to open.
 */
package com.galrabex.android.navily.navigation.utils

import android.os.Bundle
import androidx.annotation.IdRes

data class DeeplinkObject (
    val bundle: Bundle?,
    @IdRes val destination: Int
)
