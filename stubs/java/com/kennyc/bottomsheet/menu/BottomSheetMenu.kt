// Stand-in for the menu of com.kennyc:bottomsheet (no registry serves it): a plain Menu that a
// MenuInflater fills, built on appcompat's MenuBuilder.
package com.kennyc.bottomsheet.menu

import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder

class BottomSheetMenu(context: Context) : MenuBuilder(context)
