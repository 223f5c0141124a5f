package profile.apply

import app.action.ActionProfile
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ProfileTypeDispatcher<T : Any, R : Any>(val dispatchers: ProfileDownloaders) : Function<Any, a_2> {

	override fun apply(t: Any): a_2 {
		val profile = t as ActionProfile
		// Only CONTACTS, WALLPAPER and KIOSK profiles start a download; any other type yields
		// d_2.INSTANCE instead of throwing.
		return when (profile.profileType) {
			ProfileType.CONTACTS -> dispatchers.contactsDownloader.download(profile)
			ProfileType.WALLPAPER -> dispatchers.wallpaperDownloader.download(profile)
			ProfileType.KIOSK -> dispatchers.kioskImagesDownloader.download(profile)
			else -> d_2.INSTANCE
		}
	}
}
