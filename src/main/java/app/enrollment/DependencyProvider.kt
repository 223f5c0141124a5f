/*
 * Acts as a javax.inject Provider whose constructor fixes kind, and kind selects what get()
 * builds. Kind 0 builds a CredentialsUseCase from the two providers and the Provider inside
 * source; kind 1 builds an IxraRiaInput from the two providers. Every get() call builds a new
 * object, and nothing is cached.
 */
package app.enrollment

import accounts.AccountsApi
import androidx.constraintlayout.compose.IxraRiaSyncModule
import app.callback.TaskContext
import app.events2.EventRelay
import app.task.component.TaskComponent
import credentials.CredentialsRepository2
import pl.solberia.mimetec.app.di.CredentialsRepositoryFactory as AppModule2
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.feature.ixraria.domain.usecase.IxraRiaInput
import javax.inject.Provider

class DependencyProvider : Provider<Any> {
    val firstProvider: Provider<*>
    val secondProvider: Provider<*>
    val source: Any

    /**
     * The casts are unchecked, so a provider that yields the wrong type fails here with
     * ClassCastException.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                CredentialsUseCase(
                    firstProvider.get() as TaskComponent,
                    secondProvider.get() as EventRelay,
                    (source as Provider<*>).get() as CredentialsRepository2
                )
            }
            else -> {
                // Kind 1 is backed by the conditional-access module.
                source as IxraRiaSyncModule
                val accountsApi = firstProvider.get() as AccountsApi
                val inputPort = secondProvider.get() as TaskContext
                IxraRiaInput(accountsApi, inputPort)
            }
        }
    }

    /**
     * Set only by the constructors to 0 or 1; get() sends any value other than 0 to the
     * IxraRiaInput branch.
     */
    val kind: Int

    /**
     * For kind 0, source must also implement Provider yielding a CredentialsRepository2, because
     * get() casts it that way.
     */
    constructor(
        firstProvider: DatabaseApiFactory, secondProvider: Provider<*>,
        source: AppModule2
    ) {
        this.kind = 0
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.source = source
    }

    constructor(source: IxraRiaSyncModule, firstProvider: Provider<*>, secondProvider: Provider<*>) {
        this.kind = 1
        this.source = source
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

}
