package com.galrabex.android.navily.tools.bottomnavig

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.galrabex.android.navily.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Shows a badge on a BottomNavigationView item.
 *
 * @param context The base context
 * @param bottomNavigationView The BottomNavigationView where draw the badge
 * @param itemId The menu item id of the target item
 * @param value The text shown in the badge
 *
 * @see removeTabBadgeView
 */
fun showTabBadgeView(
    context: Context,
    bottomNavigationView: BottomNavigationView,
    itemId: Int,
    value: String
) {
    // Removing old badge if any
    removeTabBadgeView(
        bottomNavigationView,
        itemId
    )

    // The menu item id doubles as the view id of that tab's BottomNavigationItemView.
    val bottomNavigationItemView =
        bottomNavigationView.findViewById<BottomNavigationItemView>(itemId)
    // The parent is passed only so the layout params are built from it; attachToRoot false leaves
    // the badge detached until it is added below.
    val badge = LayoutInflater.from(context).inflate(
        R.layout.tab_badge_view_layout_include,
        bottomNavigationView,
        false
    ) as TextView
    badge.text = value
    // The badge becomes the item view's third child, the position removeTabBadgeView relies on.
    bottomNavigationItemView.addView(badge)
}

/**
 * Removes the badge from the specified item.
 *
 * @param bottomNavigationView The BottomNavigationView where draw the badge
 * @param itemId The menu item id of the target item
 */
fun removeTabBadgeView(bottomNavigationView: BottomNavigationView, itemId: Int) {
    val bottomTab = bottomNavigationView.findViewById<BottomNavigationItemView>(itemId)
    // If we have more than 2 items (icon + text), remove the last one assuming its the badge
    if (bottomTab?.childCount == 3)
        // A tab counts as badged only with exactly three children, and the badge sits at index 2;
        // an unknown item id gives null and nothing is removed.
        bottomTab.removeViewAt(2)
}
