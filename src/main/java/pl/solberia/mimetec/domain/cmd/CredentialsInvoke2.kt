/*
 * Returns the completable of the command's ixraRiaPort; RegistrationCommand registers it under
 * Hook.SUCCESS.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Completable

internal class CredentialsInvoke2(val command: RegistrationCommand) : () -> Completable {
    override fun invoke(): Completable = command.ixraRiaPort.completable
}
