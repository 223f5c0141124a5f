/*
 * Supplies deferred Rx work chosen by a type code. Type 0 takes a package name and a
 * SmartSwitchInstallHandler and returns a Completable that applies a config only for one matching
 * package. Any other type takes a ContactsProfileCommand and a ContactsProfileEditDto and returns
 * a Single that downloads, stores and parses a vCard file when the contacts profile is active.
 * Results are typed Any, so callers cast them.
 */
package app.install3

import contacts.ContactsProfileEditDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.configuration.ConfigActionMapper
import pl.solberia.mimetec.domain.application.configuration.RunPermissionsSupplier
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileCommand
import pl.solberia.mimetec.domain.cmd.contacts.DownloadedFileMapper
import pl.solberia.mimetec.domain.cmd.contacts.ExportResultMapper

class ProfileActionSupplier(
        private val type: Int,
        private val context: Any,
        private val arg: Any)
    : Supplier<Any> {

    /**
     * Wrong argument types for the chosen branch throw ClassCastException from the casts.
     */
    override fun get(): Any {
        when (type) {
            0 -> {
                context as String
                arg as SmartSwitchInstallHandler
                val packageName = context
                val handler = arg
                val port = handler.applicationsPort
                val holder = port.getApplicationState()
                // Called on every get, before the package name check.
                holder.prepareSpecialAppCheck()
                val packageCompletable = if (packageName == "com.sec.android.easyMover") {
                    val profileHolder = handler.setSmartSwitchConfig.value
                    val supplier = RunPermissionsSupplier()
                    // RunPermissionsSupplier runs at subscription; ConfigActionMapper then turns
                    // its value into the returned Completable.
                    val source = Single.fromSupplier(supplier)
                    val mapper = ConfigActionMapper(profileHolder)
                    val action = source.flatMapCompletable(mapper)
                    action
                } else Completable.complete()
                return packageCompletable
            }
            else -> {
                context as ContactsProfileCommand
                arg as ContactsProfileEditDto

                val handler = context
                val profileData = arg
                val profileType = profileData.profileType
                val profileDao = handler.dao
                val checkForProfile =
                    profileDao.isActive(profileType, ProfileType.CONTACTS)

                val source =
                    if (checkForProfile) {
                        val command = handler.downloadVCardFile
                        val downloadAction = command.loadVCardFile(profileData.addData)
                        val rawFileSingle = downloadAction.toSingle()
                        val downloadMapper = DownloadedFileMapper(handler, profileData)
                        val storageSource = rawFileSingle.flatMap(downloadMapper)
                        val parseMapper = ExportResultMapper(handler, profileData)
                        // Each flatMap waits for the previous success; a failed download skips
                        // both mappers and passes its error on.
                        val taskOptionsSingle = storageSource.flatMap(parseMapper)
                        taskOptionsSingle
                    } else SingleUtils.justResult(
                            isSuccess = true,
                            shouldSkipExecution = false,
                            errorMessage = ProfileDoesNotExistException.message)
                // When the profile is inactive, the Single reports success and no skip while
                // carrying the missing-profile message.
                return source
            }
        }
    }
}
