/*
 * Action that removes one APN by id through the holder's api when run.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Action

class ApnRemoveRunnable(
    private val apnRemoveHandler: ApnRepositoryHolder,
    private val profileId: Long
) : Action {
    override fun run() {
        // The Long id is narrowed with toInt, so values beyond Int range wrap; for example,
        // 4294967297 becomes 1.
        apnRemoveHandler.api.remove(profileId.toInt())
    }

}
