package fenbenia

import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType

/**
 * One lost-mode request: its source type (task, geofencing, ...), the message shown on the lock
 * screen, the contact phone number and the stored tags. The repository keeps at most one per type.
 */
data class PelleTiaInfo(
    val type: PelleTiaType,
    val message: String,
    val phoneNumber: String? = null,
    val tags: List<String>? = null,
    /** True for an entry the app builds itself (MAX_PASSWORD_REACHED), not one the server sent. */
    val isBuiltinPelleTiaType: Boolean = false,
) {
    /** The contact shown beside the message: the phone number. */
    val details: String?
        get() = phoneNumber
}
