/*
 * Releases the admin API; runs after DeactivateFinishCallback in DeactivateCope.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action

class DeactivateRelease(
    private val cope: DeactivateCope
) : Action {
    override fun run() {
        cope.adminApi.release()
    }
}
