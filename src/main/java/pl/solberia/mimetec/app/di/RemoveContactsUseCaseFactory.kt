/*
 * Creates a ProfileRemovalUseCase from the registration holder, the contacts API, the AFW account
 * remover and the contacts repository whenever get is called.
 */
package pl.solberia.mimetec.app.di

import contacts.AfwRemoveContactsAccount
import contacts.ContactsApi
import contacts.ContactsRepository
import contacts.ProfileRemovalUseCase
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

class RemoveContactsUseCaseFactory(
    private val module: okhttp3.ContactsProfileModule,
    private val regTypeProvider: javax.inject.Provider<SolberiaRepositoryHolder>,
    private val contactsApiProvider: javax.inject.Provider<ContactsApi>,
    private val afwRemoveContactsAccountProvider: javax.inject.Provider<AfwRemoveContactsAccount>,
    private val repoProvider: javax.inject.Provider<ContactsRepository>
) : javax.inject.Provider<ProfileRemovalUseCase> {

    /**
     * Each call builds a new use case, the arguments keep the field order and module is not
     * consulted.
     */
    override fun get(): ProfileRemovalUseCase = ProfileRemovalUseCase(
        regTypeProvider.get(),
        contactsApiProvider.get(),
        afwRemoveContactsAccountProvider.get(),
        repoProvider.get()
    )
}
