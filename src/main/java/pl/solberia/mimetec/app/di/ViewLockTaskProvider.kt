/*
 * Builds a new LockTaskViewDependencies on each get() from a credentials controller and a
 * lock-task API, read from typed providers in that order.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.CredentialsController
import javax.inject.Provider
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.locktask.LockTaskViewDependencies

class ViewLockTaskProvider(
    val module: EmptyDiModule3,
    val viewApiProvider: Provider<CredentialsController>,
    val lockTaskApiProvider: Provider<LockTaskApi>,
) : Provider<Any> {
    override fun get(): Any = LockTaskViewDependencies(
        viewApiProvider.get(),
        lockTaskApiProvider.get()
    )
}
