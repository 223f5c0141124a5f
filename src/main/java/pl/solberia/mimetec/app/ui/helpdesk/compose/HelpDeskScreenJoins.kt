package pl.solberia.mimetec.app.ui.helpdesk.compose

import pl.solberia.mimetec.app.ui.helpdesk.ConnectionStatusViewDto
import pl.solberia.mimetec.app.ui.helpdesk.UiState

// The help desk screen reads the state under these names; the view model sets the fields beside
// each.

internal val UiState.deactivationAvailable: Boolean get() = deactivationAllowed

internal val UiState.connectionStatus: ConnectionStatusViewDto get() = status

internal val ConnectionStatusViewDto.isOnline: Boolean get() = success

internal val ConnectionStatusViewDto.lastConnection: String get() = time
