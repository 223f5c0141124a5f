package usecase

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.enroll.Enroll

/**
 * Runs the enrollment for each subscriber, which receives every step state the enrollment emits.
 */
class EnrollOnSubscribe(
    private val enroll: Enroll,
    private val credentials: CredentialsDto?,
    private val startedBy: Enroll.StartedBy
) : ObservableOnSubscribe<EnrollState> {
    override fun subscribe(emitter: ObservableEmitter<EnrollState>) {
        enroll.enroll(credentials, startedBy, emitter)
    }
}
