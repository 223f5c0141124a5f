/*
 * Wraps the single dependency from provider4 into a CertificateFlow when $id is 0, or into an
 * EnrollStateMachine otherwise. provider4 must therefore yield a CertificateManager or a
 * LifecycleCallbacks, depending on the id.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateManager
import pl.solberia.mimetec.domain.application.configuration.CertificateFlow
import app.command3.LifecycleCallbacks
import pl.solberia.mimetec.app.ui.enroll.EnrollStateMachine
import javax.inject.Provider

class CertificateEnrollFactory(
    val `module`: Any,
    val provider4: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        // For example, an id of 3 builds an EnrollStateMachine, and provider4 is then cast to
        // LifecycleCallbacks.
        when (`$id`) {
            0 -> {
                val `t`: CertificateManager = provider4.get() as CertificateManager
                return CertificateFlow(t)
            }
            else -> {
                val `t`: LifecycleCallbacks = provider4.get() as LifecycleCallbacks
                return EnrollStateMachine(t)
            }
        }
    }
}
