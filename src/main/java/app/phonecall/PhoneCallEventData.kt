package app.phonecall

import pl.solberia.mimetec.core.shared.common.data.model.eventbus.phonecall.PhoneCallState
import pl.solberia.mimetec.core.shared.common.data.model.eventbus.phonecall.PhoneCallType

/**
 * Phone call event data
 * @param number - phone number of the call, if known
 * @param state - call state
 * @param type - call type
 */
data class PhoneCallEventData(
    val number: String?,
    val state: PhoneCallState,
    val type: PhoneCallType
)
