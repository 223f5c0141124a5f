/*
 * Selects among three two-argument bindings by switchId, each reading dependencyProvider for the
 * first constructor argument and secondDependencyProvider for the second. Branch 0 yields a
 * ContactsExportSpecification, branch 1 an AppRestrictionProfileCommandMapper, and every other id
 * a WipeHolder, with a new instance made on each get().
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import restriction.AppRestrictionProfileCommandMapper
import app.fenbenia.WipeHolder
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.cmd.contacts.ContactsExportSpecification
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import app.permission4.PermissionApi
import javax.inject.Provider
import app.restriction.storage.RestrictionMapper
import devicepolicy.wipe.ResetAction

class ContactsGsonFactory(
    val owner: Any,
    val dependencyProvider: Provider<*>,
    val secondDependencyProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {

    override fun get(): Any {
        // A provider bound to the wrong type fails with ClassCastException only when its branch
        // runs, not at construction.
        return when (switchId) {
            0 -> {
                val module = owner as androidx.compose.animation.ContactsExportModule
                val regType = dependencyProvider.get() as RegTypeProvider
                val permissionApi = secondDependencyProvider.get() as PermissionApi
                ContactsExportSpecification(regType, permissionApi)
            }
            1 -> {
                val module = owner as androidx.compose.material.CommandMapperModule
                val gson = dependencyProvider.get() as Gson
                val restrictionMapper = secondDependencyProvider.get() as RestrictionMapper
                AppRestrictionProfileCommandMapper(gson, restrictionMapper)
            }
            else -> {
                // Any switchId other than 0 or 1, negatives included, ends here and requires owner
                // to be a DeactivateModule.
                val module = owner as DeactivateModule
                val deactivateSender = dependencyProvider.get() as DeactivateSender
                val resetAction = secondDependencyProvider.get() as ResetAction
                WipeHolder(deactivateSender, resetAction)
            }
        }
    }
}
