package interaction

import admin3.RegistrationFlow
import app.callback.PermissionGateway
import app.eventbus2.EventBus
import dagger.Lazy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import location.LocationPolicyManager
import pl.solberia.mimetec.domain.kiosk.KioskCommandHolder
import pl.solberia.mimetec.domain.registration.LicenseActivation
import pl.solberia.mimetec.device.contacts.AccountRemover
import pl.solberia.mimetec.domain.api.AdminApi
import placeholder.EmptyInteractionView
import refresh.RefreshBus
import requiredinteraction.RequiredInteraction
import views.InteractionRequiredView

/**
 * Presenter of the interaction screen: holds the interactions still required, the account removal
 * gateway, the password confirmation flow and the location policy steps that the screen's results
 * rerun. The view is the empty one until the screen resumes.
 */
class InteractionRequiredPresenter(
    val accountItemMapper: AccountItemMapper,
    val accountRemover: AccountRemover,
    val interactions: Lazy<out Collection<RequiredInteraction>>,
    val removeAccount: Lazy<PermissionGateway>,
    val eventBus: EventBus,
    val adminApi: AdminApi,
    val ixraRia: PermissionGateway,
    val confirmUseCase: RegistrationFlow,
    val locationPolicies: LocationPolicyManager,
) {
    var view: InteractionRequiredView = EmptyInteractionView()

    val disposables = CompositeDisposable()

    val refreshBus = RefreshBus()

    /** The conditional-access state that the conditional-access interaction reads. */
    @JvmField val ixraRiaState = IxraRiaState(ixraRia)

    // The interactions' parts that the screen's injector hands on.
    lateinit var router: IxraRiaRouter
    lateinit var credentials: InteractionCredentials
    lateinit var kioskCommandHolder: Lazy<KioskCommandHolder>
    lateinit var licenseActivation: Lazy<LicenseActivation>
}
