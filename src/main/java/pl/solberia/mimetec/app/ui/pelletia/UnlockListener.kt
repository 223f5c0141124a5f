package pl.solberia.mimetec.app.ui.pelletia

/**
 * Receives the unlock field text each time the unlock button is tapped.
 */
interface UnlockListener {
    fun onUnlockCodeEntered(unlockCode: String)
}
