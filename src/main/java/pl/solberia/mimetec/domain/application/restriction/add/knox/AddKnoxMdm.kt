/*
 * Adds restrictions by deferring KnoxDeferredAction kind 0 with this instance and the device data,
 * so the work runs only on subscription, then maps the merged SpecificResultData through
 * KnoxResultMapper. applicationsPort and helper are public so KnoxDeferredAction and
 * KnoxApplyRestrictionsCallable can reach them.
 */
package pl.solberia.mimetec.domain.application.restriction.add.knox

import app.management.ApplicationManager
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.AddByRegistration

class AddKnoxMdm(
        val applicationsPort: ApplicationManager,
        val helper: ListRestrictionResolver
) : AddByRegistration {

    @Suppress("UNCHECKED_CAST")
    override fun add(data: AppRestrictionData): Single<AppRestrictionResultData> =
            Single.defer(KnoxDeferredAction(0, this, data.deviceData) as Supplier<Single<SpecificResultData>>)
                    .map(KnoxResultMapper)

    /**
     * Reads isEnabled from the configuration that withConfiguration passes to the lambda;
     * KnoxApplyRestrictionsCallable checks it both before and after unblocking a package.
     */
    fun isEnabledFor(packageName: String): Boolean = applicationsPort.withConfiguration(packageName) { it.isEnabled }

    /** The pattern matcher the lists are resolved with (RestrictionCallable kind 1 names it so). */
    val packageMatcher: ListRestrictionResolver get() = helper

    /**
     * Puts the result in the first slot of AppRestrictionResultData with null in the second, and
     * passes null when isEmpty reports true.
     */
    object KnoxResultMapper : Function<SpecificResultData, AppRestrictionResultData> {
        override fun apply(result: SpecificResultData): AppRestrictionResultData =
                AppRestrictionResultData(result.takeUnless { it.isEmpty() }, null)
    }

}
