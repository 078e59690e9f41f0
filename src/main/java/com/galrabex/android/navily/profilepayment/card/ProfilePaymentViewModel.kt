/*
 * Backs a payment-card screen. The stored card loads at construction, and the successful results
 * of loading, creating and deleting a card all feed one card LiveData. Each card emission resets
 * the form and sets the screen mode to EMPTY or CARD_DETAIL, onAddCardClick switches it to
 * CARD_CREATION, and the button visibilities are mapped from that mode. Form edits and Stripe
 * input callbacks replace CardFormData with updated copies, and those copies decide whether saving
 * is enabled. Adding a card takes two steps: onSetupCardIntent requests a setup intent, which is
 * forwarded for confirmation, and onCreateCard then submits the resulting payment method id.
 */
package com.galrabex.android.navily.profilepayment.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.card.SetupIntent
import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilepayment.card.usecase.CreatePaymentCardUseCase
import com.galrabex.android.navily.profilepayment.card.usecase.DeletePaymentCardUseCase
import com.galrabex.android.navily.profilepayment.card.usecase.GetPaymentCardUseCase
import com.galrabex.android.navily.profilepayment.card.usecase.SetupIntentUseCase
import com.galrabex.android.navily.repository.tools.Event
import com.stripe.android.view.CardInputListener
import com.stripe.android.model.Card as StripeCard

/**
 * Also serves as the Stripe card widget's listener, so the completion callbacks for the number,
 * expiry and CVC fields arrive here directly.
 */
class ProfilePaymentViewModel(
    private val createPaymentCardUseCase: CreatePaymentCardUseCase,
    private val deletePaymentCardUseCase: DeletePaymentCardUseCase,
    private val setupIntentUseCase: SetupIntentUseCase,
    getPaymentCardUseCase: GetPaymentCardUseCase

) : NavilyViewModel(), CardInputListener {


    private val _setupIntentResult = MutableLiveData<LoadingDataResult<SetupIntent>>()
    /**
     * Receives only successful setup-intent results, each wrapped in a new Event; loading and
     * error states stay on setupIntentResult.
     */
    val confirmStripeSetupIntent = MediatorLiveData<Event<SetupIntent>>()

    val setupIntentResult: LiveData<LoadingDataResult<SetupIntent>> = _setupIntentResult
    private val _createPaymentCardResult = MutableLiveData<LoadingDataResult<Card>>()
    private val _deletePaymentCardResult = MutableLiveData<LoadingDataResult<Any>>()

    val createPaymentCardResult: LiveData<LoadingDataResult<Card>> = _createPaymentCardResult
    val deletePaymentCardResult: LiveData<LoadingDataResult<Any>> = _deletePaymentCardResult

    // region Fields
    private val _saveButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
        .apply { value = false }
    /**
     * The backing field starts as false, and checkFormFields relies on that when it asserts the
     * current value is non-null.
     */
    val saveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled
    private val _getCardResult = MutableLiveData<LoadingDataResult<Card?>>()
    /**
     * Holds null when the user has no stored card or after a successful delete; only Success
     * results of the three operations change it.
     */
    val card: MediatorLiveData<Card> = MediatorLiveData()
    /**
     * Stays null until card first emits and resetForm runs, so field handlers called before then
     * have no effect.
     */
    private val _cardFormData: MediatorLiveData<CardFormData> = MediatorLiveData()

    /**
     * CARD_CREATION is set only by onAddCardClick; the other two modes follow whether card is
     * null.
     */
    enum class Mode { CARD_DETAIL, CARD_CREATION, EMPTY }

    private val _screenMode = MediatorLiveData<Mode>()
    val screenMode: LiveData<Mode>
        get() = _screenMode

    val saveButtonVisibility: LiveData<Boolean>
    val deleteButtonVisibility: LiveData<Boolean>
    val updateButtonVisibility: LiveData<Boolean>

    init {

        card.addSource(_getCardResult) {

            if (it is LoadingDataResult.Success) {
                // A Success with null data means no stored card, which leads to EMPTY mode.
                card.value = it.data?.copy()
            }
        }
        card.addSource(_createPaymentCardResult) {

            if (it is LoadingDataResult.Success) {
                card.value = it.data.copy()
            }
        }
        card.addSource(_deletePaymentCardResult) {

            if (it is LoadingDataResult.Success) {
                // Clearing the card switches the screen back to EMPTY through the screen mode
                // source.
                card.value = null
            }
        }

        confirmStripeSetupIntent.addSource(_setupIntentResult) {
            if (it is LoadingDataResult.Success) {
                confirmStripeSetupIntent.value = Event(it.data)
            }
        }

        _screenMode.addSource(card) {
            // Every card emission, including the re-emission from onBackKeyPressed, discards the
            // form input but keeps the chosen country.
            resetForm()
            val mode =
                when {
                    it == null -> Mode.EMPTY
                    else -> Mode.CARD_DETAIL
                }
            // Equal modes are not written again, so the three visibility maps do not recompute
            // needlessly.
            if (_screenMode.value != mode) {
                _screenMode.value = mode
            }
        }
        saveButtonVisibility = Transformations.map(_screenMode) { mode ->
            when (mode) {
                Mode.CARD_CREATION -> true
                Mode.CARD_DETAIL, Mode.EMPTY -> false
                else -> false
            }.exhaustive
        }
        deleteButtonVisibility = Transformations.map(_screenMode) { mode ->
            when (mode) {
                Mode.CARD_CREATION, Mode.EMPTY -> false
                // Permissions are read from card at the moment the mode emits; for example, a card
                // whose remove permission is ALLOWED shows the delete button in CARD_DETAIL.
                Mode.CARD_DETAIL -> card.value?.permissions?.remove == Permission.ALLOWED
                else -> false
            }.exhaustive
        }
        updateButtonVisibility = Transformations.map(_screenMode) { mode ->
            when (mode) {
                Mode.CARD_CREATION, Mode.EMPTY -> false
                Mode.CARD_DETAIL -> card.value?.permissions?.update == Permission.ALLOWED
                else -> false
            }.exhaustive
        }
        // Each form change recomputes whether every required field is filled.
        _saveButtonEnabled.addSource(_cardFormData) { checkFormFields() }
        // Loading starts as soon as the view model is built, and its result reaches card through
        // the source registered above.
        getPaymentCardUseCase.executeAsyncLoadingLiveData(Unit, _getCardResult)
    }

    private fun createPaymentCard(paymentMethodId: String) {

        createPaymentCardUseCase.executeAsyncLoadingLiveData(
            CreatePaymentCardUseCase.Params(
                paymentMethodId
            ), _createPaymentCardResult
        )
    }

    fun onAddCardClick() {
        resetForm()
        _screenMode.value = Mode.CARD_CREATION
    }


    /**
     * Returns true when it consumes the back press. It leaves creation mode by re-emitting the
     * current card, so the screen mode falls back to EMPTY or CARD_DETAIL and the form is cleared.
     */
    fun onBackKeyPressed() = when {
        _screenMode.value == Mode.CARD_CREATION -> {
            card.value = card.value?.copy()
            true
        }

        else -> false
    }

    /**
     * First step of adding a card; a successful result is forwarded through
     * confirmStripeSetupIntent.
     */
    fun onSetupCardIntent() {
        setupIntentUseCase.executeAsyncLoadingLiveData(Unit, _setupIntentResult)
    }

    fun onCreateCard(stripeCard: StripeCard, paymentMethodId: String) {
        // The Stripe card is added to the current form, keeping the entered fields, and then
        // creation is requested.
        _cardFormData.value = _cardFormData.value?.copy(stripeCard = stripeCard)
            ?: CardFormData(stripeCard = stripeCard)
        // On success, card takes the created card and the screen switches to CARD_DETAIL.
        createPaymentCard(paymentMethodId)
    }

    fun deleteCreditCard() {
        // With no card there is nothing to delete, so the call does nothing.
        val card = card.value ?: return
        deletePaymentCardUseCase.executeAsyncLoadingLiveData(
            DeletePaymentCardUseCase.Params(
                card
            ), _deletePaymentCardResult
        )
    }

    /**
     * The leading false does not affect the result; this is true only in creation mode with every
     * required field filled.
     */
    fun hasUnsavedChanges(): Boolean = false
            || saveButtonEnabled.value == true && saveButtonVisibility.value == true

    fun onZipChanged(zip: String) {
        // Does nothing while no form exists. Equal values are not written, so checkFormFields
        // reruns only on real changes, and the other field handlers follow the same pattern.
        if ((_cardFormData.value?.zip ?: return) != zip)
            _cardFormData.value = _cardFormData.value!!.copy(zip = zip)
    }

    fun onCardHolderChanged(cardHolder: String) {
        if ((_cardFormData.value?.cardHolder ?: return) != cardHolder) {
            _cardFormData.value = _cardFormData.value!!.copy(cardHolder = cardHolder)
        }
    }

    fun onStreetChanged(street: String) {
        if ((_cardFormData.value?.street ?: return) != street) {
            _cardFormData.value = _cardFormData.value!!.copy(street = street)
        }
    }

    fun onCityChanged(city: String) {
        if ((_cardFormData.value?.city ?: return) != city) {
            _cardFormData.value = _cardFormData.value!!.copy(city = city)
        }
    }

    fun onStateChanged(state: String) {
        if ((_cardFormData.value?.state ?: return) != state) {
            _cardFormData.value = _cardFormData.value!!.copy(state = state)
        }
    }

    fun onCountryChanged(country: String) {
        if ((_cardFormData.value?.country ?: return) != country) {
            _cardFormData.value = _cardFormData.value!!.copy(country = country)
        }
    }

    override fun onCardComplete() {
        // A null form compares unequal to false, so nothing happens; these flags only go from
        // false to true here and are cleared only by resetForm.
        if (_cardFormData.value?.cardNumberSet == false) {
            _cardFormData.value = _cardFormData.value!!.copy(cardNumberSet = true)
        }
    }

    override fun onExpirationComplete() {
        if (_cardFormData.value?.cardExpirationDateSet == false) {
            _cardFormData.value = _cardFormData.value!!.copy(cardExpirationDateSet = true)
        }
    }

    override fun onCvcComplete() {
        if (_cardFormData.value?.cardCvcSet == false) {
            _cardFormData.value = _cardFormData.value!!.copy(cardCvcSet = true)
        }
    }

    override fun onFocusChange(focusField: CardInputListener.FocusField) {
        // do nothing
    }

    private fun checkFormFields() {
        // The assertion holds because the field starts as false; the value is written only when it
        // changes.
        if (_saveButtonEnabled.value!! != checkFormRequiredFields()) {
            _saveButtonEnabled.value = checkFormRequiredFields()
        }
    }

    private fun checkFormRequiredFields(): Boolean = _cardFormData.value?.isEverythingFilled() == true


    private fun resetForm() {
        // The country survives resets; with no previous form it starts as an empty string.
        _cardFormData.value = CardFormData(country = _cardFormData.value?.country ?: "")
    }
}
