/*
 * Holds the state for a screen showing one SOS alert and the user who raised it, turning that
 * alert into display labels and running the fetch, end-alert and join-conversation use cases.
 * initWith must be called first: it seeds alertObject and argUser from the given alert, sets admin
 * mode by comparing the alert user's id with the current user's id, and starts a fetch whose data
 * replaces alertObject. Labels are mapped from alertObject and argUser, so they follow every
 * change to either. A successful conversation join drives navigateToChat through onAdminChatClick.
 * In admin mode a Timer posts a countdown label every 250 ms.
 */
package com.galrabex.android.navily.alert.sos.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.alert.R
import com.galrabex.android.navily.alert.sos.detail.usecase.EndAlertUseCase
import com.galrabex.android.navily.alert.sos.detail.usecase.GetAlertUseCase
import com.galrabex.android.navily.alert.sos.detail.usecase.JoinConversationIfNeededUseCase
import com.galrabex.android.navily.corepresentation.NavilyAndroidViewModel
import com.galrabex.android.navily.corepresentation.extensions.dialPhoneNumber
import com.galrabex.android.navily.corepresentation.extensions.model.getBoatInfo
import com.galrabex.android.navily.corepresentation.extensions.model.getIcon
import com.galrabex.android.navily.corepresentation.extensions.model.getName
import com.galrabex.android.navily.corepresentation.utils.text.formatPhoneNumber
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository
import java.util.Timer
import java.util.TimerTask
import kotlin.Unit
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class SosAlertDetailViewModel(
  application: Application,
  unitsFormatter: UnitsFormatter,
  private val endAlertUseCase: EndAlertUseCase,
  private val getAlertUseCase: GetAlertUseCase,
  private val joinConversationIfNeededUseCase: JoinConversationIfNeededUseCase,
  private val sosAlertDetailNavigation: SosAlertDetailNavigation,
  userRepository: UserRepository,
) : NavilyAndroidViewModel(application)
{
  private var argAlert: SimplifiedAlert? = null
  var argUser: MutableLiveData<User> = MutableLiveData()

  /**
   * Set directly by initWith and again by the mediator source below whenever a fetch yields data,
   * so it holds the latest alert.
   */
  var alertObject: MediatorLiveData<SimplifiedAlert> = MediatorLiveData()
  var isAdminMode: MutableLiveData<Boolean> = MutableLiveData()

  private val currentUser: LiveData<User> = userRepository.currentUser

  // LD
  private val _getAlertResult = MutableLiveData<LoadingDataResult<SimplifiedAlert>>()
  private val _endAlertResult = MutableLiveData<LoadingDataResult<Any>>()
  private val _joinConversationResult = MutableLiveData<LoadingDataResult<Any>>()

  val navigateToChat = MediatorLiveData<Event<Int>>()

  // TEXT LABELS
  val alertSectionTitleLabel: LiveData<String?> =
    Transformations.map(alertObject) { it.type?.getName(application.resources) }
  val alertSectionIcon: LiveData<Int?> = Transformations.map(alertObject) { it.type?.getIcon() }
  /**
   * Fills the %date% and %time% placeholders of localized strings, formatting createdAt and
   * maximumValidationDate in the device's zone; a creation at 14:05 on 3 June gives the date "03
   * June" (month name per locale) and the time "14:05".
   */
  val alertCreatedAtLabel: LiveData<String?> = Transformations.map(alertObject) {
    val creationAtText = application.getString(R.string.alert_creation_at)
    val createdAtDate =
      DateTimeFormatter.ofPattern("dd MMMM").withZone(ZoneId.systemDefault()).format(it.createdAt).toString()
    val createdAtTime = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(it.createdAt)
      .toString()
    val creationCompleteText = creationAtText.replace("%date%", createdAtDate)
      .replace("%time%", createdAtTime)

    val endAtText = application.getString(R.string.alert_end)
    val endAtTime =
      DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(it.maximumValidationDate).toString()

    "$creationCompleteText, ${endAtText.replace("%time%", endAtTime)}"
  }
  val userBoatLabel: LiveData<String?> = Transformations.map(argUser) {
    it?.boat?.getBoatInfo(application.resources, unitsFormatter)
  }
  /**
   * A missing or empty phone maps to null; any other value goes to formatPhoneNumber with a null
   * second argument.
   */
  val userPhoneLabel: LiveData<String?> = Transformations.map(argUser) {
    val phone: String? = it?.phone
    if (phone.isNullOrEmpty()) null else formatPhoneNumber(phone, null)
  }

  val askValidationForEndingAlert = MutableLiveData<Event<Unit>>()
  val alertTimerLabel = MutableLiveData<String?>()

  private var alertRefreshTimer: Timer? = null

  fun getGetAlertResult(): LiveData<LoadingDataResult<SimplifiedAlert>> = _getAlertResult
  val endAlertResult: LiveData<LoadingDataResult<Any>> = _endAlertResult
  val joinConversationResult: LiveData<LoadingDataResult<Any>> = _joinConversationResult

  init
  {
    // Only a Success result triggers navigation; any other result type is ignored here.
    navigateToChat.addSource(_joinConversationResult) { result ->
      if (result is LoadingDataResult.Success) {
        onAdminChatClick()
      }
    }

    // Only non-null data from getOrNull replaces the alert, so a null result keeps the alert set
    // by initWith.
    alertObject.addSource(_getAlertResult) { result ->
      result?.getOrNull()?.let { alert -> alertObject.value = alert }
    }
  }

  fun initWith(pAlert: SimplifiedAlert)
  {
    argAlert = pAlert
    argUser.value = pAlert.user
    alertObject.value = pAlert

    // currentUser.value is read once at this call, so admin mode reflects whichever user is loaded
    // at that moment and is not re-evaluated later.
    isAdminMode.value = argUser.value?.id == currentUser.value?.id

    if (isAdminMode.value == true) {
      // Cancelling any earlier timer keeps repeated initWith calls from leaving several tasks
      // posting labels at once.
      alertRefreshTimer?.cancel()
      alertRefreshTimer = Timer()
      // The task runs on the Timer's own thread, which is why refreshAlertTimer uses postValue; it
      // starts at once and repeats every 250 ms.
      alertRefreshTimer?.scheduleAtFixedRate(object : TimerTask() {
        override fun run() {
          refreshAlertTimer()
        }
      }, 0, 250)
    }

    argAlert?.also {
      val id = it.id
      getAlertUseCase.executeAsyncLoadingLiveData(GetAlertUseCase.Params(id), _getAlertResult)
    }
  }

  fun onPhoneClicked()
  {
    getApplication<Application>().dialPhoneNumber(argUser.value?.phone, true)
  }

  fun onUserContactClicked()
  {
    // Throws if alertObject has no value, as before initWith is called.
    val userToContact = alertObject.value!!
    joinConversationIfNeededUseCase.executeAsyncLoadingLiveData(
      JoinConversationIfNeededUseCase.Params(userToContact),
      _joinConversationResult,
    )
  }

  fun onAdminChatClick()
  {
    // Requires both the alert and its conversationId to be non-null, or this throws.
    navigateToChat.postValue(Event(alertObject.value!!.conversationId!!))
  }

  fun onAdminEndAlertClick()
  {
    askValidationForEndingAlert.sendEvent()
  }

  fun onAdminEndAlertConfirmed()
  {
    endAlertUseCase.executeAsyncLoadingLiveData(
      EndAlertUseCase.Params(alertObject.value!!.id), _endAlertResult,
    )
  }

  private fun refreshAlertTimer()
  {
    // Leaves the label unchanged when there is no alert or no remaining time.
    val remainingTimeInSec = alertObject.value?.remainingTimeInSec ?: return

    // Progress is measured against 7200 seconds: 1800 s remaining gives 100 - 25 = 75.
    val progressPercent = (100 - ((remainingTimeInSec.toFloat() / 7200) * 100))


    // For 3725 s: 1 hour, (125 / 60) = 2 minutes, 5 seconds, formatted as "01:02:05".
    val hours = remainingTimeInSec / 3600
    val minutes = (remainingTimeInSec % 3600) / 60
    val seconds = remainingTimeInSec % 60

    val hms = "%02d:%02d:%02d".format(hours, minutes, seconds)
    alertTimerLabel.postValue(hms)


    // Reaches exactly 100 only when remainingTimeInSec is 0, which is the single point where the
    // timer stops itself.
    if (progressPercent == 100.0f) {
      alertRefreshTimer?.cancel()
    }
  }

  override fun onCleared()
  {
    // Stops the task so it no longer posts to alertTimerLabel once the view model is cleared.
    alertRefreshTimer?.cancel()
    alertRefreshTimer = null
    super.onCleared()
  }
}
