/*
 * Computes one of two results for an RxJava Callable, chosen by kind: for kind 0, the package list
 * that EditDeviceOwner.resolve filters; otherwise, a contacts profile's vCard file or null. Owner
 * and argument are untyped and cast per kind.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import contacts.ContactsImporter
import contacts.ContactsProfileAddDto
import app.restrictions2.AppRestrictionResultData
import java.io.File
import java.util.concurrent.Callable

class AppListCallable(
        private val kind: Int,
        private val owner: Any,
        private val argument: Any
) : Callable<Any?> {

    /**
     * Canonical paths resolve .. and symlinks, and the appended separator stops a sibling such as
     * vcards2 from matching the base vcards.
     */
    private fun isInside(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(if (basePath.endsWith(File.separator)) basePath else basePath + File.separator)
    }

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val handler = owner as EditDeviceOwner
                val previousDataResult = argument as AppRestrictionResultData
                val installedPackages = mutableListOf<String>()
                val deviceData = previousDataResult.deviceData
                deviceData?.let {
                    installedPackages.addAll(it.disabled.orEmpty())
                }
                installedPackages.addAll(handler.repo.getPackageNames())
                // distinct keeps first occurrences, e.g. disabled [a, b] plus repo [b, c] gives
                // [a, b, c].
                installedPackages.distinct()
            }
            else -> {
                val importer = owner as ContactsImporter
                val profile = argument as ContactsProfileAddDto
                val vCards = File(importer.helper.fileManagement.rootPath(), "vcards")
                val vCard = File(vCards, profile.filePath)
                // Gives null when the resolved file lies outside vcards or doesn't exist.
                vCard.takeIf {
                    isInside(vCards, it) && it.exists()
                }
            }
        }
    }
}
