/*
 * Decides between finishing and starting an update. It compares the installed version code of
 * mdmPackageName, read through applicationsPort with VersionCodeReference, against the requested
 * versionCode.
 */
package pl.solberia.mimetec.domain.cmd.obtetec

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.obtetec.UpdateByUrlFunction
import pl.solberia.mimetec.domain.obtetec.UpdateResult
import pl.solberia.mimetec.domain.obtetec.UpdateSourceSupplier

class UpdateCheckSupplier(
    private val command: ObteTecCommand,
    private val data: ObteTecData
) : Supplier<Single<UpdateResult>> {

    override fun get(): Single<UpdateResult> = data.run {
        with(command) {
            val currentVersion = applicationsPort.withConfiguration(mdmPackageName, VersionCodeReference)
            // Installed version already reaches the requested one, so the update is finished.
            if (currentVersion >= this@run.versionCode) {
                // For example, installed 42 against requested 40 takes this branch, and its
                // success saves the task through UpdateDoneConsumer; installed 39 goes to the else
                // branch.
                onMdmUpdated
                    .applyObteTec()
                    .doOnSuccess(UpdateDoneConsumer(command, this@run))
            } else {
                // Gets the source from handleUpdate, then flatMaps it through UpdateByUrlFunction
                // with clientUrl; this path saves no task record.
                Single.fromCallable(UpdateSourceSupplier(handleUpdate))
                    .flatMap(UpdateByUrlFunction(clientUrl))
            }
        }
    }

}
