/*
 * Shows one message from the messages view model's state and, on first composition, marks it
 * opened and clears its notification. The string id is parsed to an integer, and the state's
 * message list is rewritten so the match carries opened = true. That copy is then stored as
 * messageToDisplay, and removeAt is called on the geofence store with its id. Rendering looks the
 * message up again in the collected state, so nothing is drawn until the list holds a message with
 * that id.
 */
package pl.solberia.mimetec.app.ui.message.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.theme.Dimens
import pl.solberia.mimetec.app.ui.compose.theme.TextStyles
import pl.solberia.mimetec.app.ui.message.MessagesViewModel
import pl.solberia.mimetec.app.ui.message.MessageItem

/**
 * Lays out a header row (icon, label, date) above the message body.
 */
@Composable
fun SingleMessageContent(message: MessageItem) {
    Column(
        modifier = Modifier
            .padding(vertical = Dimens.contentPadding)
    ) {
        Row(
            modifier = Modifier
                .padding(start = Dimens.contentPadding, end = Dimens.contentPadding, bottom = Dimens.contentPadding)
                .fillMaxWidth()
        ) {
            // Row measures children in order against the width still left, so the label takes half
            // of what the icon leaves and the date fills the remainder.
            Icon(
                painter = painterResource(id = R.drawable.mail_icon),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .padding(end = Dimens.contentPadding)
                    .fillMaxWidth(0.1f)
            )
            Text(
                text = stringResource(id = R.string.message),
                modifier = Modifier
                    .fillMaxWidth(0.5f),
                style = MaterialTheme.typography.titleSmall,
            )
            // A null formattedDate shows as empty text, aligned to the row's end.
            Text(text = message.formattedDate.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.End,
                style = TextStyles.messageTitle,
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding)
                .fillMaxWidth())
        {
            // Body text uses bodyLarge recoloured light grey, with extra padding inside the row's
            // own horizontal padding.
            Text(
                text = message.dto.msg,
                modifier = Modifier
                    .padding(horizontal = Dimens.textPadding)

                    .fillMaxWidth(),
                style = MaterialTheme.typography.bodyLarge.copy(color = Color.LightGray),
            )

        }
    }
}

@Composable
fun SingleMessageScreen(viewModel: MessagesViewModel, messageId: String?){
    // The collected state drives recomposition, while the effect below reads the flow's current
    // value directly.
    val uiState by  viewModel.uiState.asStateFlow().collectAsStateWithLifecycle()

    // Marks the requested message as opened and shows it
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition and does not rerun if messageId changes. A
        // non-numeric or null id marks and shows nothing.
        val messageIdValue = messageId?.toIntOrNull()
        // Copies the list so that only the matching item gets opened = true; for id "7", the item
        // with messageId 7 is replaced and all others are kept as they are.
        val messages = viewModel.uiState.asStateFlow().value.messages.map { message ->
            if (messageIdValue != null && message.dto.messageId == messageIdValue) {
                message.copy(dto = message.dto.copy(opened = true))
            } else {
                message
            }
        }
        // The new list is written back before the lookup below, so the found item already carries
        // opened = true.
        viewModel.uiState.update {
            it.copy(messages = messages)
        }
        // Re-reads state after the update; find takes the first match, so with duplicate ids only
        // that one is handled.
        val message = viewModel.uiState.asStateFlow().value.messages.find { message -> messageIdValue != null && message.dto.messageId==messageIdValue}
        // If no match exists, for example when the list has not loaded yet, none of these side
        // effects happen.
        message?.let {
            viewModel.geofenceStoreState.value.removeAt(it.dto.messageId)
            viewModel.notificationApi.dismissMessage(it.dto)
            // Inside this lambda, it is the state, not the message, which is why message is named
            // explicitly.
            viewModel.uiState.update { it.copy(messageToDisplay = message) }
        }
    }
    // Routes system back to the view model instead of the default navigation.
    BackHandler(onBack = viewModel::onBackPressed)
    // The id is parsed again on each recomposition and matched against the collected state; with
    // no match, nothing is drawn.
    uiState.messages.find { message -> messageId != null && message.dto.messageId==messageId.toIntOrNull()}?.let {
        SingleMessageContent(message = it)
    }
}

@Preview
@Composable
private fun ScreenPreview() {
            // Delegates to SingleMessageScreenPreview for the design-time preview.
            SingleMessageScreenPreview()
}
