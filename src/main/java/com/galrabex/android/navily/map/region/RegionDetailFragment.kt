/*
 * Shows the details of one region. The fragment inflates a data-bound layout and sets up two
 * horizontal lists, one for moorings and one for ports. It then asks the view model to load the
 * region whose id comes from the fragment arguments, and fills the views when a successful result
 * arrives. Tapping a list item puts that spot into the shared map search view model and then opens
 * the map. The Markdown description can be expanded and collapsed, switching between 10 and 200
 * visible lines.
 */
package com.galrabex.android.navily.map.region

import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.extensions.isEllipsized
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.RegionDetailFragmentBinding
import com.galrabex.android.navily.map.itinerary.SearchLocation
import com.galrabex.android.navily.map.region.data.toSearchItem
import com.galrabex.android.navily.map.region.data.RegionDetailMooringAdapter
import com.galrabex.android.navily.map.region.data.RegionDetailPortAdapter
import com.galrabex.android.navily.map.region.data.RegionDetailResultData
import com.galrabex.android.navily.map.search.SharedMapSearchPositionViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.google.android.material.textview.MaterialTextView
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RegionDetailFragment : BaseFragment() {

    private val regionDetailViewModel : RegionDetailViewModel by viewModel()

    private val regionDetailNavigation: RegionDetailNavigation by inject<RegionDetailNavigation>()

    private val sharedMapSearchPositionViewModel: SharedMapSearchPositionViewModel by sharedViewModel()

    /**
     * Read lazily on first use. It throws only when the fragment has no arguments at all. A bundle
     * that lacks the key makes getInt return 0, so the id becomes 0 rather than an error.
     */
    private val argsDemandId by lazy { arguments?.getInt(EXTRA_REGION_ID) ?: throw IllegalStateException("no regionId") }

    /**
     * Both adapters are assigned in onCreateView. updateUI reaches them only through the observer
     * registered in onActivityCreated, which runs after the view exists, so they are always set by
     * then.
     */
    private lateinit var mooringAdapter: RegionDetailMooringAdapter
    private lateinit var portAdapter: RegionDetailPortAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = RegionDetailFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            navigationManager = regionDetailNavigation
            viewModel = regionDetailViewModel
        }
        // Computed once and passed to both adapters, so moorings and ports are sized from the same
        // width.
        val screenWidth = getScreenWidth()
        // Moorings
        binding.mooringRV.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mooringAdapter = RegionDetailMooringAdapter(screenWidth)
            adapter = mooringAdapter
            // getItem may yield null for a position, and the let then skips the tap. The location
            // is stored in the activity-shared view model before navigating, so the map can read
            // it once it opens.
            ItemClickSupport.addTo(this).setOnItemClickListener { _, position, _ ->
                mooringAdapter.getItem(position)?.let {
                    sharedMapSearchPositionViewModel.setNewSearchLocation(SearchLocation.SpotLocation(it.toSearchItem()))
                    regionDetailNavigation.regionDetailToMap()
                }
            }
        }
        // Ports
        binding.portRV.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            portAdapter = RegionDetailPortAdapter(screenWidth)
            adapter = portAdapter
            // Same tap flow as for moorings: publish the port as the new search location, then
            // navigate to the map.
            ItemClickSupport.addTo(this).setOnItemClickListener { _, position, _ ->
                portAdapter.getItem(position)?.let {
                    sharedMapSearchPositionViewModel.setNewSearchLocation(SearchLocation.SpotLocation(it.toSearchItem()))
                    regionDetailNavigation.regionDetailToMap()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception while setting up the navigation UI or the back icon is only logged. The
        // toolbar menu is still configured afterwards.
        try {
            navigationUiManager.setupNavigationUI(this,
                requireView().findViewById(R.id.collapsingToolBarLayout),
                requireView().findViewById(R.id.toolbar)
            )
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Toolbar configuration menu
        configureToolbarMenu()
    }

    private fun configureToolbarMenu() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar) as Toolbar
        toolbar.inflateMenu(R.menu.region_detail_menu)
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.share -> true
                else -> true
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The id must be handed to the view model before its result is observed. The observer is
        // tied to viewLifecycleOwner, so it is removed when the view is destroyed and does not
        // touch a dead view.
        regionDetailViewModel.initWith(argsDemandId)
        regionDetailViewModel.getRegionResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                if (result is LoadingDataResult.Success) {
                    updateUI(result.data)
                } else if (result is LoadingDataResult.Error) {
                    showErrorDialog(result.exception)
                }
            }
        )
    }

    private fun updateUI(region: RegionDetailResultData) {
        // Region
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = region.regionName
            // The title is stored on the toolbar but drawn fully transparent, so no title text is
            // visible there. The name is shown in regionNameTV instead.
            setTitleTextColor(Color.TRANSPARENT)
        }
        requireView().findViewById<ImageView>(R.id.regionIV).imageMedia(region.media)
        requireView().findViewById<TextView>(R.id.countPort).text = region.counts.ports.toString()
        requireView().findViewById<TextView>(R.id.countMooring).text = region.counts.moorings.toString()
        requireView().findViewById<TextView>(R.id.countComment).text = region.counts.comments.toString()
        requireView().findViewById<TextView>(R.id.countMedia).text = region.counts.medias.toString()
        requireView().findViewById<TextView>(R.id.regionNameTV).text = region.regionName
        requireView().findViewById<TextView>(R.id.countryNameTV).text = region.countryName
        // submitList replaces each list with the region's best moorings and best ports. A later
        // result replaces them again.
        mooringAdapter.submitList(region.bestMoorings)
        portAdapter.submitList(region.bestPorts)
        // Markwon
        val markwon = Markwon.builder(requireContext())
            .usePlugin(LinkifyPlugin.create())
            .build()
        // The Markdown is parsed before measuring, so the ellipsis check runs on the rendered text
        // rather than the raw Markdown source.
        val spanned = markwon.toMarkdown(region.description)
        // If presentationTV cannot be found, this falls back to true, and the expand toggle is
        // then shown.
        val canBeEllipsized = requireView().findViewById<MaterialTextView?>(R.id.presentationTV)?.isEllipsized(spanned.toString()) ?: true
        Timber.d("canBeEllipsized=$canBeEllipsized")
        // The "see more" row appears only when the description would be cut off at the current
        // line limit.
        requireView().findViewById<LinearLayout>(R.id.presentationLengthLL).visibleOrGone(canBeEllipsized)
        markwon.setParsedMarkdown(requireView().findViewById<MaterialTextView>(R.id.presentationTV), spanned)
        // Region description expand
        requireView().findViewById<LinearLayout>(R.id.presentationLengthLL).setOnClickListener {
            // The work is posted to the text view so it runs on the view's message queue, after
            // any pending layout pass.
            requireView().findViewById<MaterialTextView>(R.id.presentationTV).post {
                // Start a transition.
                TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.rootView))
                // The limit toggles between two values: 200 becomes 10, and any other value
                // becomes 200. For example, a layout limit of 10 becomes 200 on the first tap and
                // 10 again on the second. The state passed on is "expanded" whenever the new limit
                // is not 10.
                requireView().findViewById<MaterialTextView>(R.id.presentationTV).maxLines =
                    if (requireView().findViewById<MaterialTextView>(R.id.presentationTV).maxLines == 200) 10 else 200
                // Configure the state of the expandable description
                configurePresentationLengthMode((requireView().findViewById<MaterialTextView>(R.id.presentationTV).maxLines != 10))
            }
        }
    }

    /**
     * When true, the label reads "see less" and shows an up caret. When false, it reads "see more"
     * and shows a down caret. The label and icon must match the maxLines value set just before
     * this call.
     */
    private fun configurePresentationLengthMode(expended: Boolean) {
        if (expended) {
            requireView().findViewById<TextView>(R.id.presentationLengthTV).setText(R.string.word_see_less)
            requireView().findViewById<AppCompatImageView>(R.id.presentationLengthIV).setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_navigation_caret_caret_up))
        } else {
            requireView().findViewById<TextView>(R.id.presentationLengthTV).setText(R.string.word_see_more)
            requireView().findViewById<AppCompatImageView>(R.id.presentationLengthIV).setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_navigation_caret_caret_down))
        }
    }

    companion object {
        /**
         * This key is shared by getArgsBundle, which writes it, and argsDemandId, which reads it.
         */
        private const val EXTRA_REGION_ID = "region_id"

        /**
         * Callers should set this bundle as the fragment's arguments. Without arguments,
         * argsDemandId throws when it is first read in onActivityCreated.
         */
        fun getArgsBundle(regionId: Int) = bundleOf(EXTRA_REGION_ID to regionId)
    }
}
