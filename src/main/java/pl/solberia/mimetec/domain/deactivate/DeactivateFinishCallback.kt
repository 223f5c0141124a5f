/*
 * Marks the admin API inactive; this is the first of DeactivateCope's two local steps.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action

class DeactivateFinishCallback(
    private val cope: DeactivateCope
) : Action {
    override fun run() {
        cope.adminApi.setActive(false)
    }
}
