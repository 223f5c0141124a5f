/*
 * Builds one of four objects from two untyped providers, with the kind fixed at construction
 * choosing the branch: a system settings API, a log uploader, network check dependencies, or a
 * kiosk interactor. The first three branches read both providers immediately. The kiosk branch
 * defers its first provider behind a memoizing lazy.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import android.media.AudioManager
import dagger.internal.DoubleCheck
import app.devicecontrol.NetworkInfo2
import files.FileSplitter
import logout.RegistrationGateway
import javax.inject.Provider
import log.upload.LogUploader
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.kiosk.knox.EnableKioskMultiApp
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.knox.EnableKioskInteractor
import pl.solberia.mimetec.domain.mtp.NetworkCheckDeps
import pl.solberia.mimetec.domain.mtp.WifiConnectionContext
import admin.settings.AndroidSystemSettingsApi

class AudioHttpNetworkKioskFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    // kind selects which of the bindings this factory creates
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // Kinds 0 to 2 map one-to-one to a branch. Every other value, such as 3 or -1, builds
        // EnableKioskInteractor.
        return when (kind) {
            0 -> AndroidSystemSettingsApi(
                firstProvider.get() as ContentResolver,
                secondProvider.get() as AudioManager,
            )
            1 -> LogUploader(
                firstProvider.get() as RegistrationGateway,
                secondProvider.get() as FileSplitter,
            )
            2 -> NetworkCheckDeps(
                firstProvider.get() as NetworkInfo2,
                secondProvider.get() as WifiConnectionContext,
            )
            else -> {
                // DoubleCheck.lazy does not call the provider yet. EnableKioskMultiApp is created
                // on the first read of the lazy and reused after that. The generic cast is not
                // checked at runtime, so a provider of the wrong type only fails when that value
                // is used. Each get() makes a fresh lazy, so the caching is per interactor.
                val lazyEnableKioskMultiApp =
                    DoubleCheck.lazy(firstProvider as Provider<EnableKioskMultiApp>)
                val repo = secondProvider.get() as KioskRepository
                EnableKioskInteractor(
                    lazyEnableKioskMultiApp.toLazy(),
                    repo,
                )
            }
        }
    }
}
