/*
 * Drives a screen that shows, replaces or deletes one profile document of a given type. Each use
 * case writes its loading result into a private LiveData. loadedDocument follows those results,
 * and screenMode follows loadedDocument: creation when no document is held, detail otherwise.
 * initWith must run before deleteDocument or sendDocuments, because both force-unwrap the document
 * type. Picked images collect in a pending list until they are sent, while a picked PDF is
 * uploaded at once.
 */
package com.lorlebex.android.navily.profiledocuments.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorlebex.android.navily.profiledocuments.document.usecase.DeleteDocumentUseCase
import com.lorlebex.android.navily.profiledocuments.document.usecase.GetDocumentUseCase
import com.lorlebex.android.navily.profiledocuments.document.usecase.UpdateDocumentUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.mediapicker.MediaPicker
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import java.io.File

class ProfileDocumentViewModel(
    private val getDocumentUseCase: GetDocumentUseCase,
    private val updateDocumentUseCase: UpdateDocumentUseCase,
    private val deleteDocumentUseCase: DeleteDocumentUseCase
) : NavilyViewModel() {

    enum class Mode {
        DOCUMENT_DETAIL,
        DOCUMENT_CREATION
    }

    private val _documentType = MediatorLiveData<ProfileDocumentType>()
    val documentType: LiveData<ProfileDocumentType>
        get() = _documentType

    private val _screenMode = MediatorLiveData<Mode>()
    val screenMode: LiveData<Mode>
        get() = _screenMode

    private val _deleteDocumentResult = MutableLiveData<LoadingDataResult<Any>>()
    val deleteDocumentResult: LiveData<LoadingDataResult<Any>>
        get() = _deleteDocumentResult

    private val _updateDocumentResult = MutableLiveData<LoadingDataResult<Media?>>()
    val updateDocumentResult: LiveData<LoadingDataResult<Media?>>
        get() =  _updateDocumentResult

    private val _updateDocumentResultProgress = MutableLiveData<Int>()
    val updateDocumentResultProgress: LiveData<Int> get() = _updateDocumentResultProgress

    private val _getDocumentResult = MutableLiveData<LoadingDataResult<Media?>>()
    val getDocumentResult: LiveData<LoadingDataResult<Media?>>
        get() =  _getDocumentResult

    val loadedDocument = MediatorLiveData<Media>()
    private val _showMediaPicker = MutableLiveData<Event<MediaPicker.Type>>()
    val showMediaPicker: LiveData<Event<MediaPicker.Type>> get() = _showMediaPicker
    // the list is mutated in place and re-posted to notify observers
    private val _newDocsMedias = MutableLiveData<MutableList<File>>().apply { value = mutableListOf() }
    /**
     * The unchecked cast exposes the mutable list under the read-only List type that observers
     * expect.
     */
    @Suppress("UNCHECKED_CAST")
    val newDocsMedias: LiveData<List<File>> get() = _newDocsMedias as LiveData<List<File>>
    /**
     * Holds the last picked PDF, which is passed to the update use case and cleared after a
     * successful update.
     */
    private val pdfFilePicked = MediatorLiveData<File>()

    init {
        loadedDocument.addSource(_getDocumentResult) { document ->
            when(document) {
                is LoadingDataResult.Success -> loadedDocument.value = document.data
                is LoadingDataResult.Error -> {
                    // errors leave the loaded document unchanged
                }
                else -> Unit
            }
        }
        // A successful delete clears the document, which switches screenMode to creation.
        loadedDocument.addSource(_deleteDocumentResult) { deleteResult ->
            when(deleteResult) {
                is LoadingDataResult.Success -> {
                    loadedDocument.value = null
                }
                else -> Unit
            }
        }
        // After a successful update, the returned media becomes the loaded document, and the
        // pending images and PDF are cleared so a later send does not upload them again.
        loadedDocument.addSource(_updateDocumentResult) { loginResult ->
            when(loginResult) {
                is LoadingDataResult.Success -> {
                    loadedDocument.value = loginResult.data
                    _newDocsMedias.value = mutableListOf()
                    pdfFilePicked.value = null
                }
                else -> Unit
            }
        }

        _screenMode.addSource(loadedDocument) { media ->
            val mode = if (media == null ) {
                Mode.DOCUMENT_CREATION
            } else {
                Mode.DOCUMENT_DETAIL
            }
            // Assigning only on change means an update that keeps the screen in detail mode does
            // not notify screenMode observers again.
            if (_screenMode.value != mode) {
                _screenMode.value = mode
            }
        }
    }

    /**
     * This is recomputed only when screenMode emits, reading the document's remove permission at
     * that moment. Replacing one document with another while staying in detail mode therefore does
     * not refresh it.
     */
    val deleteButtonVisibility: LiveData<Boolean> = Transformations.map(_screenMode) {mode ->
        when (mode)  {
            Mode.DOCUMENT_DETAIL -> {
                loadedDocument.value?.permissions?.remove == Permission.ALLOWED
            }
            Mode.DOCUMENT_CREATION -> false
            else -> false
        }.exhaustive
    }

    val showMediasList: LiveData<Boolean> = Transformations.map(_newDocsMedias) {mediasList ->
        mediasList.size > 0
    }

    /**
     * Calling again with the same type returns early, so re-initialising does not trigger a
     * reload.
     */
    fun initWith(documentType: ProfileDocumentType) {
        if (_documentType.value == documentType) {
            return
        }
        _documentType.value = documentType
        getDocumentUseCase.executeAsyncLoadingLiveData(
            executeParams = GetDocumentUseCase.Params(documentType),
            result = _getDocumentResult
        )
    }

    /**
     * Throws if initWith has not set a document type yet.
     */
    fun deleteDocument() {
        deleteDocumentUseCase.executeAsyncLoadingLiveData(
            executeParams = DeleteDocumentUseCase.Params(_documentType.value!!),
            result = _deleteDocumentResult
        )
    }

    fun pickMedia(type: MediaPicker.Type) {
        _showMediaPicker.value = Event(type)
    }

    /**
     * The position must be a valid index, or removeAt throws. Re-assigning the same list instance
     * is what notifies observers.
     */
    fun removeMedia(position: Int) {
        _newDocsMedias.value = _newDocsMedias.value!!.apply {
            removeAt(position)
        }
    }

    /**
     * Progress is reset to 0, and its LiveData is handed to the use case to report into. The PDF
     * may be null and the image list may be empty.
     */
    fun sendDocuments() {
        _updateDocumentResultProgress.value = 0
        updateDocumentUseCase.executeAsyncLoadingLiveData(
                executeParams = UpdateDocumentUseCase.Params(
                        _documentType.value!!,
                        pdfFilePicked.value,
                        _newDocsMedias.value,
                        _updateDocumentResultProgress),
                result = _updateDocumentResult
        )
    }

    fun onMediaChanged(file: File) {
        // The extension match ignores case, so "scan.PDF" is uploaded as the document.
        if(file.extension.equals("pdf", ignoreCase = true)){
            pdfFilePicked.value = file
            sendDocuments()
        } else {
            _newDocsMedias.value = _newDocsMedias.value!!
                .apply { add(file) }
        }
    }
    fun onMediasChanged(files: List<File>) {
        val mediasListWithoutPdf = files.filter {  !it.extension.equals("pdf", ignoreCase = true) }
        // Example: with [a.pdf, b.pdf], the filtered list is empty, so only a.pdf is uploaded and
        // b.pdf is dropped. With [a.pdf, c.jpg], only c.jpg is appended and the PDF is ignored. An
        // empty input re-posts the list unchanged.
        if(mediasListWithoutPdf.isEmpty() && files.isNotEmpty()){
            onMediaChanged(files.first())
        } else {
            _newDocsMedias.value = _newDocsMedias.value!!
                .apply { addAll(mediasListWithoutPdf) }
        }
    }
}
