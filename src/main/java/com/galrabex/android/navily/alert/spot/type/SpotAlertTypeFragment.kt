/*
 * Shows the screen where an alert type is picked for a spot. It takes the Spot from its arguments
 * and hands it, together with the injected navigation, to the data-binding layout, so the layout's
 * actions reach the navigation. As the app bar collapses, it moves a top spacer down. Once the
 * view exists, it sets up the toolbar, title and close icon, and any failure there is only logged.
 */
package com.galrabex.android.navily.alert.spot.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.galrabex.android.navily.alert.R
import com.galrabex.android.navily.alert.databinding.SpotAlertTypeFragmentBinding
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.Spot
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.koin.android.ext.android.inject
import timber.log.Timber
import kotlin.math.abs

class SpotAlertTypeFragment : BaseFragment() {

    /**
     * This is read lazily on its first use in onCreateView. It throws IllegalStateException when
     * the arguments hold no Spot under the key, so the fragment must be given arguments from
     * getArgsBundle.
     */
    private val argsSpot by lazy {
        arguments?.get(EXTRA_ALERT_SPOT) as? Spot ?: throw IllegalStateException("no spot")
    }

    private val spotAlertTypeNavigation by inject<SpotAlertTypeNavigation>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        val binding = SpotAlertTypeFragmentBinding.inflate(inflater, container, false)
        // This ties the binding to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navigationManager = spotAlertTypeNavigation
        binding.spot = argsSpot

        // Push the top space down by a third of the app bar's collapse offset
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Set only when it changes: setting it lays the screen out again, and each layout calls this
            // listener again, so an unchanged margin would relayout endlessly.
            if ((binding.topSpace.layoutParams as ConstraintLayout.LayoutParams).topMargin != abs(verticalOffset) / 3)
            binding.topSpace.layoutParams = (binding.topSpace.layoutParams as ConstraintLayout.LayoutParams).apply {
                // For example, an offset of -90 gives a margin of 30.
                topMargin = abs(verticalOffset) / 3
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing views or setup errors are logged and swallowed, so the screen still shows,
        // though it may lack its title or close icon.
        try {
            navigationUiManager.setupNavigationUI(
                this,
                this.view?.findViewById(R.id.collapsingToolBarLayout),
                this.view!!.findViewById(R.id.toolbar)
            )

            // These are set after setupNavigationUI, so they are the last values applied to these
            // views.
            this.view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout).title = getString(R.string.alert_report_title)
            this.view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_close_white_24dp)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        private const val EXTRA_ALERT_SPOT = "alert_spot"
        /**
         * The key is private, so this is the only way to build arguments that argsSpot can read.
         */
        fun getArgsBundle(spot: Spot): Bundle {
            return bundleOf(EXTRA_ALERT_SPOT to spot)
        }
    }
}
