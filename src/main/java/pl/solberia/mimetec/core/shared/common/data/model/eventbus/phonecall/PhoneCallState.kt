/*
 * Lists the phone call states: ringing, off hook, idle, and undefined.
 */
package pl.solberia.mimetec.core.shared.common.data.model.eventbus.phonecall

enum class PhoneCallState {
    RINGING,
    OFF_HOOK,
    IDLE,
    UNDEFINED,
}
