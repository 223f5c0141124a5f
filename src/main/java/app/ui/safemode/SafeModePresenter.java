package app.ui.safemode;

import android.app.ActivityManager;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.devicecontrol.CompletableFactory;
import app.knox.KnoxFacade;
import app.locktask.LockTaskController;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import pl.solberia.mimetec.app.notification.BroadcastNotificationDependencies;
import pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter;
import pl.solberia.mimetec.device.administrator.AdminPolicy;
import pl.solberia.mimetec.domain.api.AdminApi;
import pl.solberia.mimetec.domain.status.DeviceInfoSource;
import security.serial.SerialHasher;

/**
 * Presenter of the safe-mode clear screen. The key typed into the dialog is checked against the
 * hashed serial number of the device (the same daily key that the splash screen takes); a match
 * runs the deactivate chain of {@link ToggleSafeModeFunction}, a mismatch its third step.
 */
public final class SafeModePresenter
{
    public final ActivityManager activityManager;
    public final SerialHasher serialHasher;
    public final KnoxFacade knox;
    public final DeviceInfoSource deviceInfoSource;
    public final BroadcastNotificationDependencies broadcastHelper;
    public final DatabaseOutputAdapter databaseApi;
    public final AdminApi adminApi;
    public final CompletableFactory completableFactory;
    public final LockTaskController lockTaskController;
    public final AdminPolicy deviceSettings;

    /**
     * The screen; a {@link NoOpController} while none is attached.
     */
    public Controller controller = new NoOpController();

    /**
     * Time of the last handled clear button click.
     */
    public long lastClickTime;

    public SafeModePresenter(
            ActivityManager activityManager,
            SerialHasher serialHasher,
            KnoxFacade knox,
            DeviceInfoSource deviceInfoSource,
            BroadcastNotificationDependencies broadcastHelper,
            DatabaseOutputAdapter databaseApi,
            AdminApi adminApi,
            CompletableFactory completableFactory,
            LockTaskController lockTaskController,
            AdminPolicy deviceSettings)
    {
        this.activityManager = activityManager;
        this.serialHasher = serialHasher;
        this.knox = knox;
        this.deviceInfoSource = deviceInfoSource;
        this.broadcastHelper = broadcastHelper;
        this.databaseApi = databaseApi;
        this.adminApi = adminApi;
        this.completableFactory = completableFactory;
        this.lockTaskController = lockTaskController;
        this.deviceSettings = deviceSettings;
    }

    /**
     * Checks the entered key on a background thread and runs the matching steps. The key is
     * uppercased with a fixed locale, as the hash is.
     */
    public void submitPin(@NonNull final String pin)
    {
        final String key = pin.toUpperCase(Locale.UK);
        Single.fromCallable(() -> {
            final String serialNumber = this.deviceInfoSource.getSerialNumber();
            return serialNumber != null && this.serialHasher.hashSerial(serialNumber).equals(key);
        })
              .flatMapCompletable(new ToggleSafeModeFunction(this))
              .subscribeOn(Schedulers.io())
              .subscribe(Functions.EMPTY_ACTION, error -> this.controller.showErrorScreen());
    }
}
