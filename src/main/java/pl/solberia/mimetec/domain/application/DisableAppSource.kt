/*
 * Builds one of two results on demand as an RxJava Supplier, chosen by kind. Kind 0 blocks a
 * package and reports the outcome as a Completable, and any other kind returns the result of
 * editing a ValvoRio profile.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import certificate.mapping.ValvoRioAddDto
import pl.solberia.mimetec.domain.cmd.certificate.valvorio.ValvoRioProfileEdit

class DisableAppSource(private val kind: Int, private val target: Any, private val arg: Any) : Supplier<Any> {
    override fun get(): Any {
        // kind selects which of the bundled suppliers runs
        when (kind) {
            0 -> {
                val interactor = target as ApplicationsInteractor
                val s = arg as String
                interactor.applicationsPort.blockPackage(s)
                // This check runs after blocking. A true answer from withConfiguration with
                // DisableAppIsEnabled yields an error Completable, and false yields one that
                // completes at once.
                val result: Completable = if (interactor.applicationsPort.withConfiguration(s, DisableAppIsEnabled)) Completable.error(Throwable(
                    "Could not disable application. It might be either system application, is blocked by policy, or has administrator privileges.")) else CompletableEmpty.INSTANCE
                return result
            }
            else -> return (target as ValvoRioProfileEdit).editProfile(
                arg as ValvoRioAddDto)
        }
    }
}
