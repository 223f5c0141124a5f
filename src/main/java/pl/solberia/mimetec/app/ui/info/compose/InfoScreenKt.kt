/*
 * Renders the info screen: a lazy list of info sections, a password dialog for developer options,
 * and short toasts that report the result of the password check. InfoScreen reads the view model's
 * UI state and its action stream. It shows DeveloperOptionsDialog while the state asks for it and
 * hands the section list to InfoScreenContent. InfoScreenContent draws each section through
 * InfoItemRow, which picks a row layout from the section's type, and maps a row click to a
 * callback chosen by the section's class. Entered passwords and dismissals go back to the view
 * model, which decides when the dialog shows and which toast follows.
 */
package pl.solberia.mimetec.app.ui.info.compose

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.asStateFlow
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.theme.AccentColor
import pl.solberia.mimetec.app.ui.compose.theme.Dimens
import pl.solberia.mimetec.app.ui.compose.theme.DividerColor
import pl.solberia.mimetec.app.ui.compose.theme.Typography
import pl.solberia.mimetec.app.ui.info.CustomEulaSection as InfoCustomEula
import pl.solberia.mimetec.app.ui.info.OssSection as InfoOss
import pl.solberia.mimetec.app.ui.info.PersonalDataProcessingSection as InfoPersonalDataProcessing
import pl.solberia.mimetec.app.ui.info.PersonalDataProtectionSection as InfoPersonalDataProtection
import pl.solberia.mimetec.app.ui.info.InfoSection
import pl.solberia.mimetec.app.ui.info.ServerSection as InfoServer
import pl.solberia.mimetec.app.ui.info.InfoText
import pl.solberia.mimetec.app.ui.info.InfoViewModel
import pl.solberia.mimetec.app.ui.info.ShowInfoDialogEvent as PasswordCorrect
import pl.solberia.mimetec.app.ui.info.InfoDialogCloseEvent as PasswordIncorrect
import pl.solberia.mimetec.app.ui.info.Type
import pl.solberia.mimetec.app.ui.info.termsofuse.Type as TermsOfUseType
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight

/**
 * Modal dialog asking for a password. The typed text leaves only through onConfirm, and every way
 * of closing the dialog calls onDismiss.
 */
@Composable
fun DeveloperOptionsDialog(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The password uses plain remember, so it is lost on a configuration change. The visibility
    // toggle below uses rememberSaveable and survives one.
    var password by remember { mutableStateOf("") }
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // This is shared with the text field so the eye icon gets the accent tint only while the field
    // has focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The platform default width is turned off so the card can span the window width, less its own
    // padding.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            shape = RoundedCornerShape(Dimens.cornerRadius)
        ) {
            Column {
                Text(
                    stringResource(R.string.enter_secret_password),
                    Modifier.padding(Dimens.contentPadding),
                    style = Typography.materialTypography.titleMedium
                )
                // Pressing Done on the keyboard does the same as OK: onConfirm with the current
                // text, then onDismiss. An empty string is passed on as it is.
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.contentPadding),
                    trailingIcon = {
                        IconButton(onClick = { passwordVisible = !passwordVisible }) {
                            // Shows the "on" drawable while the text is visible and the "off"
                            // drawable while it is masked by PasswordVisualTransformation.
                            Icon(
                                painterResource(
                                    if (passwordVisible) R.drawable.ic_visibility_on else R.drawable.ic_visibility_off
                                ),
                                contentDescription = null,
                                tint = if (isFocused) AccentColor else Color.Unspecified
                            )
                        }
                    },
                    visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        onConfirm(password)
                        onDismiss()
                    }),
                    interactionSource = interactionSource
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Cancel only dismisses, and the typed password is never reported.
                    TextButton(
                        onClick = { onDismiss() },
                        modifier = Modifier.padding(Dimens.buttonPadding)
                    ) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    // onConfirm runs before onDismiss, so the receiver gets the password before
                    // the request to close the dialog.
                    TextButton(
                        onClick = {
                            onConfirm(password)
                            onDismiss()
                        },
                        modifier = Modifier.padding(Dimens.buttonPadding)
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * Chooses a row layout from the section's type. Any type other than TITLE, DEFAULT and
 * DEFAULT_EXTENDABLE draws nothing, but InfoScreenContent still adds a divider after it.
 */
@Composable
fun InfoItemRow(data: InfoSection, onClick: () -> Unit) {
    when (data.type) {
        Type.TITLE -> {
            // Title rows show the text's description rather than its title, and they never receive
            // the click handler.
            InfoItemRowTitle(description = data.getText().description)
        }

        Type.DEFAULT -> {
            InfoItemRowDefault(data, onClick)
        }

        Type.DEFAULT_EXTENDABLE -> {
            InfoItemRowDefaultExpandable(title = data.getText().title, onClick = onClick)
        }

        else -> {}
    }
}

/**
 * Two-line row with a grey title label above the description value.
 */
@Composable
fun InfoItemRowDefault(data: InfoSection, onClick: () -> Unit) {
    // Clicks are enabled only for server sections. For any other section this row ignores onClick,
    // even though a handler is passed in.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = data is InfoServer, onClick = onClick)
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding)
    ) {
        Text(text = data.getText().title, style = Typography.bodyMedium.copy(color = Color.Gray))
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        Text(text = data.getText().description, style = Typography.titleSmall)
    }
}

@Composable
fun InfoItemRowDefaultExpandable(title: String, onClick: () -> Unit) {
    // Unlike the default row, this one is always clickable, whatever the section's class.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the title all the width left after the arrow icon, so a long title
        // wraps instead of pushing the arrow off the row's end.
        Text(
            title,
            Modifier.weight(1f),
            style = Typography.titleSmall
        )
        Icon(
            Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun InfoItemRowTitle(description: String) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding)
    ) {
        Text(
            description,
            style = Typography.bodyMedium
        )
    }
}

/**
 * Connects the view model to the UI: the state drives the list and whether the dialog is visible,
 * and one-off actions become toasts.
 */
@Composable
fun InfoScreen(viewModel: InfoViewModel, onCustomEulaClicked: (InfoText) -> Unit, onOssClicked: () -> Unit, onTermsOfUseClicked: (TermsOfUseType) -> Unit) {
    // A read-only view of uiState is collected with lifecycle awareness, so collection pauses
    // while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.asStateFlow().collectAsStateWithLifecycle().value

    val context = LocalContext.current

    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves. It is not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.actions.collect { action ->
            when (action) {
                // Both password results produce a short toast, and the is check picks which
                // message to show. Any other action is ignored here.
                PasswordCorrect, PasswordIncorrect ->
                    Toast.makeText(
                        context,
                        if (action is PasswordCorrect) R.string.password_correct else R.string.password_incorrect,
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }

    // The view model owns visibility, so the dialog disappears only when shouldShowDialog turns
    // false after its callbacks run.
    if (uiState.shouldShowDialog) {
        DeveloperOptionsDialog(
            onDismiss = viewModel::onDeveloperDialogDismissed,
            onConfirm = viewModel::onDeveloperPasswordEntered,
        )
    }
    // Section clicks other than the server one leave the screen through the navigation callbacks,
    // while the server click goes to the view model.
    InfoScreenContent(
        data = uiState.infoList,
        onCustomEulaClicked = onCustomEulaClicked,
        onTermsOfUseClicked = onTermsOfUseClicked,
        onOssClicked = onOssClicked,
        onServerClick = viewModel::onServerClick
    )
}

/**
 * Draws every section as a row followed by a divider and routes each row's click by the section's
 * class.
 */
@Composable
fun InfoScreenContent(
    data: List<InfoSection>,
    onCustomEulaClicked: (InfoText) -> Unit,
    onTermsOfUseClicked: (TermsOfUseType) -> Unit,
    onOssClicked: () -> Unit,
    onServerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // Example: a personal-data-protection section calls onTermsOfUseClicked with
        // PERSONAL_DATA_PROTECTION, and a section of an unlisted class gets an empty handler. A
        // click reaches this lambda only if InfoItemRow made the row clickable.
        items(data) { item ->
            InfoItemRow(
                data = item,
                onClick = {
                    when (item) {
                        is InfoCustomEula -> onCustomEulaClicked(item.getText())
                        is InfoPersonalDataProtection -> onTermsOfUseClicked(TermsOfUseType.PERSONAL_DATA_PROTECTION)
                        is InfoPersonalDataProcessing -> onTermsOfUseClicked(TermsOfUseType.PERSONAL_DATA_PROCESSING)
                        is InfoOss -> onOssClicked()
                        is InfoServer -> onServerClick()
                        else -> {}
                    }
                }
            )
            // The divider is added for every item, including items that InfoItemRow draws nothing
            // for.
            HorizontalDivider(color = DividerColor)
        }
    }
}

/**
 * A design-time preview that only delegates to InfoScreenPreview.
 */
@Preview
@Composable
private fun Preview() {
    InfoScreenPreview()
}
