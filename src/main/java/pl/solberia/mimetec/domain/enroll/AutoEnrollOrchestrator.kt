package pl.solberia.mimetec.domain.enroll

import app.devicecontrol.ValueSupplier
import app.management.ApplicationManager
import domain.rx.andThenCompletable
import domain.rx.andThenSingle
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.registration.CollectAndSendDeviceStatus
import pl.solberia.mimetec.domain.registration.LicenseActivation
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceDependencies

/**
 * The anti-fraud enrollment, which runs without user steps: the license is activated on Samsung devices, the
 * device is activated on the server, the work account is added with the enterprise token the server returns,
 * the location profile is removed and the policy applied, the device status is sent, and the final activation
 * steps run. Each step is resolved lazily, when the chain reaches it. The applications port is held lazily beside the
 * steps; no step reads it.
 */
class AutoEnrollOrchestrator(
    val activateDeviceLazy: Lazy<ActivateDeviceDependencies>,
    val collectStatusLazy: Lazy<CollectAndSendDeviceStatus>,
    val activateLicenseLazy: Lazy<LicenseActivation>,
    val applyPolicyLazy: Lazy<EnrollDependencies>,
    val finalStepsLazy: Lazy<EnrollFlow>,
    val addWorkAccountLazy: Lazy<AddWorkAccount>,
    val applicationsLazy: Lazy<ApplicationManager>,
    val manufacturerProvider: ValueSupplier,
) {

    fun enroll(): Completable =
        Completable.defer(PlatformCheckSupplier(this))
            .andThenSingle(AntiFraudEnrollActivateLambda(this))
            .flatMapCompletable { request ->
                AntiFraudEnrollAddWorkAccountLambda(this, request).invoke()
                    .andThenCompletable(AntiFraudEnrollLocationLambda(this, request))
            }
            .andThenCompletable(AntiFraudEnrollCollectStatusLambda(this))
            .andThenCompletable(AntiFraudEnrollFinalStepsLambda(this))
}
