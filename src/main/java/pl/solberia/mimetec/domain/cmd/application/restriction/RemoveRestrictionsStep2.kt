/*
 * Returns a Completable that runs RestrictionDataAction mode 0 with the delete command and the
 * profile's info only when subscribed.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.core.Completable

internal class RemoveRestrictionsStep2(
	private val del: AppRestrictionProfileDel,
	private val data: AppRestrictionProfileDelData
) : () -> Any? {
	override fun invoke(): Completable {
		val runnable = RestrictionDataAction(0, del, data.profileData.info)
		return Completable.fromAction(runnable)
	}
}
