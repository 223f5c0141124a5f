/*
 * Creates a new ContactsProfileAdd command on every get() from a contacts importer, a hook
 * executor and a profile repository. Each is fetched fresh from its provider in that argument
 * order, and the module is stored alongside them while the command is built from the three
 * providers alone.
 */
package pl.solberia.mimetec.app.di

import contacts.ContactsImporter
import javax.inject.Provider
import okhttp3.ContactsProfileModule
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileAdd
import app.repository.ProfileRepository

class ContactsCmdFactory : Provider<ContactsProfileAdd> {

    val module: ContactsProfileModule
    val applyContactsProfileProvider: Provider<ContactsImporter>
    val hookExecutorProvider: Provider<HookExecutor>
    val profileDaoProvider: Provider<ProfileRepository>

    constructor(
        module: ContactsProfileModule,
        applyContactsProfileProvider: Provider<ContactsImporter>,
        hookExecutorProvider: Provider<HookExecutor>,
        profileDaoProvider: ProfileDaoProvider,
    ) {
        this.module = module
        this.applyContactsProfileProvider = applyContactsProfileProvider
        this.hookExecutorProvider = hookExecutorProvider
        // Assigning the ProfileDaoProvider to a Provider<ProfileRepository> field requires that
        // class to implement that interface.
        this.profileDaoProvider = profileDaoProvider
    }

    override fun get(): ContactsProfileAdd {
        return ContactsProfileAdd(
            applyContactsProfileProvider.get(),
            hookExecutorProvider.get(),
            profileDaoProvider.get(),
        )
    }
}
