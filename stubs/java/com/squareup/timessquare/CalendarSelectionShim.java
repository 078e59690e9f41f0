// Shim for android-times-square 1.6.5 (the newest served release): clearSelectedDates(), which the
// library's later sources have, done on the picker's own package-private selection lists.
package com.squareup.timessquare;

import android.widget.BaseAdapter;

public final class CalendarSelectionShim {
  private CalendarSelectionShim() {
  }

  public static void clearSelectedDates(CalendarPickerView view) {
    for (MonthCellDescriptor cell : view.selectedCells) {
      cell.setSelected(false);
      cell.setRangeState(MonthCellDescriptor.RangeState.NONE);
    }
    view.selectedCells.clear();
    view.selectedCals.clear();
    ((BaseAdapter) view.getAdapter()).notifyDataSetChanged();
  }
}
