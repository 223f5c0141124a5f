package pl.solberia.mimetec.app.ui.helpdesk

import app.knox.KnoxFacade
import app.ui.safemode.SafeModePresenter
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.deactivate.isActive
import pl.solberia.mimetec.domain.deactivate.release

// The device-admin step of the safe-mode clear (HelpDeskUpdateRunnable kind 2) under the names it
// calls. On a device admin the agent manages through Knox (KnoxCymeTra), and Knox keeps the admin
// from being removed: the step releases it (makes the admin removable, as the deactivation does
// before the admin goes), then removes the admin, as the clear does for any other active admin.

internal val SafeModePresenter.progressHandler: KnoxFacade
    get() = knox

/**
 * Releases Knox the way the deactivation does (DeactivateTask kind 0): only where Knox is active,
 * and a failing release does not stop the removal.
 */
internal fun KnoxFacade.finish() {
    if (isActive()) {
        runCatching { release() }
    }
}

internal val SafeModePresenter.eventHandler: AdminApi
    get() = adminApi

internal fun AdminApi.complete() = deactivate()
