/*
 * Shows the confirmation screen after a spot is added and decides how the hosting activity ends.
 * The spot comes in the arguments bundle built by getArgsBundle. Its Mooring or Port type picks
 * the labels and marker, and the view model gets it in onActivityCreated to drive the multi-state
 * view and the delete call. The comment, photo and view actions finish the activity with
 * RESULT_OK, while a successful delete finishes it with RESULT_CANCELED after the progress dialog
 * closes.
 */
package com.galrabex.android.navily.map.addwizard.congrats

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.MapWizardCongratsFragmentBinding
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddWizardCongratsFragment : BaseFragment() {

    /**
     * Read once, on first access; null when the fragment has no arguments or no EXTRA_SPOT entry,
     * which makes the view model show its error state.
     */
    private val argsSpot: Spot? by lazy { arguments?.getParcelable<Spot>(EXTRA_SPOT) }

    private val viewModel by viewModel<AddWizardCongratsViewModel>()

    private lateinit var _binding: MapWizardCongratsFragmentBinding

    companion object {
        const val EXTRA_SPOT = "extras_spot"

        const val EXTRA_ACTION_ADD_PHOTO = "extras_action_add_photo"
        const val EXTRA_ACTION_ADD_COMMENT = "extras_action_add_comment"

        /**
         * Use the result as this fragment's arguments so argsSpot can read it back; a null spot is
         * stored as a null entry.
         */
        fun getArgsBundle(spot: Spot?): Bundle =
                bundleOf(EXTRA_SPOT to spot)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MapWizardCongratsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Mooring and Port change the labels and marker; any other Spot type, or no spot,
        // keeps the layout's defaults.
        argsSpot?.let { spot ->
            when (spot) {
                is Mooring -> {
                    binding.textTV.setText(R.string.map_add_confirmation_text_mooring)
                    binding.viewSpotBT.setText(R.string.map_add_confirmation_button_mooring)
                    binding.portholeMarker.setImageResource(R.drawable.map_pinpoint_drop_mooring)
                }
                is Port -> {
                    binding.textTV.setText(R.string.map_add_confirmation_text_port)
                    binding.viewSpotBT.setText(R.string.map_add_confirmation_button_port)
                    binding.portholeMarker.setImageResource(R.drawable.map_pinpoint_drop_mooring)
                }
            }
        }

        binding.addCommentLTV.setOnClickListener {
            navigateToSpot(actionAddComment = true)
        }
        binding.addPhotoLTV.setOnClickListener {
            navigateToSpot(actionAddPhoto = true)
        }

        binding.deleteSpotLTV.setOnClickListener {
            viewModel.deleteSpot()
        }

        binding.viewSpotBT.setOnClickListener {
            navigateToSpot()
        }

        // Porthole STUFF //
        binding.portholePhoto.alpha = 0f
        // Photo and marker start fully transparent before the image load begins.
        binding.portholeMarker.alpha = 0f

        // Loads an uncropped map at zoom 13 for the spot's coordinate, which is null when there is
        // no spot.
        binding.portholePhoto.loadImageOrStaticMap(
                coordinate = argsSpot?.coordinate,
                circleCrop = false,
                listener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide carry on with its own failure handling, so
                        // photo and marker are left as they are.
                        return false
                    }

                    override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean): Boolean {
                        // Photo and marker are shown only here, after the image has arrived;
                        // returning false still lets Glide put the drawable on the view.
                        binding.portholePhoto.visible(true)
                        binding.portholeMarker.visible(true)
                        return false
                    }
                },
                zoomLevel = 13
        )

        // Multi State Views STUFF //
        viewModel.contentViewState.observe(viewLifecycleOwner, {
            // Starts at LOADING from the view model and switches to CONTENT or ERROR once initWith
            // runs in onActivityCreated.
            binding.multiStatesView.viewState = it
        })
    }

    /**
     * Reading this before onCreateView has run throws, because _binding is lateinit.
     */
    private val binding get() = _binding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the delete button is used, since deleteSpot dereferences the spot stored
        // here.
        viewModel.initWith(argsSpot)

        viewModel.deleteSpotResult.observe(viewLifecycleOwner, { result ->
            when (result) {
                is LoadingDataResult.Loading -> {
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Success -> {
                    // Skips the dialog and finish when the fragment is no longer attached, since
                    // requireActivity would throw.
                    if (!isAdded) return@observe
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        // Runs when the dialog is dismissed; launchWhenResumed holds the finish
                        // until the fragment is resumed.
                        lifecycleScope.launchWhenResumed {
                            requireActivity().setResult(Activity.RESULT_CANCELED)
                            requireActivity().finish()
                        }
                    }
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(result)
                }
            }
        })
    }

    /**
     * Sends the activity's own launching intent back as result data, so any extras it already
     * carried return too. Each flag is added only when true, so the default call sends neither.
     * For example, the photo button adds only EXTRA_ACTION_ADD_PHOTO=true.
     */
    private fun navigateToSpot(actionAddPhoto: Boolean = false, actionAddComment: Boolean = false) {
        val intent = requireActivity().intent
        if (actionAddPhoto) intent.putExtra(EXTRA_ACTION_ADD_PHOTO, true)
        if (actionAddComment) intent.putExtra(EXTRA_ACTION_ADD_COMMENT, true)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

}
