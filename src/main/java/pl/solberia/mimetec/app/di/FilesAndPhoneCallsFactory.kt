/*
 * Chooses by caseId between two three-argument constructors. Case 0 builds a FilesProfileRemove,
 * and any other value builds an OutgoingSmsRestriction. The same three providers are read in order
 * for both, so the types they supply must match the chosen case or the casts throw.
 */
package pl.solberia.mimetec.app.di

import app.calls.PhoneCallsHelper
import app.knox.KnoxFacade
import app.profile2.RuleHelper
import app.repository.ProfileRepository
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.files.FilesProfileRemove
import pl.solberia.mimetec.domain.files.FileInfoSaver
import qualarel.OutgoingSmsRestriction

class FilesAndPhoneCallsFactory(
    val source: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    val caseId: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                FilesProfileRemove(
                    firstDependency.get() as ProfileRepository,
                    secondDependency.get() as FileInfoSaver,
                    thirdDependency.get() as HookExecutor,
                )
            }
            else -> {
                // Reached for every caseId except 0, including negative values.
                OutgoingSmsRestriction(
                    firstDependency.get() as KnoxFacade,
                    secondDependency.get() as RuleHelper,
                    thirdDependency.get() as PhoneCallsHelper,
                )
            }
        }
}
