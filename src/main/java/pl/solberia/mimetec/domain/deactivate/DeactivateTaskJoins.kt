package pl.solberia.mimetec.domain.deactivate

import app.knox.KnoxFacade

// Knox as the device-owner removal steps call it: present when its API level could be read, and
// released by making the admin removable, which the platform requires before the admin goes.

internal fun KnoxFacade.isActive(): Boolean = isActivated()

/** KnoxWrapper's isKnoxSupported() is the call that sets the admin removable. */
internal fun KnoxFacade.release(): Boolean = isKnoxSupported()
