/*
 * EnrollEvent wrapping one CredentialsDto, readable as either data or credentials.
 */
package app.enroll.events

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class CredentialsSubmitted(val data: CredentialsDto) : EnrollEvent() {
    /**
     * Getter alias returning the same data reference, never a copy.
     */
    val credentials: CredentialsDto get() = data
}
