/*
 * Contract for downloading a kiosk profile's images, chosen by ProfileTypeDispatcher for KIOSK.
 */
package profile.apply

import app.action.ActionProfile
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable

interface KioskImagesDownloader {
	fun download(profile: ActionProfile): io.reactivex.rxjava3.core.Completable
}
