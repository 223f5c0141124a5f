/*
 * Downloads the files a kiosk style refers to.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class KioskStyleMapper(private val installer: KioskAppInstaller) :
        Function<KioskStyle, CompletableSource> {

    override fun apply(style: KioskStyle): CompletableSource {
        // Both downloads run in parallel. A missing icon UUID, or a background that isn't an
        // Image, gives null, which completes without downloading.
        return Completable.mergeArray(
                installer.installPackage(style.toolbarIconUuid),
                installer.installPackage((style.background as? Image)?.imageUuid)
        )
    }
}
