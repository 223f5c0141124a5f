package pl.solberia.mimetec.domain.enroll

import enrollstep.AddAccountStep
import app.enroll.events.EnrollState as EnrollStep

class TokenRefreshMapper<T, R>(
    val emitter: eb.z_2<EnrollStep>,
    val step: AddAccountStep,
    val wae: WorkAccountEnroller
) : fb.o_2<String, eb.a_2> {
    /**
     * Retries adding the account with the new token, keeping the original step and emitter.
     */
    override fun apply(newToken: String): eb.a_2 {
        return WorkAccountEnroller.deferAddAccount(
            emitter, newToken, step, wae
        )
    }
}
