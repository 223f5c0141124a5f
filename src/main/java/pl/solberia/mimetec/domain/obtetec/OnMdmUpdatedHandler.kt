/*
 * Runs the follow-up steps when the installed app is not older than the download: it deletes
 * client/update.apk, then runs RestrictionAction with 1 and this handler, then emits UPDATED.
 */
package pl.solberia.mimetec.domain.obtetec

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.application.restriction.del.RestrictionAction
import app.services.FileStorage

class OnMdmUpdatedHandler(
    val fileManagementApi: FileStorage,
    val helper: ApplicationFilesHelper,
    val restoreAppInstallationPolicies: AppInstallationPolicyRestorer
) {

    fun applyObteTec(): Single<UpdateResult> {
        // fromAction defers both actions until subscription and runs them in this order; if either
        // throws, UPDATED is never emitted and the error passes downstream.
        return Completable.fromAction(UpdateApkCleaner(this))
            .andThen(Completable.fromAction(RestrictionAction(1, this)))
            .andThen(Single.just(UpdateResult.UPDATED))
    }
}
