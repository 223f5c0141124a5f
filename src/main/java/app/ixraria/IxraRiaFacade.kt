/*
 * Adapts registration use cases to the PermissionGateway interface. Readiness, sync,
 * authorization, account listing and account deletion each delegate to one injected collaborator,
 * and the relay comes from the event bus.
 */
package app.ixraria

import android.app.Activity
import android.os.Build
import app.callback.PermissionGateway
import eventbus.ConditionalAccessEventBus as IxraRiaEventBus
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.text.equals as j
import pl.solberia.mimetec.feature.ixraria.data.exception.UnsupportedAndroidVersionException
import pl.solberia.mimetec.feature.ixraria.domain.usecase.AuthorizeInAzureAd
import pl.solberia.mimetec.feature.ixraria.domain.usecase.CanRegisterDevice
import pl.solberia.mimetec.feature.ixraria.domain.usecase.IxraRiaInput
import pl.solberia.mimetec.feature.ixraria.domain.usecase.DeleteMicrosoftAccounts
import pl.solberia.mimetec.feature.ixraria.domain.usecase.SyncIxraRia

class IxraRiaFacade(
    private val syncIxraRia: SyncIxraRia,
    private val authorizeInAzureAd: AuthorizeInAzureAd,
    private val canRegisterDevice: CanRegisterDevice,
    private val getConflictedMicrosoftAccounts: IxraRiaInput,
    private val deleteMicrosoftAccounts: DeleteMicrosoftAccounts,
    private val interactionRequiredEventBus: IxraRiaEventBus
) : PermissionGateway {
    /**
     * The getter reads the bus's relay on each access rather than holding its own.
     */
    override val relay: Relay<*>
        get() = interactionRequiredEventBus.relay

    /**
     * Because this is a getter, each read invokes syncIxraRia again rather than caching one
     * Completable.
     */
    override val completable: Completable
        get() = syncIxraRia()

    override fun isReady(): Boolean = canRegisterDevice.canRegister()

    /**
     * Drops accounts whose name equals input.description, ignoring case, since j is the aliased
     * String.equals with ignoreCase true. For example, the name "Work" is dropped when the
     * description is "work".
     */
    override fun getPermissions(): ArrayList<*> {
        return getConflictedMicrosoftAccounts.accountsApi
            .getAccounts()
            .filterNot { it.name.j(getConflictedMicrosoftAccounts.input.description, true) }
            .let { ArrayList(it) }
    }

    override fun checkPermissionsSingle(activity: Activity): Single<*> {
        return authorizeInAzureAd(activity)
    }

    override fun requestPermissions(activity: Activity, mails: ArrayList<*>): Completable {
        // Deletion is only attempted on LOLLIPOP_MR1 or later. Older versions get a Completable that
        // fails with UnsupportedAndroidVersionException.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The cast is unchecked, so the caller must pass a list of Strings.
            @Suppress("UNCHECKED_CAST") deleteMicrosoftAccounts(activity, mails as ArrayList<String>)
        } else {
            Completable.error(UnsupportedAndroidVersionException())
        }
    }
}
