/*
 * Renders the help-desk screen from the view model's UiState and sends user actions back to the
 * view model. HelpDeskScreen collects the state, passes one-shot phone and email events to the
 * caller's lambdas, and picks at most one dialog from the state flags. It draws HelpDeskContent in
 * every state, with any dialog shown above it. HelpDeskContent shows either a logo or contact
 * tiles, then InteractionsSection adds the reconnect button with an HTML status line and, when
 * allowed, the deactivate button.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose

import android.text.Html
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.net.ssl.SSLHandshakeException
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.shared.component.CustomOutlinedButton
import pl.solberia.mimetec.app.ui.compose.theme.DescriptionTextStyle
import pl.solberia.mimetec.app.ui.compose.theme.Dimens
import pl.solberia.mimetec.app.ui.helpdesk.ConnectionStatusViewDto
import pl.solberia.mimetec.app.ui.helpdesk.EmailTileClicked
import pl.solberia.mimetec.app.ui.helpdesk.HelpdeskViewModel
import pl.solberia.mimetec.app.ui.helpdesk.PhoneTileClicked
import pl.solberia.mimetec.app.ui.helpdesk.UiState
import pl.solberia.mimetec.app.ui.helpdesk.compose.component.DeactivateDialog
import pl.solberia.mimetec.app.ui.helpdesk.compose.component.DeactivateFailedDialog
import pl.solberia.mimetec.app.ui.helpdesk.compose.component.InProgressDialog

@Composable
fun HelpDeskScreen(
  viewModel: HelpdeskViewModel,
  closeApp: () -> Unit,
  phoneCall: (String) -> Unit,
  sendEmail: (String) -> Unit,
) {
  // Reading value here makes the screen recompose whenever the state flow emits;
  // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
  val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
  // The key is a constant, so the collector starts once when the screen enters composition and is
  // not restarted by recompositions; it is cancelled when the screen leaves composition.
  LaunchedEffect(null) {
    viewModel.eventFlow.collect { event ->
      when (event) {
        is PhoneTileClicked -> phoneCall(event.phoneNumber)
        is EmailTileClicked -> sendEmail(event.emailAddress)
      }
    }
  }

  when {
    // The branches are tested in order and only the first true one runs, so deactivationCompleted
    // hides every dialog, and if two dialog flags are set together, the one listed earlier wins.
    uiState.deactivationCompleted -> {
      // closeApp is called from composition itself, so it runs again on each recomposition while
      // the flag stays true.
      closeApp()
    }

    uiState.showDeactivateDialog -> {
      // isDeviceOwner is queried again each time this branch recomposes rather than being kept in
      // UiState.
      DeactivateDialog(
        onDismiss = viewModel::onDeactivateDialogDismissed,
        onConfirm = viewModel::deactivateDevice,
        isDeviceOwner = viewModel.adminApi.isDeviceOwner(),
      )
    }

    uiState.showConnectionCheckDialog -> {
      InProgressDialog(
        text = stringResource(R.string.reconnecting),
        onDismiss = viewModel::onConnectionCheckDialogDismissed,
      )
    }

    uiState.showDeactivationInProgressDialog -> {
      InProgressDialog(
        text = stringResource(R.string.loading_message_clear_data),
        onDismiss = viewModel::onDeactivationInProgressDialogDismissed,
      )
    }

    uiState.showDeactivationFailedDialog -> {
      // Only an SSLHandshakeException gets its own message; any other error, including a null one,
      // falls back to the generic cleanup-failure text.
      val error = if (uiState.deactivationError is SSLHandshakeException) {
        stringResource(R.string.ssl_handshake_error)
      } else stringResource(R.string.unable_to_clean_device)
      DeactivateFailedDialog(
        text = error,
        onDismiss = viewModel::onDeactivationFailedDialogDismissed,
      )
    }
  }

  // The content is composed below whichever dialog is active, so the screen behind a dialog keeps
  // reflecting the current state.
  HelpDeskContent(
    uiState = uiState,
    onCheckConnectionClicked = viewModel::checkConnection,
    onDeactivateClicked = viewModel::showDeactivateDialog,
    onPhoneTileClicked = viewModel::onPhoneTileClicked,
    onEmailTileClicked = viewModel::onEmailTileClicked,
  )
}

@Composable
fun HelpDeskContent(
  uiState: UiState,
  onCheckConnectionClicked: () -> Unit,
  onDeactivateClicked: () -> Unit,
  onPhoneTileClicked: () -> Unit,
  onEmailTileClicked: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The logo is shown only when no contact details are available.
    if (uiState.email.isNullOrBlank() && uiState.phone.isNullOrBlank()) {
      LogoSection()
    } else {
      // Reached when at least one contact value is non-blank; for example, a blank phone with an
      // email set yields a single email tile.
      IconSection(uiState, onPhoneTileClicked, onEmailTileClicked)
    }
    InteractionsSection(
      uiState.deactivationAvailable,
      uiState.connectionStatus,
      onCheckConnectionClicked,
      onDeactivateClicked,
    )
  }
}

@Composable
fun LogoSection() {
  // Taking 60% of the height here, the same fraction IconSection uses, leaves the remaining space
  // for InteractionsSection in both layouts.
  Box(
    modifier = Modifier.fillMaxHeight(0.6f).fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    Image(painter = painterResource(R.drawable.mdm_logo_black), contentDescription = null)
  }
}

@Composable
fun IconSection(
  uiState: UiState,
  onPhoneTileClicked: () -> Unit,
  onEmailTileClicked: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxHeight(0.6f).fillMaxWidth(),
    verticalArrangement = Arrangement.SpaceAround,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Each tile gets weight 1f, so two tiles split the column's height equally and a single tile
    // fills it.
    if (!uiState.phone.isNullOrBlank()) {
      ContactTile(
        image = painterResource(R.drawable.contact),
        title = stringResource(R.string.telephone_contact),
        description = uiState.phone,
        onClick = onPhoneTileClicked,
        modifier = Modifier.weight(1f),
      )
    }
    if (!uiState.email.isNullOrBlank()) {
      ContactTile(
        image = painterResource(R.drawable.e_mail),
        title = stringResource(R.string.email_contact),
        description = uiState.email,
        onClick = onEmailTileClicked,
        modifier = Modifier.weight(1f),
      )
    }
  }
}

@Composable
fun ContactTile(
  image: Painter,
  title: String,
  description: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The whole tile, icon and both texts, is the click target.
  Column(
    modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The icon is scaled to 18% of the tile width, so its size follows the screen width rather
    // than the drawable's own size.
    Image(painter = image, contentDescription = null, modifier = Modifier.fillMaxWidth(0.18f))
    Text(
      text = title,
      modifier = Modifier.padding(top = Dimens.paddingSmall),
      style = MaterialTheme.typography.titleSmall,
    )
    Text(
      text = description,
      modifier = Modifier.padding(top = Dimens.paddingSmall),
      style = DescriptionTextStyle,
    )
  }
}

@Composable
fun InteractionsSection(
  deactivationAvailable: Boolean,
  status: ConnectionStatusViewDto,
  onCheckConnectionClicked: () -> Unit,
  onDeactivateClicked: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = if (deactivationAvailable) Arrangement.SpaceBetween else Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    InteractionButton(
      buttonText = stringResource(R.string.reconnect),
      content = { HtmlText(status) },
      textColor = Color.Gray,
      onClick = { onCheckConnectionClicked() },
    )
    // When this is false, only the reconnect button is drawn.
    if (deactivationAvailable) {
      InteractionButton(
        buttonText = stringResource(R.string.deactivate_button),
        description = stringResource(R.string.deactivate_info),
        textColor = MaterialTheme.colorScheme.error,
        onClick = { onDeactivateClicked() },
      )
    }
  }
}

@Composable
fun InteractionButton(
  buttonText: String,
  content: @Composable () -> Unit = {},
  description: String? = null,
  textColor: Color,
  onClick: () -> Unit,
) {
  Column(
    modifier = Modifier.padding(vertical = Dimens.paddingMedium),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    CustomOutlinedButton({ onClick() }, buttonText, 0.85f)
    // Extra content appears directly under the button and above the optional description, which is
    // drawn only when non-null and is the only element tinted with textColor.
    content()
    if (description != null) {
      Text(
        text = description,
        color = textColor,
        style = MaterialTheme.typography.labelSmall,
      )
    }
  }
}

@Composable
fun HtmlText(status: ConnectionStatusViewDto) {
  // The factory creates the TextView once, while update runs on every recomposition with the
  // current status. The chosen string resource is formatted with lastConnection and then parsed as
  // HTML, so markup in the resource is rendered as styled text.
  AndroidView(
    factory = { context ->
      TextView(context).apply {
        setTextColor(Color.Gray.toArgb())
        // The TextView text-size setter reads the raw number as sp, so the Dp or Sp unit of the
        // dimension is dropped and only its value is used.
        textSize = Dimens.textSizeNormal.value
      }
    },
    update = {
      it.text = Html.fromHtml(
        it.context.getString(
          if (status.isOnline) R.string.reconnect_info_status_online
          else R.string.reconnect_info_status_offline,
          status.lastConnection,
        )
      )
    },
  )
}

/**
 * These private preview functions each delegate to a preview composable defined elsewhere in the
 * package, adding no layout of their own.
 */
@Composable
private fun EmailPreview() {
  HelpDeskEmailPreview()
}

@Composable
private fun FullDeactivateDisallowedPreview() {
  HelpDeskFullDeactivateDisallowedPreview()
}

@Composable
private fun FullPreview() {
  HelpDeskFullPreview()
}

@Composable
private fun LogoPreview() {
  HelpDeskLogoPreview()
}

@Composable
private fun PhonePreview() {
  HelpDeskPhonePreview()
}
