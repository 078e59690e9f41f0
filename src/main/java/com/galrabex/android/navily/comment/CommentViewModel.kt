/*
 * Drives a screen for writing, reviewing, editing or removing a comment on a spot. All screen data
 * lives in one CommentState LiveData. A new comment's main action first sends the message to
 * CheckCommentUseCase; on success the returned message is stored and the mode becomes REVIEW, and
 * a later main action or confirm creates it. An existing comment starts in EDIT, and its main
 * action updates it. Results go out through two loading LiveData streams, and one-shot UI signals
 * go out as Events.
 */
package com.galrabex.android.navily.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.comment.usecase.CheckCommentUseCase
import com.galrabex.android.navily.comment.usecase.CreateCommentUseCase
import com.galrabex.android.navily.comment.usecase.RemoveCommentUseCase
import com.galrabex.android.navily.comment.usecase.UpdateCommentUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.corepresentation.extensions.setValue
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Comment.CommentData
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository
import kotlinx.coroutines.launch

/**
 * Whether existingComment is null decides the starting mode, whether the remove button shows, and
 * whether the main action can reach the update path.
 */
class CommentViewModel(
    private val spot: Spot,
    private val existingComment: Comment?,
    private val createCommentUseCase: CreateCommentUseCase,
    private val updateCommentsUseCase: UpdateCommentUseCase,
    private val checkCommentUseCase: CheckCommentUseCase,
    private val removeCommentUseCase: RemoveCommentUseCase,
    private val userRepository: UserRepository
) : NavilyViewModel() {

    /**
     * createComment and updateComment both publish into this one stream.
     */
    private val _createOrUpdateCommentResult = MutableLiveData<LoadingDataResult<Comment>>()
    val createOrUpdateCommentResult: LiveData<LoadingDataResult<Comment>>
        get() = _createOrUpdateCommentResult

    private val _removeCommentResult = MutableLiveData<LoadingDataResult<Any?>>()
    val removeCommentResult: LiveData<LoadingDataResult<Any?>>
        get() = _removeCommentResult

    /**
     * Built at construction, so it always has a value; currentState relies on that with its
     * non-null assertion.
     */
    internal val _state = MutableLiveData(getInitialState())
    val state: LiveData<CommentState>
        get() = _state
    private val currentState get() = _state.value!!

    val showBoatCompletionScreen = MutableLiveData<Event<Unit>>()
    val showErrorDialog = MutableLiveData<Event<Throwable>>()
    val scrollToBottom = MutableLiveData<Event<Unit>>()

    /**
     * Read from the repository on each access; null when there is no current user or that user has
     * no boat.
     */
    private val boat: Boat? get() = userRepository.currentUser.value?.boat

    /**
     * Property initializers run in declaration order before this block, so
     * showBoatCompletionScreen already exists when it is read here.
     */
    init {
        if (shouldDisplayBoatCompletionScreen())
            showBoatCompletionScreen.sendEvent()
    }

    private fun getInitialState() = CommentState(
        spot = spot,
        removeCommentButtonDisplayed = existingComment != null,
        commentData = existingComment?.toCommentData() ?: getEmptyCommentData(),
        mode = if (existingComment == null) CommentState.Mode.CREATE else CommentState.Mode.EDIT
    )

    /**
     * During init the event LiveData is still empty, so only the boat check decides the result.
     */
    private fun shouldDisplayBoatCompletionScreen() =
        !boat.isMandatoryInfoFilled() && showBoatCompletionScreen.value?.hasBeenHandled != true

    /**
     * The incoming data is stored first because the create, check and update paths read it back
     * from currentState. For example, a new comment goes CREATE to check to REVIEW, and a second
     * tap in REVIEW falls through to createComment because existingComment is null.
     */
    fun mainActionButtonOnClick(commentData: CommentData) {
        _state.setValue { it.copy(commentData = commentData) }

        when {
            currentState.mode == CommentState.Mode.CREATE -> {
                checkComment() // Create mode
            }

            existingComment != null -> {
                updateComment() // Edit mode
            }

            else -> {
                createComment()
            }
        }
    }

    fun editOnClick() {
        _state.setValue { it.copy(mode = CommentState.Mode.EDIT) }
    }

    /**
     * Creates from the stored data without running the check again.
     */
    fun confirmOnClick() {
        createComment()
    }

    private fun checkComment() {
        viewModelScope.launch {
            // The message sent is captured before the loading flag is set; on success only the
            // message is replaced and the rating is kept.
            val commentData = currentState.commentData
            _state.setValue { it.copy(inScreenLoading = true) }
            checkCommentUseCase.executeAsync(CheckCommentUseCase.Params(commentData.message)) { response ->
                if (response is DataResult.Success) {
                    _state.setValue {
                        it.copy(
                            commentData = it.commentData.copy(message = response.data.message),
                            mode = CommentState.Mode.REVIEW,
                            inScreenLoading = false
                        )
                    }
                    scrollToBottom.sendEvent()
                } else if (response is DataResult.Error) {
                    _state.setValue { it.copy(inScreenLoading = false) }
                    showErrorDialog.sendEvent(response.exception)
                }
            }
        }
    }

    fun removeCommentClick() {
        // Requires an existing comment, otherwise the assertion throws; the remove button is
        // flagged only in that case.
        removeCommentUseCase.executeAsyncLoadingLiveData(
            RemoveCommentUseCase.Params(existingComment!!.id),
            _removeCommentResult
        )
    }

    /**
     * For a new comment, ("", 0) counts as unchanged and ("", 3) as changed; an existing comment
     * is compared with its own converted data.
     */
    fun hasUnsavedChanges(commentData: CommentData): Boolean = if (existingComment == null) {
        !commentData.isDefault()
    } else {
        commentData != existingComment.toCommentData()
    }

    // region Private methods

    private fun createComment() {
        val commentData = currentState.commentData
        createCommentUseCase.executeAsyncLoadingLiveData(
            CreateCommentUseCase.Params(spot, commentData),
            _createOrUpdateCommentResult
        )
    }

    private fun updateComment() {
        val commentData = currentState.commentData
        updateCommentsUseCase.executeAsyncLoadingLiveData(
            UpdateCommentUseCase.Params(existingComment!!.id, commentData, spot),
            _createOrUpdateCommentResult
        )
    }

    private fun CommentData.isDefault() = message.isEmpty() && rating == 0

    /**
     * A null message becomes an empty string and a null note becomes 0, so a comment with neither
     * maps to the same data as getEmptyCommentData.
     */
    private fun Comment.toCommentData() = CommentData(
        message = message?.original ?: "",
        rating = note?.toInt() ?: 0
    )

    private fun getEmptyCommentData() = CommentData("", 0)

    // endregion

    // region Internal classes

    data class CommentState(
        val spot: Spot,
        val removeCommentButtonDisplayed: Boolean,
        val commentData: CommentData,
        val mode: Mode,
        val inScreenLoading: Boolean = false
    ) {
        // Only REVIEW locks the inputs; CREATE and EDIT leave them editable.
        val viewsEditable get() = mode != Mode.REVIEW

        enum class Mode {
            CREATE,
            REVIEW,
            EDIT
        }
    }

    // endregion
}
