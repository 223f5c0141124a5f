/*
 * Runs after a successful send: it saves the sent status in the repository, then calls clearStatus
 * on it.
 */
package app.root

import io.reactivex.rxjava3.functions.Action

class SendRootStatusTask(
    private val owner: RootDataSync,
    private val rootStatus: RootStatus
) : Action {
    override fun run() {
        owner.rootDataRepo.saveStatus(rootStatus)
        owner.rootDataRepo.clearStatus()
    }
}
