/*
 * Runs one of three actions picked by an integer code, as an RxJava Action. Code 0 reacts to a
 * load result on the compliance screen, code 1 passes a package list to the admin API, and any
 * other code decides where the splash screen goes next. The untyped target and argument are cast
 * to the types each branch expects. A caller must pair each code with matching objects, or the
 * cast throws ClassCastException.
 */
package app.actions

import admin.AdminRepoProvider
import android.content.Intent
import app.load.ApiResponse
import app.load.LoadFailed
import app.profile.serial.OpenMainRunnable
import app.profile.serial.SplashPresenter
import app.profile.serial.SplashView
import pl.solberia.mimetec.app.ui.CopePolicyComplianceActivity
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity
import pl.solberia.mimetec.app.ui.kiosk.knox.KioskMultiLaunchActivity
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActivity
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.mvp.splash.SplashActivity
import io.reactivex.rxjava3.functions.Action

class ActionRunnable(val type: Int, val target: Any?, val argument: Any?) : Action {
    override fun run() {
        when (type) {
            0 -> {
                val response = target as ApiResponse
                val activity = argument as CopePolicyComplianceActivity
                // A failed response always clears the flag; otherwise only when the policy check is negative.
                if (response is LoadFailed || !activity.typeMappingService.isKeyguardDisabled()) {
                    activity.adminApi.userRestrictionsApi.setKeyguardDisabled(false)
                }
            }
            1 -> {
                val repoProvider = target as AdminRepoProvider
                val emptyList = argument as List<String>
                // The list is forwarded exactly as received, whatever its contents.
                repoProvider.adminApi.setCrossProfilePackages(emptyList)
            }
            else -> {
                val presenter = target as SplashPresenter
                val deviceActions = argument as SplashView
                val repo = presenter.deviceService
                val activity: SplashActivity
                // Anti-fraud registrations only enable the kiosk controller and open no screen.
                // Every other registration type goes on to the routing below.
                if (repo.repo.getRegistrationType() == RegType.ANTI_FRAUD) {
                    presenter.kioskController.setEnabled(true)
                } else {
                    if (repo.repo.getRegistrationType() == RegType.KNOX_MDM) {
                        val kioskData = presenter.kioskService.getData()
                        // On a Knox registration, an enabled multi-app kiosk comes first: it opens
                        // the multi-launch screen and returns before any other check runs.
                        if (kioskData?.enabled == true && kioskData!!.type === KioskType.MULTI) {
                            activity = deviceActions as SplashActivity
                            activity.startActivity(Intent(activity, KioskMultiLaunchActivity::class.java))
                            activity.finish()
                            return
                        }

                    }
                    // The remaining checks run in order and the first match wins. A positive
                    // status opens PelleTia, then a device that is enrolled but not activated goes
                    // to enrollment, and otherwise the main screen opens.
                    if (presenter.lockTaskService.pelleTiaStatus > 0) {
                        activity = deviceActions as SplashActivity
                        val goToLogActivity = Intent(activity, PelleTiaActivity::class.java)
                        activity.startActivity(goToLogActivity)
                        activity.finish()
                    } else if (presenter.policyService.statusStream().blockingFirst() !== SolberiaStatus.ACTIVATED && presenter.registrationService.isEnrolled()) {
                        activity = deviceActions as SplashActivity
                        activity.startActivity(Intent(activity, EnrollActivity::class.java))
                        activity.finish()
                    } else {
                        activity = deviceActions as SplashActivity
                        // Only this route posts to the UI thread; the other routes call
                        // startActivity directly on the current thread.
                        activity.runOnUiThread(OpenMainRunnable(activity))
                    }
                }
            }
        }
    }
}
