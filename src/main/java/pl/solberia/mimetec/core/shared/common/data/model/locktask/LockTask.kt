/*
 * Lock task modes, from a message dialog to kiosk mode, plus NONE.
 */
package pl.solberia.mimetec.core.shared.common.data.model.locktask

enum class LockTask {
    MESSAGE_DIALOG,
    LOST_MODE,
    LOCATION_ENFORCE,
    KIOSK_MODE,
    NONE
}
