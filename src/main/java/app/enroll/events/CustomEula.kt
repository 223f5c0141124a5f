/*
 * Enrollment state carrying a CustomEulaDto with the shared retry flag, error and event relay, all
 * required at construction.
 */
package app.enroll.events

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

data class CustomEula(
    override val isRetryable: Boolean,
    override val error: Throwable?,
    override val eventRelay: PublishRelay<EnrollEvent>,
    val eula: CustomEulaDto
) : EnrollState() {
    /**
     * Prints only the name, so the EULA payload never reaches logs.
     */
    override fun toString(): String {
        return "CustomEula"
    }
}
