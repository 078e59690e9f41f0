/*
 * Drives a screen for writing, checking and saving a comment on a port. One PortCommentState
 * LiveData holds the screen state. The main button first stores the submitted data. In CREATE mode
 * it then sends the message to a check use case, which moves the state to REVIEW. In other modes
 * it creates or updates through use cases that post loading results to
 * createOrUpdateCommentResult. Removal posts to removeCommentResult, while one-shot Event LiveData
 * carry the boat completion, error and scroll signals.
 */
package com.galrabex.android.navily.port.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.corepresentation.extensions.setValue
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.port.comment.PortCommentViewModel.PortCommentState.Mode.CREATE
import com.galrabex.android.navily.port.comment.PortCommentViewModel.PortCommentState.Mode.EDIT
import com.galrabex.android.navily.port.comment.PortCommentViewModel.PortCommentState.Mode.REVIEW
import com.galrabex.android.navily.port.comment.usecase.CheckCommentUseCase
import com.galrabex.android.navily.port.comment.usecase.CreatePortCommentUseCase
import com.galrabex.android.navily.port.comment.usecase.RemovePortCommentUseCase
import com.galrabex.android.navily.port.comment.usecase.UpdatePortCommentUseCase
import com.galrabex.android.navily.repository.port.PortApi.PortCommentData
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository
import kotlinx.coroutines.launch

class PortCommentViewModel(
    private val port: Port,
    private val existingComment: Comment?,
    private val createCommentUseCase: CreatePortCommentUseCase,
    private val updateCommentsUseCase: UpdatePortCommentUseCase,
    private val removeCommentUseCase: RemovePortCommentUseCase,
    private val checkCommentUseCase: CheckCommentUseCase,
    private val userRepository: UserRepository
) : NavilyViewModel() {

    val createOrUpdateCommentResult: LiveData<LoadingDataResult<Comment>>
        get() = mCreateOrUpdateCommentResult

    private val mCreateOrUpdateCommentResult = MutableLiveData<LoadingDataResult<Comment>>()

    val removeCommentResult: LiveData<LoadingDataResult<Any>>
        get() = mRemoveCommentResult

    private val mRemoveCommentResult = MutableLiveData<LoadingDataResult<Any>>()

    val state: LiveData<PortCommentState>
        get() = mState

    /**
     * Starts with a value, so currentState can be read at once. A null existingComment gives
     * CREATE mode with empty data; otherwise the state starts in EDIT with the comment's data and
     * the remove button shown.
     */
    private val mState = MutableLiveData<PortCommentState>(getInitialState())

    private val currentState: PortCommentState
        get() = mState.value!!

    val showBoatCompletionScreen = MutableLiveData<Event<Unit>>()
    val showErrorDialog = MutableLiveData<Event<Throwable>>()
    val scrollToBottom = MutableLiveData<Event<Unit>>()

    /**
     * Read from the current user on each access; it is null when there is no user or the user has
     * no boat.
     */
    private val boat: Boat? get() = userRepository.currentUser.value?.boat

    init {
        // Display boat completion screen if it's first load and if boat's mandatory info is not filled
        if (shouldDisplayBoatCompletionScreen()) {
            showBoatCompletionScreen.sendEvent()
        }
    }

    private fun getInitialState(): PortCommentState {
        return PortCommentState(
            port = port,
            removeCommentButtonDisplayed = (existingComment != null),
            portCommentData = if (existingComment == null) {
                getEmptyPortCommentData()
            } else {
                existingComment.toPortCommentData()
            },
            mode = if (existingComment == null) CREATE else EDIT
        )
    }

    private fun shouldDisplayBoatCompletionScreen(): Boolean {
        // True only when the boat's mandatory info is not filled (a null boat is judged by
        // isMandatoryInfoFilled) and no earlier completion event has already been handled.
        return !boat.isMandatoryInfoFilled() && showBoatCompletionScreen.value?.hasBeenHandled != true
    }

    fun mainActionButtonOnClick(portCommentData: PortCommentData) {
        // Stores the submitted data before branching, because checkComment, createComment and
        // updateComment all read it from currentState rather than from the argument.
        mState.setValue {
            copy(
                portCommentData = portCommentData
            )
        }
        when {
            // CREATE is tested first, so a new comment always goes through the check. A later
            // press in REVIEW has no existingComment and falls to createComment, while a comment
            // opened in EDIT is updated.
            currentState.mode == CREATE -> checkComment()
            existingComment != null -> updateComment()
            else -> createComment()
        }
    }

    fun editOnClick() {
        // Leaves REVIEW so the views become editable again. The mode is not CREATE, so the next
        // main button press saves without another check.
        mState.setValue {
            copy(
                mode = EDIT
            )
        }
    }

    /**
     * Creates from the data already in state, skipping the mode dispatch done by
     * mainActionButtonOnClick.
     */
    fun confirmOnClick() {
        createComment()
    }

    private fun checkComment() {
        viewModelScope.launch {
            val portCommentData = currentState.portCommentData
            // Shows in-screen loading while the check runs; both the success branch and the error
            // branch clear it.
            mState.setValue { copy(inScreenLoading = true) }
            checkCommentUseCase.executeAsync(CheckCommentUseCase.Params(portCommentData.message)) { result ->
                when (result) {
                    is DataResult.Success -> {
                        mState.setValue {
                            copy(
                                portCommentData = this.portCommentData.copy(message = result.data.message),
                                mode = REVIEW,
                                inScreenLoading = false
                            )
                        }
                        scrollToBottom.sendEvent()
                    }
                    is DataResult.Error -> {
                        mState.setValue { copy(inScreenLoading = false) }
                        showErrorDialog.sendEvent(result.exception)
                    }
                }
            }
        }

    }


    fun removeCommentClick() {
        // Needs an existing comment; removeCommentButtonDisplayed is true only in that case.
        removeCommentUseCase.executeAsyncLoadingLiveData(
            RemovePortCommentUseCase.Params(
                existingComment!!.id
            ), mRemoveCommentResult
        )
    }

    fun hasUnsavedChanges(portCommentData: PortCommentData): Boolean {
        // A new comment has unsaved changes once it differs from the empty defaults. An existing
        // one has them when the data differs from the comment converted the same way it was
        // loaded, e.g. changing welcoming from 3 to 4.
        return if (existingComment == null) {
            !portCommentData.isDefault()
        } else {
            portCommentData != existingComment.toPortCommentData()
        }

    }

    private fun createComment() {
        val portCommentData = currentState.portCommentData
        createCommentUseCase.executeAsyncLoadingLiveData(
            CreatePortCommentUseCase.Params(
                port.id,
                portCommentData
            ), mCreateOrUpdateCommentResult
        )
    }

    private fun updateComment() {
        val portCommentData = currentState.portCommentData
        updateCommentsUseCase.executeAsyncLoadingLiveData(
            UpdatePortCommentUseCase.Params(
                existingComment!!.id,
                portCommentData
            ), mCreateOrUpdateCommentResult
        )
    }

    /**
     * Mirrors getEmptyPortCommentData: an empty message and every rating at 0.
     */
    private fun PortCommentData.isDefault(): Boolean {
        // if message hasn't been changed and ratings are still the default ones
        return message.isEmpty() && ratingWelcoming == 0 && ratingCleanliness == 0
                && ratingServices == 0 && ratingShops == 0 && ratingTourism == 0
    }

    /**
     * A missing message becomes an empty string and missing ratings become 0. This makes a stored
     * comment comparable with edited form data in hasUnsavedChanges.
     */
    private fun Comment.toPortCommentData(): PortCommentData {
        return PortCommentData(
            message?.original ?: "",
            portRatings?.welcoming ?: 0,
            portRatings?.cleanliness ?: 0,
            portRatings?.services ?: 0,
            portRatings?.shops ?: 0,
            portRatings?.tourism ?: 0,
            null
        )
    }

    private fun getEmptyPortCommentData() =
        PortCommentData(
            "",
            0,
            0,
            0,
            0,
            0
        )

    data class PortCommentState(
        val port: Port,
        val removeCommentButtonDisplayed: Boolean,
        val portCommentData: PortCommentData,
        val mode: Mode,
        val inScreenLoading: Boolean = false
    ) {
        // Only REVIEW locks the views; CREATE and EDIT both allow input.
        val viewsEditable: Boolean get() = mode != REVIEW

        enum class Mode { CREATE, REVIEW, EDIT }
    }
}
