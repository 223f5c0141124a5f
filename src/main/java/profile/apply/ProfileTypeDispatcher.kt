/*
 * Chooses the download for one ActionProfile by its type. It receives each profile flattened out
 * of a geofencing action by ProfileGeofenceApplier. The result is one Completable per profile.
 */
package profile.apply

import app.action.ActionProfile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ProfileTypeDispatcher<T : Any, R : Any>(val dispatchers: ProfileDownloaders) : Function<Any, Completable> {

	override fun apply(t: Any): Completable {
		// A non-ActionProfile item throws ClassCastException here and fails the surrounding
		// flatMapCompletable. For example, a WALLPAPER profile is passed whole to
		// wallpaperDownloader.download.
		val profile = t as ActionProfile
		// Only CONTACTS, WALLPAPER and KIOSK profiles start a download; any other type yields
		// CompletableEmpty.INSTANCE instead of throwing.
		return when (profile.profileType) {
			ProfileType.CONTACTS -> dispatchers.contactsDownloader.download(profile)
			ProfileType.WALLPAPER -> dispatchers.wallpaperDownloader.download(profile)
			ProfileType.KIOSK -> dispatchers.kioskImagesDownloader.download(profile)
			else -> CompletableEmpty.INSTANCE
		}
	}
}
