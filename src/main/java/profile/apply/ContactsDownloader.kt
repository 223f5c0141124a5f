/*
 * Contract for downloading a contacts profile's data; ProfileTypeDispatcher invokes it for
 * CONTACTS profiles.
 */
package profile.apply

import app.action.ActionProfile
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable

interface ContactsDownloader {
	fun download(profile: ActionProfile): MaybeFlatMapCompletable<*>
}
