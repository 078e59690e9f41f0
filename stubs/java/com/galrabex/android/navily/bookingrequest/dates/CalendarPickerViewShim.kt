// Shim for android-times-square 1.6.5: `CalendarPickerView.clearSelectedDates()` for the calls in
// this package (an extension is only seen unimported in its own package).
package com.galrabex.android.navily.bookingrequest.dates

import com.squareup.timessquare.CalendarPickerView
import com.squareup.timessquare.CalendarSelectionShim

internal fun CalendarPickerView.clearSelectedDates() = CalendarSelectionShim.clearSelectedDates(this)
