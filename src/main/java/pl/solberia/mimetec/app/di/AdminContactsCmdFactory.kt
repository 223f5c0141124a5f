/*
 * Builds one of two command objects each time get() is called, choosing the branch by the $id
 * fixed at construction. Both branches read the same four untyped providers, casting each to a
 * different type, so the caller must wire the providers to match the branch. With id 0 they supply
 * an AdminApi, a CompletableFactory, a SingleSupplier and a PolicyRepository. With any other id
 * they supply the contacts delete and add handlers, a ContactsFileProvider and a
 * ProfileRepository.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.afw.account.SingleSupplier
import pl.solberia.mimetec.domain.cmd.administrator.AddWorkAccountCommand
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileAdd
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileCommand
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileDel
import contacts.ContactsFileProvider
import app.repository.ProfileRepository
import app.policy5.PolicyRepository
import app.devicecontrol.CompletableFactory
import javax.inject.Provider

class AdminContactsCmdFactory(
    val `module`: Any,
    val provider5: Provider<*>,
    val provider6: Provider<*>,
    val provider7: Provider<*>,
    val provider8: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        // Only 0 selects the work-account branch. Any other value, such as 1 or -1, falls through
        // to the contacts branch.
        when (`$id`) {
            0 -> {
                val
                  // Each `as` cast throws ClassCastException if the provider returns an object of
                  // another type. The casts run in argument order, so the first mismatched
                  // provider is the one that fails.
                  `t`: AdminApi = provider5.get() as AdminApi

                val `u`: CompletableFactory = provider6.get() as
                    CompletableFactory

                val `v`: SingleSupplier = provider7.get() as SingleSupplier
                val
                  `w`: PolicyRepository = provider8.get() as PolicyRepository

                return AddWorkAccountCommand(t, u, v, w)
            }
            else -> {
                val
                  `t`: ContactsProfileDel = provider5.get() as ContactsProfileDel

                val
                  `u`: ContactsProfileAdd = provider6.get() as ContactsProfileAdd

                val
                  `v`: ContactsFileProvider = provider7.get() as ContactsFileProvider

                val
                  `w`: ProfileRepository = provider8.get() as ProfileRepository

                // Each call constructs a new ContactsProfileCommand and fetches all four
                // dependencies again from their providers.
                return ContactsProfileCommand(t, u, v, w)
            }
        }
    }
}
