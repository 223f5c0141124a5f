/*
 * Renders the messages list screen in Jetpack Compose. MessagesScreen collects the view model's UI
 * state and turns row gestures into state updates. MessagesScreenContent filters and sorts the
 * messages and lays out one MessageRow per item, while NoMessagesText covers the empty case. A
 * long press shows the delete and select-all buttons, and the select-all flag is what each row
 * receives as its selection mode: checkboxes appear and clicks toggle checks instead of opening
 * messages. Rows raise callbacks with a message id, and the screen writes the new state into
 * uiStateFlow, which recomposes the content.
 */
package pl.solberia.mimetec.app.ui.message.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.shared.component.CustomDivider
import pl.solberia.mimetec.app.ui.compose.theme.Dimens
import pl.solberia.mimetec.app.ui.compose.theme.TextStyles
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors
import pl.solberia.mimetec.app.ui.message.MessageItem
import pl.solberia.mimetec.app.ui.message.MessagesViewModel
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageRow(
	selectionMode: Boolean,
	data: MessageItem,
	onMessageClicked: (Int) -> Unit,
	onMessageLongClicked: (Int) -> Unit,
	onMessageChecked: (Int) -> Unit
) {
	// Unopened messages get the surface variant color, so they stand out from opened ones.
	val backgroundColor =
		if (data.dto.opened) MaterialTheme.colorScheme.surface else ThemeColors.surfaceVariant
	Surface(color = backgroundColor) {
		ConstraintLayout(
			modifier = Modifier
				.combinedClickable(
					onLongClick = { onMessageLongClicked(data.dto.messageId) },
					onClick = {
						// In selection mode a click toggles the check state instead of opening the message
						if (selectionMode) {
							onMessageChecked(data.dto.messageId)
						} else {
							onMessageClicked(data.dto.messageId)
						}
					})
				.fillMaxWidth()
				.padding(Dimens.padding)
		) {
			// Refs for the checkbox and the arrow are always created, though only one of the two
			// is composed in a given mode.
			val (checkbox, icon, typeText, dateText, messageText, arrowIcon) = createRefs()

			if (selectionMode) {
				Checkbox(
					checked = data.selected,
					onCheckedChange = { onMessageChecked(data.dto.messageId) },
					modifier = Modifier.constrainAs(checkbox) {
						start.linkTo(parent.start, Dimens.checkboxMargin)
						end.linkTo(icon.start)
						top.linkTo(parent.top)
						bottom.linkTo(parent.bottom)
					})
			}
			Icon(
				painter = painterResource(
					id = if (data.dto.type == MessageType.MESSAGE) R.drawable.ic_mail_outline else R.drawable.ic_alarm
				),
				contentDescription = null,
				modifier = Modifier.constrainAs(icon) {
					start.linkTo(checkbox.end, Dimens.padding)
					top.linkTo(parent.top)
				},
				tint = MaterialTheme.colorScheme.primary
			)
			// The label uses the same test as the icon: any type other than MESSAGE gets the alarm
			// label and icon.
			Text(
				text = stringResource(
					id = if (data.dto.type == MessageType.MESSAGE) R.string.message else R.string.alarm
				),
				modifier = Modifier.constrainAs(typeText) {
					top.linkTo(parent.top)
					start.linkTo(icon.end, Dimens.padding)
					bottom.linkTo(icon.bottom)
				},
				textAlign = TextAlign.Start,
				style = MaterialTheme.typography.titleSmall.copy(
					color = if (data.dto.opened) Color.LightGray else Color.Gray
				)
			)
			// Only the end edge is constrained, so the date sits at the top right. A null date
			// shows as empty text, and softWrap false keeps it on one line.
			Text(
				text = data.date ?: "",
				modifier = Modifier.constrainAs(dateText) { end.linkTo(parent.end) },
				textAlign = TextAlign.End,
				softWrap = false,
				style = TextStyles.date
			)
			// fillToConstraints gives the text exactly the width from the type label's start to
			// the arrow. In selection mode, where there is no arrow, it runs to the parent end.
			// Longer messages are cut at two lines.
			Text(
				text = data.dto.message,
				modifier = Modifier.constrainAs(messageText) {
					top.linkTo(typeText.bottom, Dimens.spacing)
					start.linkTo(typeText.start)
					end.linkTo(if (!selectionMode) arrowIcon.start else parent.end)
					width = Dimension.fillToConstraints
				},
				maxLines = 2,
				style = MaterialTheme.typography.bodyMedium.copy(color = Color.LightGray)
			)
			// Linking to both the top and bottom of the message text centers the arrow vertically
			// on it.
			if (!selectionMode) {
				Icon(
					imageVector = Icons.Filled.KeyboardArrowRight,
					contentDescription = null,
					modifier = Modifier.constrainAs(arrowIcon) {
						end.linkTo(parent.end)
						top.linkTo(messageText.top)
						bottom.linkTo(messageText.bottom)
					})
			}
		}
	}
}

@Composable
fun MessagesScreen(viewModel: MessagesViewModel) {
	// collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and the
	// latest value is picked up on return.
	val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
	// Every back press while this screen is composed goes to the view model instead of the default
	// back action.
	BackHandler { viewModel.onBackPressed() }
	// The lambdas are, in order, the handlers for search text changes, clicks, long clicks and
	// check toggles.
	MessagesScreenContent(uiState = uiState, { searchInputValue ->
		viewModel.uiStateFlow.update { it.copy(searchInputValue = searchInputValue) }
	}, { messageId -> viewModel.onMessageClicked(messageId) }, { messageId ->
		val messages = viewModel.uiStateFlow.value.messages.map { message ->
			if (message.dto.messageId == messageId) message.copy(checked = true)
			else message
		}
		// The long-pressed message is marked and the toolbar flags switch. Setting
		// selectAllButtonVisible is what puts every row into selection mode.
		viewModel.uiStateFlow.update {
			it.copy(
				searchButtonVisible = false,
				deleteButtonVisible = true,
				selectAllButtonVisible = true,
				messages = messages
			)
		}
	}, { messageId ->
		val messages = viewModel.uiStateFlow.value.messages.map { message ->
			if (message.dto.messageId == messageId) message.copy(checked = !message.selected)
			else message
		}
		// Only the message list changes here, and the toolbar flags stay as they were.
		viewModel.uiStateFlow.update { it.copy(messages = messages) }
	})
}

@Composable
fun MessagesScreenContent(
	uiState: UiState,
	onSearchValueChanged: (String) -> Unit,
	onMessageClicked: (Int) -> Unit,
	onMessageLongClicked: (Int) -> Unit,
	onMessageChecked: (Int) -> Unit
) {
	// The empty check uses the unfiltered list, so a search that matches nothing shows an empty
	// list rather than the no-messages text.
	if (uiState.messages.isEmpty()) {
		NoMessagesText()
	} else {
		Column {
			AnimatedVisibility(uiState.searchBarVisible) {
				OutlinedTextField(
					value = uiState.searchInputValue,
					onValueChange = { onSearchValueChanged(it) },
					modifier = Modifier
						.fillMaxWidth()
						.padding(Dimens.spacing),
					label = { Text(text = stringResource(id = R.string.search)) },
					colors = OutlinedTextFieldDefaults.colors(
						unfocusedBorderColor = ThemeColors.searchBarColor,
						unfocusedLabelColor = ThemeColors.searchBarColor
					)
				)
			}
			LazyColumn(modifier = Modifier.fillMaxSize()) {
				// Filtering is case-sensitive substring matching, and an empty search value
				// matches every message. For example, the search "Alarm" keeps "Alarm on door" but
				// drops "alarm reset". The filtered list is rebuilt on each recomposition.
				val messagesList =
					uiState.messages.filter { it.dto.message.contains(uiState.searchInputValue) }
						.sortedWith(
							MessageDateComparator<MessageItem>()
						)
				// Message ids are the item keys, so they must be unique within the filtered list,
				// because LazyColumn rejects duplicate keys.
				items(messagesList, key = { it.dto.messageId }) { message ->
					MessageRow(
						uiState.selectAllButtonVisible,
						message,
						onMessageClicked,
						onMessageLongClicked,
						onMessageChecked
					)
					CustomDivider()
				}
			}
		}
	}
}

@Composable
fun NoMessagesText() {
	Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
		Text(
			text = stringResource(id = R.string.no_messages),
			style = MaterialTheme.typography.bodyMedium.copy(color = Color.LightGray)
		)
	}
}

/**
 * Each preview delegates to a matching content function that supplies its sample state.
 */
@Preview
@Composable
private fun MessagesPreview() {
	MessagesPreviewContent()
}

@Preview
@Composable
private fun NoMessagesPreview() {
	NoMessagesPreviewContent()
}

@Preview
@Composable
private fun WithCheckboxPreview() {
	WithCheckboxPreviewContent()
}

@Preview
@Composable
private fun WithSearchBarPreview() {
	WithSearchBarPreviewContent()
}
