/*
 * Exposes AppInfo.isEnabled as a reusable function object returning the enabled flag.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import app.management.AppInfo

object EditWorkProfileIsEnabled : Function1<AppInfo, Boolean> {
    override fun invoke(p1: AppInfo): Boolean {
        return p1.isEnabled
    }
}
