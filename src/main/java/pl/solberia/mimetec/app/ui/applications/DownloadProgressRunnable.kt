/*
 * Kind 0 lays the current download progress over the view model's application list and republishes
 * the list. Any other kind stores the serialized restrictions of an added profile as a whitelisted
 * app.
 */
package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

/**
 * Action that runs one of several tasks, chosen by [kind], on the two given arguments.
 */
class DownloadProgressRunnable(
        val kind: Int,
        val arg0: Any?,
        val arg1: Any?
    ) : Action {
        override fun run() {
            when (kind) {
                0 -> run {
                    val ap = arg0 as ApplicationsViewModel
                    @Suppress("UNCHECKED_CAST")
                    val progressMap = arg1 as Map<String, Int>
                    // Only apps whose package is a key in the map are copied with status
                    // DOWNLOAD_IN_PROGRESS and the given progress. For example, with the map
                    // {"a.b" to 40}, only a.b changes, to 40. All other apps keep their current
                    // status.
                    ap.appsRelay.accept(ap.currentApps.map {
                        progressMap[it.packageName]?.let { progress ->
                            it.copy(status = Status.DOWNLOAD_IN_PROGRESS, downloadProgress = progress)
                        } ?: it
                    })
                }
                else -> run {
                    val apat = arg0 as AddRestrictionProfile
                    val appRestrictionProfileAddData = arg1 as AppRestrictionProfileAddData
                    // The serialized restrictions are passed unchanged to the profile repository.
                    apat.repo.addWhitelistedApp(appRestrictionProfileAddData.serializedRestrictions)
                }
            }
        }
    }
