/*
 * Keeps the terms-of-use screen's state and sends one-off events to the UI. The title and link are
 * read from string resources when the view model is built. Each user action emits a matching
 * event, and a back press also sets the title again.
 */
package pl.solberia.mimetec.app.ui.info.termsofuse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.solberia.mimetec.R
import app.resources.MarkdownResourceLoader

class TermsOfUseViewModel(val resources: MarkdownResourceLoader) : ViewModel() {

    val uiState = MutableStateFlow(UiState())
    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    val eventFlow = MutableSharedFlow<UiEvent>()

    init {
        uiState.update {
            it.copy(
                title = resources.context.getString(R.string.information),
                url = resources.context.getString(R.string.terms_of_use_url),
            )
        }
    }

    fun onBackPressed() {
        // Emit is a suspend call, so it runs in a coroutine bound to the view model's lifetime.
        viewModelScope.launch {
            eventFlow.emit(BackPressedEvent)
        }
        uiState.update {
            it.copy(
                title = resources.context.getString(R.string.information),
            )
        }
    }

    fun onTermsOfUseUrlClick() {
        viewModelScope.launch {
            eventFlow.emit(TermsOfUseUrlClickEvent)
        }
    }
}
