package app.interaction;

import app.status.DeviceStatusProvider;

import io.reactivex.rxjava3.internal.functions.Functions;

import enrollment.EnrollmentActivity;
import pl.solberia.mimetec.R;
import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus;
import pl.solberia.mimetec.mvp.notification.NotificationService;
import requiredinteraction.RequiredInteraction;

/**
 * The high-accuracy location the policy requires (notification 7).
 */
public final class LocationPolicyAction extends RequiredInteraction implements DeactivateSenderProvider {
    public final GetLocationHighAccuracyStatus locationStatus;
    public final DeviceStatusProvider locationPolicies;

    public LocationPolicyAction(NotificationService service, GetLocationHighAccuracyStatus locationStatus,
                                DeviceStatusProvider locationPolicies) {
        super(R.string.enable_high_accuracy_location, R.string.empty_string, service);
        this.locationStatus = locationStatus;
        this.locationPolicies = locationPolicies;
    }

    @Override
    public int getType() {
        return 7;
    }

    /**
     * Checks the location settings again; a status that carries a resolution opens the system
     * dialog, whose result comes back to the interaction screen under request code 1.
     */
    @Override
    public void perform(EnrollmentActivity host) {
        locationStatus.invoke()
                .filter(new LocationFilter())
                .subscribe(new ResolutionConsumer(this, host), Functions.emptyConsumer());
    }
}
