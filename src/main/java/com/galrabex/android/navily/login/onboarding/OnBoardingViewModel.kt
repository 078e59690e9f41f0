/*
 * Drives a two-step onboarding questionnaire. The first step asks for a boat type and the second
 * for a skipper type, and the user can answer or skip either one. The click handlers store each
 * answer in a private field and switch the two visibility LiveData values. Answering or skipping
 * the skipper step sends both answers to the API and fires a one-shot animation event. The explore
 * and search actions emit a navigation event.
 */
package com.galrabex.android.navily.login.onboarding

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.login.onboarding.usecase.SaveSearchChoiceUseCase
import com.galrabex.android.navily.login.onboarding.usecase.SendOnBoardingAnswersUseCase
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import timber.log.Timber

class OnBoardingViewModel(private val sendOnBoardingAnswersUseCase: SendOnBoardingAnswersUseCase,
                          private val saveSearchChoiceUseCase: SaveSearchChoiceUseCase) : NavilyViewModel() {

    private val _navigateToNextScreenAction = MutableLiveData<Event<Unit>>()
    val navigateToNextScreenAction: LiveData<Event<Unit>>
        get() = _navigateToNextScreenAction

    private val _startAnimations = MutableLiveData<Event<Unit>>()
    val startAnimations: LiveData<Event<Unit>>
        get() = _startAnimations

    /**
     * The boat question is visible at start and the skipper question is hidden. onShowSkipperType
     * swaps them, and the skipper handlers hide the skipper question again.
     */
    val showBoatType = MediatorLiveData<Boolean>().apply { value = true }
    val showSkipperType = MediatorLiveData<Boolean>().apply { value = false }

    private var boatTypeSelected: BoatType? = null
    private var skipperTypeSelected: SkipperType? = null

    private fun sendAnswersToApi() {
        // A skipped question leaves its field null, so the request carries null for that answer.
        // Only an error result is logged; a success result is ignored.
        sendOnBoardingAnswersUseCase.executeAsync(SendOnBoardingAnswersUseCase.Params(boatTypeSelected?.apiValue, skipperTypeSelected?.apiValue)) {
            if (it is DataResult.Error) Log.e("OnBoardingViewModel", "Error saving intro answers, message : ${it.exception.message}")
        }
    }

    fun onClickOnExplore() {
        sendEvent(_navigateToNextScreenAction)
    }

    fun onClickOnSearch() {
        // The save runs asynchronously. The navigation event below is sent straight away, without
        // waiting for the save to finish.
        saveSearchChoiceUseCase.executeAsync(SaveSearchChoiceUseCase.Params(true)) {
            Timber.d("Search choice saved")
        }
        sendEvent(_navigateToNextScreenAction)
    }

    fun onClickOnSailBoat() {
        boatTypeSelected = BoatType.SAIL_BOAT
        onShowSkipperType()
    }

    fun onClickOnMotorBoat() {
        boatTypeSelected = BoatType.MOTOR_BOAT
        onShowSkipperType()
    }

    fun onSkipBoatType() {
        // Skipping leaves boatTypeSelected unchanged, so it stays null unless a boat was chosen
        // earlier.
        onShowSkipperType()
    }

    fun onSkipperTypeSelected(choice: SkipperType) {
        skipperTypeSelected = choice
        sendAnswersToApi()
        showSkipperType.value = false
        sendEvent(_startAnimations)
    }

    fun onSkipSkipperType() {
        // Sends the earlier boat choice, if any, together with a null skipper answer.
        sendAnswersToApi()
        showSkipperType.value = false
        sendEvent(_startAnimations)
    }

    // Internal
    private fun onShowSkipperType() {
        showBoatType.value = false
        showSkipperType.value = true
    }

    // Data
    enum class SkipperType(val apiValue: String) {
        /**
         * Each apiValue is the string sent in the answers request. The constant names differ from
         * these strings; for example, CAPTAIN sends long_cruiser.
         */
        CAPTAIN("long_cruiser"),
        CRUISING("short_cruiser"),
        YACHTING("pro_sailor"),
        DAY("day_cruiser"),
        FISHERMAN("fishing"),
        NOT_A_BOATER("no_boat"),
        OTHER("other");
    }

    enum class BoatType(val apiValue: String) {
        SAIL_BOAT("sailboat"),
        MOTOR_BOAT("motorboat");
    }
}
