/*
 * Builds the ObteTecActivity presenter from an update downloader, an installer, a background
 * installer, a scheduler, the connectivity manager and an installation-permission check. All of
 * these except the scheduler and the connectivity manager are constructed here on each inject. The
 * context provider is asked once for each object that needs a context.
 */
package app.wiring

import android.net.ConnectivityManager

import dagger.internal.Preconditions
import appfiles.ApplicationsFiles
import appupdate.AppUpdateDownloader
import dagger.android.AndroidInjector
import install.AppUpdateInstaller
import mdmupdateview.BackgroundAppInstaller
import app.obtetec.ui.ObteTecPresenter
import pl.solberia.mimetec.app.ui.obtetec.ObteTecActivity
import pl.solberia.mimetec.domain.application.AllowAppInstallationImpl
import pl.solberia.mimetec.domain.obtetec.ObteTecHelper
import app.system.getSystemServiceOrThrow

class ObteTecActivityInjector(
    val component: AppComponent
) : AndroidInjector<ObteTecActivity> {

    override fun inject(instance: ObteTecActivity) {
        instance.apply {
            // The connectivity manager comes from getSystemServiceOrThrow with the "connectivity"
            // service name. It is then cast with as, which throws if the value is not a
            // ConnectivityManager, and finally checked by checkNotNullFromProvides, which throws
            // on null.
            presenter = ObteTecPresenter(
                updateDownloader = AppUpdateDownloader(
                    httpApi = component.httpApiProvider.get(),
                    fileManagementApi = component.fileManagementApi(),
                    helper = ObteTecHelper(ApplicationsFiles(component.contextProvider.get())),
                ),
                installHelper = AppUpdateInstaller(component.contextProvider.get()),
                backgroundView = BackgroundAppInstaller(component.contextProvider.get()),
                scheduler = component.schedulerProvider.get(),
                connectivityManager = (getSystemServiceOrThrow(
                    component.systemServicesModule,
                    component.contextProvider.get(),
                    "context",
                    "connectivity",
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                ) as ConnectivityManager).also { Preconditions.checkNotNullFromProvides(it) },
                allowAppInstallation = AllowAppInstallationImpl(
                    component.adminApiProvider.get(),
                    component.regTypeProvider.get()
                )
            )
        }
    }
}
