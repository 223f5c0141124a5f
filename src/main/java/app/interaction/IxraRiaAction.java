/*
 * Offers the conditional access entry, turned on or off by the enabled flag. When enabled, perform
 * opens the IxraRia screen if it is configured, or its setup if not. When disabled, the action
 * reports itself disabled and supplies an extra description resource.
 */
package app.interaction;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.mvp.notification.NotificationService;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import interaction.InteractionRequiredPresenter;
import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;

public final class IxraRiaAction extends RequiredInteraction {
    /**
     * Must be non-null, because each method that reads it unboxes it.
     */
    public final Boolean enabled;

    public IxraRiaAction(NotificationService service, Boolean enabled) {
        super(R.string.conditional_access_title, R.string.empty_string, service);
        this.enabled = enabled;
    }


    @Override
    public int getExtraDescriptionRes() {
        return !enabled ? R.string.conditional_access_no_authenticator_description : R.string.empty_string;
    }

    @Override
    public int getType() {
        return 20;
    }

    @Override
    public boolean isActionEnabled() {
        return enabled;
    }

    @Override
    public void perform(EnrollmentActivity host) {
        // When disabled, perform does nothing, which matches isActionEnabled returning false.
        if (enabled) {
            InteractionRequiredPresenter presenter = ((InteractionRequiredActivity) host).presenter3;
            if (presenter.ixraRiaState.isConfigured()) {
                presenter.router.openIxraRia();
            } else {
                presenter.router.openIxraRiaSetup();
            }
        }
    }
}
