/*
 * Builds either ProfileDownloaders or a PasswordExpiryChecker from three dependency providers:
 * selector 0 gives the downloaders and any other value gives the checker. In the first case the
 * same three provider fields hold the wallpaper, contacts and kiosk-image downloaders. In the
 * second they hold the admin API, date formatter and password notifier. Each get() call builds a
 * new object.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.PasswordNotifier
import profile.apply.ContactsDownloader
import profile.apply.KioskImagesDownloader
import profile.apply.ProfileDownloaders
import profile.apply.WallpaperDownloader
import javax.inject.Provider
import kiosk.KioskModule
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker

class CommandFactoryProvider(
    val factory: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val selector: Int
) : Provider<Any> {
    override fun get(): Any =
        when (selector) {
            0 -> {
                // The cast only checks that factory is a KioskModule, and its result is not kept.
                @Suppress("UNCHECKED_CAST")
                factory as KioskModule
                ProfileDownloaders(
                    firstProvider.get() as WallpaperDownloader,
                    secondProvider.get() as ContactsDownloader,
                    thirdProvider.get() as KioskImagesDownloader
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                factory as PasswordDiModule
                PasswordExpiryChecker(
                    firstProvider.get() as AdminApi,
                    secondProvider.get() as DateTimeFormatter,
                    thirdProvider.get() as PasswordNotifier
                )
            }
        }
}
