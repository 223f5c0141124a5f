/*
 * Creates a ContactsProfileDel from a profile removal use case, a hook executor and a profile
 * repository, fetching all three from their providers on each get() call. The repository provider
 * arrives as a concrete provider class and is stored as a Provider field.
 */
package pl.solberia.mimetec.app.di

import okhttp3.ContactsProfileModule
import app.repository.ProfileRepository
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileDel
import contacts.ProfileRemovalUseCase
import javax.inject.Provider

internal class ContactsProfileFactory(
    val `module`: ContactsProfileModule,
    val provider6: Provider<ProfileRemovalUseCase>,
    val provider7: Provider<HookExecutor>,
    provider8: ProfileRepositoryProvider,
) : Provider<Any> {
    /**
     * The cast to a generic Provider is checked only against Provider itself. A wrong element type
     * would surface as a ClassCastException at provider8.get().
     */
    val provider8: Provider<ProfileRepository> = provider8 as javax.inject.Provider<app.repository.ProfileRepository>

    public override fun `get`(): Any {
        val
      `f`: ProfileRemovalUseCase = provider6.get()

        val `g`: HookExecutor = provider7.get()

        val `h`: ProfileRepository = provider8.get()

        return ContactsProfileDel(f, g, h)
    }
}
