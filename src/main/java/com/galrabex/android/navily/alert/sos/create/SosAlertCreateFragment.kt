/*
 * Runs the form for creating an SOS alert. It inflates a data-bound layout tied to
 * SosAlertCreateViewModel, sends the user's phone, boat type and boat length edits to the view
 * model, and reacts to its title, confirmation and creation-result LiveData. One Handler is
 * shared: it debounces phone edits and runs a delayed error refresh, and onPause clears both. The
 * fragment must be created with arguments from getArgsBundle, because onActivityCreated reads the
 * alert type and throws without it.
 */
package com.galrabex.android.navily.alert.sos.create

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.galrabex.android.navily.alert.R
import com.galrabex.android.navily.alert.databinding.SosAlertCreateFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.inputDecimalWithComma
import com.galrabex.android.navily.corepresentation.extensions.model.valuesLocalized
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.SimpleTextWatcher
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.repository.tools.EventObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.hbb20.CountryCodePicker
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.math.abs

class SosAlertCreateFragment : BaseFragment() {

    companion object {
        private const val EXTRA_ALERT_TYPE = "alert_type"

        /**
         * Builds the only argument the fragment reads, stored under EXTRA_ALERT_TYPE.
         */
        fun getArgsBundle(alertType: AlertType): Bundle =
            bundleOf(EXTRA_ALERT_TYPE to alertType)

    }

    /**
     * Lazy, so the arguments are first read in onActivityCreated. A missing key or a value of
     * another type both end in IllegalStateException.
     */
    private val argsAlertType: AlertType by lazy {
        arguments?.get(EXTRA_ALERT_TYPE) as? AlertType
            ?: throw IllegalStateException("no AlertType")
    }

    private val sosAlertCreateNavigation: SosAlertCreateNavigation by inject()
    private val sosAlertCreateViewModel by viewModel<SosAlertCreateViewModel>()
    private val unitsFormatter by inject<UnitsFormatter>()

    /**
     * Created without a Looper, so it posts to the thread that constructs the fragment.
     */
    private val handler = Handler()
    /**
     * Run once typing in the phone field pauses, to read the number from the country picker;
     * there is no other way to detect the change
     */
    private val updatePhoneRunnable = Runnable {
        // An empty field reports a null number that is not valid, so clearing the phone also
        // clears it in the view model. The view!! reads depend on onPause dropping pending runs
        // before the view is torn down.
        val phoneEmpty = view!!.findViewById<EditText>(R.id.phoneET).text.isNullOrEmpty()
        val phone = if (phoneEmpty) {
            null
        } else {
            view!!.findViewById<CountryCodePicker>(R.id.countryPicker).fullNumberWithPlus
        }
        val phoneValid = if (phoneEmpty) {
            false
        } else {
            view!!.findViewById<CountryCodePicker>(R.id.countryPicker).isValidFullNumber
        }
        sosAlertCreateViewModel.onPhoneChanged(phone, phoneValid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With the lifecycle owner set, layout expressions observe the view model's LiveData only
        // while the view exists. The navigation and formatter are passed in for use by the layout.
        val binding = SosAlertCreateFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = sosAlertCreateViewModel
            navigationManager = sosAlertCreateNavigation
            unitsFormatter = getKoin().get<UnitsFormatter>()
        }

        // Links the picker to the field, so its fullNumberWithPlus and isValidFullNumber combine
        // the chosen country code with the typed digits.
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneET)
        binding.phoneET.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Each keystroke cancels the pending run and schedules a new one. Typing "612"
                    // quickly therefore sends one onPhoneChanged, 1000 ms after the last
                    // character.
                    handler.removeCallbacks(updatePhoneRunnable)
                    handler.postDelayed(updatePhoneRunnable, 1000L)
                }
            }
        )

        binding.boatTypeET.setOnClickListener(boatTypeClickListener)

        binding.boatLengthET.setOnClickListener(boatLengthClickListener)

        // When the description gets focus, the scroll view moves to the bottom of its first child
        // to keep the field in view. If the keyboard is already up, it scrolls at once. Otherwise
        // it waits for the next layout of the scroll view, such as the resize when the keyboard
        // opens.
        binding.descriptionET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())) {
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.children.first().bottom)
                } else {
                    binding.scrollView.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed on its first call, so later layouts do not scroll the form
                            // again. The 300 ms delay lets the resize settle before scrolling.
                            v.removeOnLayoutChangeListener(this)
                            binding.scrollView.postDelayed({
                                binding.scrollView.smoothScrollTo(0, binding.scrollView.children.first().bottom)
                            }, 300L)
                        }
                    })
                }
            }
        }

        // verticalOffset is 0 when the app bar is fully expanded and becomes more negative as it
        // collapses.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
                val layoutParams = binding.topSpace.layoutParams as ConstraintLayout.LayoutParams
                val ratio = 3 // lower is more aggressive
                // The spacer moves at a third of the collapse distance. An offset of -300 gives a
                // top margin of 100.
                // Set only when it changes: setting it lays the screen out again, and each layout calls this
                // listener again, so an unchanged margin would relayout endlessly.
                if (layoutParams.topMargin == abs(verticalOffset) / ratio) return@OnOffsetChangedListener
                layoutParams.topMargin = abs(verticalOffset) / ratio
                binding.topSpace.layoutParams = layoutParams
            })

        return binding.root
    }

    /**
     * The dialog lists the localized kinds in enum order, so the chosen index maps back through
     * values(). With no type set, the initial selection is -1 and nothing is checked. The choice
     * is only kept in tempBoatType, and the view model hears of it once, on dismiss.
     */
    private val boatTypeClickListener = View.OnClickListener {
        val currentBoatType = sosAlertCreateViewModel.formData.value?.boatType
        var tempBoatType = currentBoatType
        MaterialDialog(requireContext())
            .title(R.string.profile_boat_textfield_type)
            .listItemsSingleChoice(
                items = Boat.Kind.valuesLocalized(resources),
                initialSelection = currentBoatType?.ordinal ?: -1,
                selection = { _, index, _ ->
                    tempBoatType = Boat.Kind.values().getOrNull(index)
                })
            .onDismiss {
                // Dismissing without a change, or after picking the same kind again, sends
                // nothing.
                if (currentBoatType != tempBoatType) {
                    sosAlertCreateViewModel.onBoatTypeChanged(tempBoatType)
                }
            }
            .show()
    }

    private val boatLengthClickListener = View.OnClickListener {
        // The length is read in meters from the current form data. Null means no length is set
        // yet.
        val boatLength = sosAlertCreateViewModel.formData.value?.boatLength
        showChangeDimensionDialog(R.string.profile_boat_textfield_length, boatLength) {
            sosAlertCreateViewModel.onBoatLengthChanged(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Failures in the toolbar lookup or navigation setup are logged, and the form stays
        // usable.
        try {
            // Collapsing toolbar
            val collapsingToolbarLayout =
                view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout)
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            navigationUiManager.setupNavigationUI(this, collapsingToolbarLayout, toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The alert type from the arguments is handed to the view model before this method
        // observes any of its LiveData.
        sosAlertCreateViewModel.initWith(argsAlertType)

        // The title goes on the collapsing layout because that layout draws the toolbar title.
        sosAlertCreateViewModel.titleLabel.observe(viewLifecycleOwner) { title ->
            view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout).title = title
        }
        sosAlertCreateViewModel.askValidationForCreation.observe(
            viewLifecycleOwner,
            EventObserver {
                // Each emitted event opens this dialog. Only the positive button asks the view
                // model to send. Cancel just closes the dialog.
                MaterialDialog(requireContext())
                    .title(R.string.create_alert_form_alert_send_title)
                    .message(R.string.create_alert_form_alert_send_text)
                    .positiveButton(R.string.create_alert_form_alert_send_send) {
                        sosAlertCreateViewModel.onSendConfirmedClick()
                    }
                    .negativeButton(R.string.word_cancel)
                    .show()
            }
        )

        // On a successful creation result, the new alert is passed to navigation to open its
        // detail screen.
        observeLCE(sosAlertCreateViewModel.createAlertResult) { alert ->
            sosAlertCreateNavigation.navigateToAlertDetail(alert)
        }

        // Error states are refreshed 600 ms after setup. It is posted only here, so if onPause
        // cancels it, it does not run again on resume.
        handler.postDelayed(
            {
                sosAlertCreateViewModel.refreshErrorsStates()
            },
            600
        )
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending runnable on this handler, both the phone debounce and
        // the error refresh. A phone edit still waiting at pause is not delivered.
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * Edits one length in meters through a text dialog. The title gets the unit from the
     * formatter, and the input accepts a decimal comma and may be left empty. The entered text is
     * converted back to meters by the formatter before it is compared with the initial value.
     */
    private fun showChangeDimensionDialog(
        title: Int,
        initialDimensionInMeters: Float?,
        onDimensionChangedListener: (Float?) -> Unit
    ) {

        // A missing length prefills nothing, so confirming leaves it unset.
        val prefilledLength: String = initialDimensionInMeters?.let { unitsFormatter.formatMeasure(it) } ?: ""

        // The dialog is built per call, so each click shows a fresh prefill from the current form
        // data.
        MaterialDialog(requireContext())
            .title(text = unitsFormatter.formatStringMeasureUnit(title))
            .inputDecimalWithComma(prefill = prefilledLength, allowEmpty = true) { _, newDimensionStr ->
                val newDimension = unitsFormatter.convertMeasureToMeters(newDimensionStr.toString())
                // The result is compared with the value passed in. The listener runs only when the
                // converted value differs from it.
                if (initialDimensionInMeters != newDimension) {
                    // The converted value may be null, which passes an unset length on to the view
                    // model.
                    onDimensionChangedListener(newDimension)
                }
            }
            .show()
    }


}
