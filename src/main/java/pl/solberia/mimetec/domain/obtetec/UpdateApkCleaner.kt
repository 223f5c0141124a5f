/*
 * Rx action that builds the path client/update.apk under the file provider's directory and deletes
 * it recursively through the owner's file storage; OnMdmUpdatedHandler runs it first.
 */
package pl.solberia.mimetec.domain.obtetec

import io.reactivex.rxjava3.functions.Action
import java.io.File

class UpdateApkCleaner(private val owner: OnMdmUpdatedHandler) : Action {
    override fun run() {
        val apkFile = File(owner.helper.applicationsFilesApi.getDirectory(), "client")
        owner.fileManagementApi.deleteRecursively(File(apkFile, "update.apk"))
    }

}
