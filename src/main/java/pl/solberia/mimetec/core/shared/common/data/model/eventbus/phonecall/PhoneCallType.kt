/*
 * Classifies a phone call as incoming, outgoing, none, or undefined.
 */
package pl.solberia.mimetec.core.shared.common.data.model.eventbus.phonecall

enum class PhoneCallType {
    INCOMING,
    OUTGOING,
    NONE,
    UNDEFINED
}
