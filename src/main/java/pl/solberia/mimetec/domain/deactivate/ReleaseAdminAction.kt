/*
 * When run, calls wipeData on the profile owner's admin API.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action

class ReleaseAdminAction(val owner: DeactivateProfileOwner) : Action {
    override fun run() = owner.adminApi.wipeData()
}
