/*
 * Holds the message screen's state and its one-off navigation events. On creation it loads all
 * stored messages into one UiState flow. Through an Rx subscription to the event bus relay, it
 * also looks up each newly announced message in the store and appends it. Screen callbacks rewrite
 * that state with atomic update calls and emit BackEvent or OpenMessageEvent through a shared
 * flow. The store is reached lazily through databasePort.retryPolicy, and the Rx subscription
 * lasts until onCleared disposes it.
 */
package pl.solberia.mimetec.app.ui.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.PasswordNotifier
import app.resources.CalendarResources
import app.task.component.TaskComponent
import domain.rx.disposeWith
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messages.model.MessageDto
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.message.compose.UiState
import pl.solberia.mimetec.domain.cmd.messages.MessageEventBus
import rx.scheduler.SchedulerProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessagesViewModel constructor(
    private val messageEventBus: MessageEventBus,
    private val scheduler: SchedulerProvider,
    private val databasePort: TaskComponent,
    private val messageResources: CalendarResources,
    val notificationApi: PasswordNotifier,
) : ViewModel() {
    /**
     * The lazy delegate reads databasePort.retryPolicy only on the first use of dao, and then
     * reuses that value.
     */
    val geofenceStoreState = lazy { databasePort.retryPolicy }
    private val dao by geofenceStoreState
    private val disposables = CompositeDisposable()
    /**
     * The flow has no replay, so an event emitted while nothing collects is not delivered later.
     */
    private val _events = MutableSharedFlow<MessagesEvent>()

    /**
     * Starts as the all-default UiState until the initial load in init fills the list.
     */
    private val _state = MutableStateFlow(UiState())

    /** The screens read and update the state under these names. */
    val uiState: MutableStateFlow<UiState> get() = _state
    /**
     * Returns the same mutable flow as uiState, so a screen writing to either changes the state
     * the handlers read.
     */
    val uiStateFlow: MutableStateFlow<UiState> get() = _state

    /**
     * Read-only view of _events for screens to collect.
     */
    val events: SharedFlow<MessagesEvent> get() = _events

    init {
        messageEventBus.relay
            .flatMapCompletable { message ->
                Completable.fromAction {
                    // The Completable only launches a coroutine and completes at once, so the
                    // store lookup runs in viewModelScope, not on the Rx thread.
                    viewModelScope.launch {
                        val msg = dao.getZone(message)
                        // A message that the store does not return is ignored.
                        msg?.let {
                            _state.update { uiState ->
                                val item =
                                    MessageItem(it.withOpened(false), false, formatReceivedTime(it.date))
                                val newMessages = uiState.messages + item
                                // Adding a message always shows the search button, since the list
                                // is then non-empty.
                                uiState.copy(
                                    searchButtonVisible = true,
                                    messages = newMessages
                                )
                            }
                        }
                    }
                }
            }
            .subscribeOn(scheduler.newThreadScheduler())
            .subscribeIgnoring()
            .disposeWith(disposables)

        viewModelScope.launch(Dispatchers.Default) {
            // Loads every stored message off the main thread and replaces the whole list with the
            // result.
            val messages = dao.getAllZones().map {
                MessageItem(it, false, formatReceivedTime(it.date))
            }
            _state.update { it.copy(searchButtonVisible = messages.isNotEmpty(), messages = messages) }
        }
    }

    /**
     * Formats the date part with DateTimeFormatter and the time as 24-hour HH:mm:ss in the UK
     * locale, then inserts both into message_received_time; for example, 2:05:09 PM becomes
     * 14:05:09.
     */
    private fun formatReceivedTime(date: Date): String {
        val time = date.time
        val formattedDate = DateTimeFormatter.formatDate(time)
        val formattedTime = SimpleDateFormat("HH:mm:ss", Locale.UK).format(Date(time))
        return messageResources.context.getString(
            R.string.message_received_time,
            formattedDate,
            formattedTime
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the relay subscription, while viewModelScope coroutines are cancelled by the
        // ViewModel itself.
        disposables.dispose()
    }

    /**
     * If the id is in the list, that item becomes messageToDisplay and only the delete button
     * shows; the open event is emitted even when the id is not found.
     */
    fun onMessageClicked(messageId: Int) {
        val message = _state.value.messages.find {
            it.message.messageId == messageId
        }

        message?.let {
            _state.update {
                it.copy(
                    searchButtonVisible = false,
                    deleteButtonVisible = true,
                    messageToDisplay = message
                )
            }
        }

        viewModelScope.launch {
            _events.emit(OpenMessageEvent(messageId))
        }
    }

    fun onBackPressed() {
        // In selection mode, shown by the select-all button, back only clears the selection;
        // otherwise it also navigates away.
        if (!_state.value.selectAllButtonVisible) {
            viewModelScope.launch {
                _events.emit(BackEvent)
            }
        }
        // In both cases every check is cleared and any displayed message is dropped.
        val messages = _state.value.messages.map { message -> message.copy(checked = false) }
        _state.update {
            it.copy(
                searchButtonVisible = it.messages.isNotEmpty(),
                deleteButtonVisible = false,
                selectAllButtonVisible = false,
                messages = messages,
                messageToDisplay = null
            )
        }
    }

    // The search button opens the search bar, and a second click closes it.
    fun onSearchClicked() {
        _state.update { it.copy(searchBarVisible = !it.searchBarVisible) }
    }

    // Checks every message, so a following delete removes them all.
    fun onSelectAllClicked() {
        // Only the checked flags change, and button visibility stays as it was.
        _state.update { state -> state.copy(messages = state.messages.map { it.copy(checked = true) }) }
    }

    // Deletes the checked messages together with the one currently displayed.
    fun onDeleteClicked() {
        // For example, with messages 1, 2 and 3, where 2 is checked and 3 is displayed, both 2 and
        // 3 are deleted and dismissed, and only 1 remains.
        val messagesToDelete = mutableListOf<MessageDto>()
        _state.value.messages.forEach {
            if (it.checked || _state.value.messageToDisplay?.let { msgToDisplay ->
                    msgToDisplay.message.messageId == it.message.messageId
                } == true) {
                messagesToDelete.add(it.message)
            }
        }
        // When nothing is checked or displayed, an empty array is passed.
        dao.deleteMessages(*messagesToDelete.toTypedArray())
        messagesToDelete.forEach {
            notificationApi.dismissMessage(it)
        }
        // Back is emitted only when a message was open, so deleting from the list keeps the user
        // on the list.
        if (_state.value.messageToDisplay != null) {
            viewModelScope.launch {
                _events.emit(BackEvent)
            }
        }
        // Applies the same test as the collection above to decide which items stay.
        val newMessages = _state.value.messages.filterNot {
            it.checked || _state.value.messageToDisplay?.let { msgToDisplay ->
                msgToDisplay.message.messageId == it.message.messageId
            } == true
        }
        _state.update {
            // Builds a fresh UiState instead of copying, so the search bar closes and the search
            // text is cleared as well.
            UiState(
                deleteButtonVisible = false,
                searchButtonVisible = newMessages.isNotEmpty(),
                selectAllButtonVisible = false,
                searchBarVisible = false,
                messages = newMessages,
                searchInputValue = "",
                messageToDisplay = null
            )
        }
    }
}
