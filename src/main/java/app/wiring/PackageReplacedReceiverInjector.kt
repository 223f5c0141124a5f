/*
 * Injects a PackageReplacedReceiver with an InstalledAppCheck and a receiver logger. The check
 * gets a lazily resolved app metadata store, the MDM package name and a scheduler. A target of any
 * other type throws ClassCastException.
 */
package app.wiring

import app.install2.InstalledAppCheck
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.app.receiver.packagereplace.PackageReplacedReceiver

class PackageReplacedReceiverInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(target: Any) {
        val (injectedInstance, componentInstance) = (target as PackageReplacedReceiver) to component
        injectedInstance.controller = InstalledAppCheck(DoubleCheck.lazy(componentInstance.appMetadataStoreProvider), componentInstance.getMdmPackageName(), componentInstance.schedulerProvider.get())
        injectedInstance.broadcastLogger = componentInstance.createReceiverLogger()
    }
}
