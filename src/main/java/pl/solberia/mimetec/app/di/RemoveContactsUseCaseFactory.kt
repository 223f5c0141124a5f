package pl.solberia.mimetec.app.di

import contacts.AfwRemoveContactsAccount
import contacts.ContactsApi
import contacts.ContactsRepository
import contacts.ProfileRemovalUseCase
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

class RemoveContactsUseCaseFactory(
    private val module: okhttp3.j_2,
    private val regTypeProvider: rb.a_2<SolberiaRepositoryHolder>,
    private val contactsApiProvider: rb.a_2<ContactsApi>,
    private val afwRemoveContactsAccountProvider: rb.a_2<AfwRemoveContactsAccount>,
    private val repoProvider: rb.a_2<ContactsRepository>
) : rb.a_2<ProfileRemovalUseCase> {

    /**
     * Each get() builds a new ProfileRemovalUseCase and asks every provider for its dependency at
     * that moment, not when the factory is created.
     */
    override fun get(): ProfileRemovalUseCase = ProfileRemovalUseCase(
        regTypeProvider.get(),
        contactsApiProvider.get(),
        afwRemoveContactsAccountProvider.get(),
        repoProvider.get()
    )
}
