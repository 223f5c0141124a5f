/*
 * Bundles through constructor injection every collaborator the package-removal flow needs, so the
 * receiver and the two completable builders share one object. The class has no behaviour of its
 * own; callers read its public properties directly.
 */
package app.uninstall

import app.management.AppLogger
import app.management.ApplicationManager
import javax.inject.Inject
import pl.solberia.mimetec.domain.application.configuration.CertificateConfigContext
import pl.solberia.mimetec.domain.application.uninstall.ApplicationPolicyHolder
import pl.solberia.mimetec.domain.application.uninstall.HandleSpecialAppUninstalled
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import pl.solberia.mimetec.domain.kiosk.KioskContext
import pl.solberia.mimetec.domain.mtp.MtpDependencies2
import rx.scheduler.SchedulerProvider

class AppUninstallController @Inject
/**
 * Every property is read from outside. The receiver uses logger, observeActivated and scheduler,
 * the kiosk branch uses onAppUninstalledInKiosk, and UninstallCompletableSupplier uses the rest.
 */
constructor(val logger: AppLogger,
            val handleSpecialAppUninstalled: HandleSpecialAppUninstalled,
            val onAppUninstalledInKiosk: KioskContext,
            val removeManagedConfigOnAppUninstall: CertificateConfigContext,
            val revokeUninstallPolicyAfterAppUninstalled: ApplicationPolicyHolder,
            val verifyAppsInstalled: MtpDependencies2,
            val observeActivated: ActivatedStatusProvider,
            val applicationsPort: ApplicationManager,
            val scheduler: SchedulerProvider)
