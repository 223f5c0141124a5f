/*
 * RxJava mapping function with two behaviours, chosen by kind. Kind 0 takes the device count
 * produced by CommandSyncFunction and returns a Completable that runs a BackupActionRunnable if
 * the count is positive and a StartupRunnable otherwise. Any other kind takes an ActionEvent and
 * builds a Completable from an AppRecheckController. For each recognised event subtype, a SHOW
 * action completes with a matching notification action, and any other action completes with a
 * numbered notification. An unrecognised event yields an empty Completable.
 */
package app.navigation.options;

import java.util.Objects;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.domain.backup.BackupActionRunnable;
import pl.solberia.mimetec.domain.eventbus.Action;
import pl.solberia.mimetec.device.tool.BuildVersion;
import pl.solberia.mimetec.mvp.notification.NotificationService;
import app.notification2.AppRecheckController;
import app.startup2.StartupRunnable;
import app.eventbus2.ActionCancelEvent;
import app.eventbus2.ActionErrorEvent;
import app.eventbus2.ActionStartEvent;
import app.eventbus2.ActionResultEvent;
import app.eventbus2.ActionStopEvent;
import app.eventbus2.ActionPauseEvent;
import app.eventbus2.ActionResumeEvent;
import app.eventbus2.ActionEvent;
import app.interaction.RegistrationCheckAction;
import app.interaction.WifiControlAction;
import app.interaction.CredentialConfirmAction;
import app.interaction.UsageAccessAction;
import app.interaction.EncryptionAction;
import app.interaction.LocationPolicyAction;
import io.reactivex.rxjava3.functions.Function;

public final class NotificationMapper implements Function {
    public final int kind;
    public final Object presenter;

    public NotificationMapper(int i, Object obj) {
        this.kind = i;
        this.presenter = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                MainPresenter mainPresenter = (MainPresenter) this.presenter;
                Integer count = (Integer) obj;
                io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction completable;
                // Example: a count of 3 runs BackupActionRunnable with that count, while 0 or a
                // negative count runs StartupRunnable; a null input throws on intValue.
                if (count.intValue() > 0) {
                    // The chosen runnable runs only when the returned Completable is subscribed.
                    completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new BackupActionRunnable(1, mainPresenter, count));
                } else {
                    completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new StartupRunnable(1, mainPresenter));
                }
                return completable;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                final AppRecheckController appRecheckController = (AppRecheckController) this.presenter;
                // Subtypes are checked in this order: cancel, error, start, result, stop, pause,
                // resume. The first match wins, so an event extending two of them takes the
                // earlier branch. The error branch applies only on API 28 or later; below that, an
                // error event falls to the empty Completable unless it also matches a later
                // subtype. Non-SHOW numbers: cancel 15, error 17, start 18, result 4, stop and
                // pause 7, resume 12. Stop and pause build the same LocationPolicyAction. Each
                // SHOW branch throws NullPointerException if the controller's service is null.
                return actionEvent instanceof ActionCancelEvent ? actionEvent.action == Action.SHOW ? appRecheckController.completeWithAction(new RegistrationCheckAction(R.string.knox_license_verification_required, R.string.knox_license_verification_required_click_to_activate, (NotificationService) Objects.requireNonNull(appRecheckController.service))) : appRecheckController.completeWithNotification(15) : (actionEvent instanceof ActionErrorEvent) && BuildVersion.isAtLeastApi28() ? actionEvent.action == Action.SHOW ? appRecheckController.completeWithAction(new WifiControlAction(R.string.grant_wifi_control_permission, R.string.click_to_enable, (NotificationService) Objects.requireNonNull(appRecheckController.service))) : appRecheckController.completeWithNotification(17) : actionEvent instanceof ActionStartEvent ? actionEvent.action == Action.SHOW ? appRecheckController.completeWithAction(new CredentialConfirmAction(R.string.activate_reset_password_token, R.string.activate_reset_password_token_explanation, (NotificationService) Objects.requireNonNull(appRecheckController.service))) : appRecheckController.completeWithNotification(18) : actionEvent instanceof ActionResultEvent ? actionEvent.action == Action.SHOW ? appRecheckController.completeWithAction(new UsageAccessAction(R.string.enable_data_access, R.string.empty_string, (NotificationService) Objects.requireNonNull(appRecheckController.service))) : appRecheckController.completeWithNotification(4) : actionEvent instanceof ActionStopEvent ? actionEvent.action == Action.SHOW ? appRecheckController.completeWithAction(new LocationPolicyAction((NotificationService) Objects.requireNonNull(appRecheckController.service), appRecheckController.locationStatus, appRecheckController.deviceStatus)) : appRecheckController.completeWithNotification(7) : actionEvent instanceof ActionPauseEvent ? actionEvent.action == Action.SHOW ? appRecheckController.completeWithAction(new LocationPolicyAction((NotificationService) Objects.requireNonNull(appRecheckController.service), appRecheckController.locationStatus, appRecheckController.deviceStatus)) : appRecheckController.completeWithNotification(7) : actionEvent instanceof ActionResumeEvent ? actionEvent.action == Action.SHOW ? appRecheckController.completeWithAction(new EncryptionAction(R.string.encrypt_device, R.string.empty_string, (NotificationService) Objects.requireNonNull(appRecheckController.service))) : appRecheckController.completeWithNotification(12) : io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
    }
}
