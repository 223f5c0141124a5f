/*
 * Device-admin receiver that reacts to admin, provisioning, key-alias, password and lock-task
 * broadcasts. onReceive injects and handles three actions at once, and any other action waits
 * until FirstEventSource emits and then goes to ReceiveDispatchAction. The callbacks cast the
 * injected presenter to MainPresenter and use its buses, loggers and schedulers to publish state
 * and start Rx work, so injection must have run before any callback.
 */
package pl.solberia.mimetec.receiver

import mainscreen.PresenterContract as Presenter
import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PersistableBundle
import android.os.Process
import android.os.UserHandle
import pl.solberia.mimetec.domain.enroll.IsActivatedPredicate as b0_2
import app.command3.LockTaskCallbacks
import app.command3.StringEventListener
import app.events2.FirstEventSource
import certificate.CertificateCallbacks
import certificate.CertificateManager
import dagger.android.AndroidInjection
import domain.rx.FlatMapCompletableSupplier
import events.EventSink
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap
import javax.inject.Inject
import dralevan.ContainerPasswordTask
import dralevan.PasswordChangeNotifier
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollAction
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus
import pl.solberia.mimetec.domain.cmd.cloudmessaging.CloudMessagingSupplier as CompletableSupplier
import pl.solberia.mimetec.domain.cmd.geofencing.add.ResultMapper
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import presenter.MainPresenter as AdminReceiverPresenter
import presenter.SelectionConsumer as AntiFraudEnrollHandler
import presenter.SettingsExclusionConsumer as AntiFraudResultHandler
import presenter.RtcTaskMapper as ProvisioningExtrasMapper
import rootcheck.ReceiveDispatchAction

open class SolberiaAdminReceiver : DeviceAdminReceiver() {

    companion object {

        /** Injects the receiver, runs the default broadcast handling and logs the action. */
        @JvmStatic
        fun dispatchReceive(receiver: SolberiaAdminReceiver, context: Context, intent: Intent) {
            // Injection comes before the base handling because the base class routes the action to
            // the callbacks below, which read the injected fields. The action is logged
            // afterwards, and a null action is not logged.
            AndroidInjection.inject(receiver, context)
            receiver.superOnReceive(context, intent)
            intent.action?.let {
                receiver.eventLogger.onTextEvent(it)
            }
        }

    }

    @Inject
    lateinit var presenter: Presenter

    @Inject
    lateinit var policyHandler: LockTaskCallbacks

    @Inject
    lateinit var certificateAliasResolver: CertificateManager

    @Inject
    lateinit var certificateStore: CertificateCallbacks

    @Inject
    lateinit var packageManager: PackageManager

    @Inject
    lateinit var eventLogger: StringEventListener

    final override fun onReceive(context: Context, intent: Intent) {
        // Each of these three actions injects first, handles the broadcast on the calling thread
        // and then logs the action. The first two call their callbacks directly rather than
        // through super.onReceive.
        if ("android.app.action.PROFILE_PROVISIONING_COMPLETE" == intent.action) {
            AndroidInjection.inject(this, context)
            onProfileProvisioningComplete(context, intent)
            intent.action?.let {
                eventLogger.onTextEvent(it)
            }
        } else if ("android.app.action.DEVICE_ADMIN_DISABLED" == intent.action) {
            AndroidInjection.inject(this, context)
            onDisabled(context, intent)
            intent.action?.let {
                eventLogger.onTextEvent(it)
            }
        } else if ("android.app.action.CHOOSE_PRIVATE_KEY_ALIAS" == intent.action) {
            AndroidInjection.inject(this, context)
            // Going through the base class lets it call onChoosePrivateKeyAlias and return the
            // chosen alias as the broadcast result.
            super.onReceive(context, intent)
            intent.action?.let {
                eventLogger.onTextEvent(it)
            }
        } else {
            // Other broadcasts are dispatched once the event source emits
            FirstEventSource.awaitEvent().doOnSuccess(ReceiveDispatchAction(this, context, intent))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe()
        }
    }

    final override fun onChoosePrivateKeyAlias(
        context: Context,
        intent: Intent,
        uid: Int,
        uri: Uri?,
        alias: String?
    ): String? {
        // A missing sender-uid extra becomes -1, for which getNameForUid gives null, so the store
        // may be given a null package name.
        val packageName = packageManager.getNameForUid(
            intent.getIntExtra("android.app.extra.CHOOSE_PRIVATE_KEY_SENDER_UID", -1))
        // The store is cleared on every request. When the uri has an authority, the store gets
        // that authority with the caller's package, the alias is looked up by the authority, and
        // the store then gets the result. With no uri or no authority, the method returns null and
        // the store stays cleared.
        certificateStore.onCleared()
        val chosenAlias: String?
        if (uri != null && uri.authority != null) {
            certificateStore.onInstalled(uri.authority!!, packageName)
            chosenAlias = certificateAliasResolver.getPassword(uri.authority!!)
            certificateStore.onProgress(uri.authority!!, chosenAlias)
        } else {
            chosenAlias = null
        }
        return chosenAlias
    }

    final override fun onEnabled(context: Context, intent: Intent) {
        // The injected presenter must actually be a MainPresenter, or this cast throws; the same
        // holds in every callback below.
        val adminPresenter = presenter as AdminReceiverPresenter
        adminPresenter.loggerProvider.onOpenDone()
        adminPresenter.adminEventBus.publishState(AdminEventBus.State.ENABLED)
        // Only the first status is taken and tested with b0_2; its outcome and any error are both
        // ignored here.
        adminPresenter.disposables.statusStream()
            .take(1L)
            .filter(b0_2)
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        EventSink.sink.accept("progetsoftware.solberia.ADMIN_ADDED")
    }

    final override fun onDisableRequested(context: Context, intent: Intent): CharSequence {
        return context.getString(R.string.disable_admin_question)
    }

    final override fun onDisabled(context: Context, intent: Intent) {
        val adminPresenter = presenter as AdminReceiverPresenter
        adminPresenter.loggerProvider.onYes()
        EventSink.sink.accept("progetsoftware.solberia.ADMIN_DELTD")
        adminPresenter.adminEventBus.publishState(AdminEventBus.State.DISABLED)
        adminPresenter.activityManager.clearApplicationUserData()
    }

    final override fun onProfileProvisioningComplete(context: Context, intent: Intent) {
        val adminPresenter = presenter as AdminReceiverPresenter
        val isDeviceOwner = adminPresenter.adminApi.isDeviceOwner()
        val logger = adminPresenter.loggerProvider
        // Trace for a device owner: launchMode "antiFraud" starts the anti-fraud flow and "manual"
        // only logs. Any other value, including "" when the bundle or key is missing, starts
        // ProvisioningExtrasMapper below API 26 and only logs from 26 on. For a non-owner,
        // EnrollActivity is launched below API 26; otherwise the code only logs.
        if (isDeviceOwner) {
            val extrasBundle = intent.getParcelableExtra<PersistableBundle>(
                "android.app.extra.PROVISIONING_ADMIN_EXTRAS_BUNDLE")
            var launchMode: String? = ""
            if (extrasBundle != null) {
                launchMode = extrasBundle.getString("launchMode", "")
            }
            val schedulers = adminPresenter.resourceProvider
            if ("antiFraud" == launchMode) {
                logger.onDone()
                // ResultMapper turns the first event into a Task, and AntiFraudEnrollHandler
                // receives it on a new thread. Because doOnSubscribe sits after subscribeOn,
                // AntiFraudResultHandler runs on the calling thread at subscribe time, before that
                // event arrives.
                val mapped = MaybeMap(FirstEventSource.awaitEvent(), ResultMapper(1, adminPresenter)) as io.reactivex.rxjava3.core.Maybe<app.task.Task>
                val subscribed = mapped.doOnSuccess(AntiFraudEnrollHandler(adminPresenter))
                    .subscribeOn(schedulers.newThreadScheduler())
                subscribed.doOnSubscribe(AntiFraudResultHandler(adminPresenter))
                    .subscribe()
            } else if ("manual" != launchMode) {
                if (!BuildVersion.isAtLeastApi26()) {
                    logger.onKill()
                    // extrasBundle may be null here, when the provisioning intent carried no admin
                    // extras.
                    MaybeFlatMapCompletable(
                        FirstEventSource.awaitEvent(),
                        ProvisioningExtrasMapper(adminPresenter, extrasBundle)
                    )
                        .subscribeOn(schedulers.newThreadScheduler())
                        .subscribe()
                } else {
                    logger.onBind()
                }
            } else {
                logger.onZero()
            }
        } else if (!BuildVersion.isAtLeastApi26()) {
            logger.onExit()
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
            // non-activity context. The admin extras bundle is forwarded unchanged, or as null if
            // it is absent.
            context.startActivity(Intent(context, EnrollActivity::class.java)
                .setAction("android.app.action.ADMIN_POLICY_COMPLIANCE")
                .putExtra("android.app.extra.PROVISIONING_ADMIN_EXTRAS_BUNDLE",
                    intent.getParcelableExtra<PersistableBundle>(
                        "android.app.extra.PROVISIONING_ADMIN_EXTRAS_BUNDLE"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            logger.onAttach()
        }
    }

    final override fun onPasswordFailed(context: Context, intent: Intent) {
        // Passing Process.myUserHandle() makes isCurrentUser true on this path, and the same holds
        // for onPasswordChanged below.
        onPasswordFailed(context, intent, Process.myUserHandle())
    }

    final override fun onPasswordChanged(context: Context, intent: Intent) {
        onPasswordChanged(context, intent, Process.myUserHandle())
    }

    /**
     * Both expiring overloads ignore the user and make the same resetPassword call.
     */
    final override fun onPasswordExpiring(context: Context, intent: Intent) {
        (presenter as AdminReceiverPresenter).resetPassword()
    }

    final override fun onLockTaskModeEntering(context: Context, intent: Intent, pkg: String) {
        // The handler is told of the package before the base implementation runs, and the exit
        // callback below keeps the same order.
        policyHandler.onPackageChanged(pkg)
        super.onLockTaskModeEntering(context, intent, pkg)
    }

    final override fun onLockTaskModeExiting(context: Context, intent: Intent) {
        policyHandler.onLockTaskCleared()
        super.onLockTaskModeExiting(context, intent)
    }

    final override fun onPasswordChanged(context: Context, intent: Intent, user: UserHandle) {
        // False when the broadcast concerns a user other than the one this process runs as; the
        // notifier and the container task receive this flag.
        val isCurrentUser = Process.myUserHandle() == user
        val adminPresenter = presenter as AdminReceiverPresenter
        val handler = adminPresenter.viewStateProvider.get().passwordChangeHandler
        // Nothing starts until enrollment emits its first event. Then mergeArray subscribes all
        // seven Completables without waiting for any of them, and it completes only when all of
        // them have. An error from any one disposes the rest and is ignored by the empty consumer.
        handler.enrollment.awaitFirstEvent()
            .andThen(io.reactivex.rxjava3.core.Completable.mergeArray(
                CompletableFromAction(PasswordChangeNotifier(handler, isCurrentUser)),
                CompletableFromAction(EnrollAction(2, handler.passwordCommand)),
                CompletableFromAction(ContainerPasswordTask(handler, isCurrentUser)),
                handler.statusTracker.verify(),
                handler.dataStore.buildFlow(),
                handler.policyManager.changePassword(true),
                CompletableDefer(FlatMapCompletableSupplier(1, handler.mtpService))
            ))
            .subscribeOn(adminPresenter.resourceProvider.newThreadScheduler())
            .subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
    }

    final override fun onPasswordExpiring(context: Context, intent: Intent, user: UserHandle) {
        (presenter as AdminReceiverPresenter).resetPassword()
    }

    final override fun onPasswordFailed(context: Context, intent: Intent, user: UserHandle) {
        val isCurrentUser = Process.myUserHandle() == user
        val adminPresenter = presenter as AdminReceiverPresenter
        // The event is published and the deferred registration-state work is subscribed on the
        // calling thread, both before the failure is routed by registration type.
        adminPresenter.publishBus.publish(PublishEventBus.Event.PASSWORD_FAIL)
        CompletableDefer(CompletableSupplier(1, adminPresenter.registrationState.get()))
            .subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
        val passwordMode = adminPresenter.scheduler.repo.getRegistrationType().ordinal
        val passwordServices = adminPresenter.viewStateProvider
        // Routing by ordinal: 3 goes to passwordRecord, 0, 1 and 2 go to passwordRule, and any
        // other ordinal is ignored, so reordering the registration-type enum changes where
        // failures go.
        when (passwordMode) {
            3 -> {
                val devicePolicy = passwordServices.get().failedPasswordHandlers.passwordRecord
                val adminApi = devicePolicy.adminApi
                // isCurrentUser selects passwordApi, otherwise parentProfilePasswordApi; the
                // passwordRule branch below uses passwordApi for any user.
                devicePolicy.onPasswordFailed(
                    if (isCurrentUser) adminApi.passwordApi
                    else adminApi.parentProfilePasswordApi)
            }
            2, 0, 1 -> {
                val profilePolicy = passwordServices.get().failedPasswordHandlers.passwordRule
                profilePolicy.onPasswordFailed(profilePolicy.adminApi.passwordApi)
            }
            else -> {
            }
        }
    }

    /**
     * super.onReceive can be called only from inside the class, so the companion's dispatchReceive
     * reaches it through this wrapper.
     */
    private fun superOnReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

}
