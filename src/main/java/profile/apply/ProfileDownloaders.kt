/*
 * Groups the wallpaper, contacts and kiosk downloaders from which ProfileTypeDispatcher picks by
 * profile type.
 */
package profile.apply

class ProfileDownloaders(
	downloadWallpaper: WallpaperDownloader,
	downloadContacts: ContactsDownloader,
	downloadKioskImages: KioskImagesDownloader,
) {
	val wallpaperDownloader = downloadWallpaper
	val contactsDownloader = downloadContacts
	val kioskImagesDownloader = downloadKioskImages
}
