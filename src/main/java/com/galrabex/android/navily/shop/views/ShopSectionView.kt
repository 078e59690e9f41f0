/*
 * Shows a paged carousel of premium shops, a three-column category grid, an empty-state text and
 * an add-shop button. init configures both lists once, and each setupView call replaces the data,
 * visibility and click callbacks. The carousel adapter reads the navigation callback at click
 * time, so initShopSectionListeners may run before or after the data arrives.
 */
package com.galrabex.android.navily.shop.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.GridSpaceItemDecoration
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Shops
import com.galrabex.android.navily.model.showEmptyText
import com.galrabex.android.navily.shop.adapters.ShopAdapter
import com.galrabex.android.navily.shop.databinding.ShopSectionViewLayoutBinding
import com.galrabex.android.navily.shop.filter.adapter.ShopFilterAdapter
import kotlin.math.abs

class ShopSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val _binding = ShopSectionViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This stays null until initShopSectionListeners is called, and carousel clicks before that do
     * nothing.
     */
    private var _navigateToPortShopScreen: ((Shop) -> Unit)? = null

    private val shopsAdapter = ShopAdapter(onItemClickListener = { shop ->
        _navigateToPortShopScreen?.invoke(shop)
    })
    private val shopsFilterAdapter = ShopFilterAdapter()

    init {
        _binding.shopsRV.apply {
            // Turning off clipping and keeping three pages alive off screen lets neighbouring
            // pages render beside the current one.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = shopsAdapter
        }

        // This converts 20 dp to pixels with the system density, so a density of 2.0 gives 40 px
        // between pages.
        val offsetPx = 20 * Resources.getSystem().displayMetrics.density
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(offsetPx.toInt()))
        transformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.8f + r * 0.2f
        }
        _binding.shopsRV.setPageTransformer(transformer)

        _binding.filterRV.apply {
            addItemDecoration(GridSpaceItemDecoration(spanCount = 3, spacing = 20))
            adapter = shopsFilterAdapter
        }
    }

    /**
     * Call this method in order to have a functional ShopSectionView
     *
     * @param shops data used to populate the view
     * @param filterItemClickListener lambda triggered when an item from entity type filter list is clicked
     * @param onAddShopClicked lambda triggered when user wants to add a new shop
     *
     * @see Shops
     * */
    fun setupView(
        shops: Shops?,
        filterItemClickListener: ((Shop.Category) -> Unit)? = null,
        onAddShopClicked: (() -> Unit)? = null
    ) {
        // The empty text and the category grid are never shown together, and null shops or null
        // categories leave the empty text hidden and the grid shown.
        val showEmptyText = shops?.categories?.showEmptyText() == true
        _binding.emptyTextView.visibleOrGone(showEmptyText)

        // The carousel is hidden when shops is null or has no premium shops.
        _binding.shopsRV.visibleOrGone(shops?.premium?.isNotEmpty() == true)
        shopsAdapter.submitList(shops?.premium)
        _binding.filterRV.visibleOrGone(showEmptyText.not())
        shopsFilterAdapter.itemClicked = filterItemClickListener
        shopsFilterAdapter.submitList(shops?.categories)
        // Each call replaces the listener, and with a null callback a click does nothing.
        _binding.addShopButton.setOnClickListener { onAddShopClicked?.invoke() }
    }


    fun initShopSectionListeners(navigateToPortShopScreen: ((Shop) -> Unit)) {
        _navigateToPortShopScreen = navigateToPortShopScreen
    }
}
