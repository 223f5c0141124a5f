/*
 * Wraps a one-argument AppInfo function, shared through INSTANCE, whose invoke returns the app's
 * isHidden value as its result.
 */
package pl.solberia.mimetec.app.ui.pelletia

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import app.management.AppInfo

/* Function reference to AppInfo.isAllowedInLockTask */
internal class PelleTiaPresenterIsLockTaskAllowed1 :
    FunctionReferenceImpl(1, AppInfo::class.java, "isAllowedInLockTask", "isAllowedInLockTask()Z", 0),
        Function1<AppInfo, Any?> {
    override fun invoke(p0: AppInfo): Boolean = p0.isHidden
    internal companion object {
        /**
         * Holds no state, so one instance serves every caller.
         */
        val INSTANCE = PelleTiaPresenterIsLockTaskAllowed1()
    }
}
