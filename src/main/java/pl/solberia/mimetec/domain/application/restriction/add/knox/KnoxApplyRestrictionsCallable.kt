/*
 * Applies a whitelist in two passes. First every entry is sent to applicationsPort: "*" goes to
 * verifyAndroidVersion and any other value to setPolicy. Then every entry is resolved through
 * helper.combine against getPackageNames(), the matches are unblocked, and the packages enabled
 * afterwards are returned as one flattened list.
 */
package pl.solberia.mimetec.domain.application.restriction.add.knox

import pl.solberia.mimetec.domain.application.restriction.SpecificRestrictionData
import java.util.concurrent.Callable

class KnoxApplyRestrictionsCallable(
        private val restriction: SpecificRestrictionData?,
        private val mdm: AddKnoxMdm) : Callable<List<String>> {

    override fun call(): List<String> {
        restriction?.whitelist?.forEach {
            when (it) {
                "*" -> mdm.applicationsPort.verifyAndroidVersion()
                else -> mdm.applicationsPort.setPolicy(it)
            }
        }
        // Every entry, "*" included, goes through singlePackageName; a null restriction or
        // whitelist yields an empty list.
        return restriction?.whitelist?.flatMap {
            when (it) {
                else -> singlePackageName(it)
            }
        } ?: emptyList()
    }

    /**
     * Only packages not yet enabled are touched. The result keeps those that report enabled after
     * unblockPackage, so a failed enable is left out.
     */
    private fun singlePackageName(packageName: String) =
            mdm.helper.combine(
                    listOf(packageName),
                    mdm.applicationsPort.getPackageNames()
            )
                    .filter { !mdm.isEnabledFor(it) }
                    .onEach(mdm.applicationsPort::unblockPackage)
                    .filter { mdm.isEnabledFor(it) }

}
