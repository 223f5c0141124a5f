/*
 * Wraps the write of merged organization info in a Completable, so nothing is stored until the
 * chain subscribes, and a failing write becomes an error signal.
 */
package pl.solberia.mimetec.domain.cmd.server

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import registration3.RegistrationOrganizationInfo

class ServerInfoCompletableMapper(val change: ConfigurationServerChange) : Function<RegistrationOrganizationInfo, Completable> {

    override fun apply(it: RegistrationOrganizationInfo): Completable = Completable.fromAction { change.repo.setOrganizationInfo(it) }
}
