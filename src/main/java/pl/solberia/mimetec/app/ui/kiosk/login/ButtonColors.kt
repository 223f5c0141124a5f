package pl.solberia.mimetec.app.ui.kiosk.login

import app.actions.ButtonColorHelper

/** The colour resource resolved with the submit button's context. */
internal fun ButtonColorHelper.color(colorRes: Int): Int = resolveColor(colorRes)
