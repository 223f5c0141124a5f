package requiredinteraction;

import android.content.Context;

import app.notifier.DeactivationRequest;

import enrollment.EnrollmentActivity;
import pl.solberia.mimetec.R;

/**
 * Something the user has to do on the device (grant permissions, encrypt, enable kiosk, ...): a
 * title and a description, a type, and what happens when the user picks it on the interaction
 * screen.
 */
public abstract class RequiredInteraction implements DeactivationRequest {
    public final int titleRes;
    public final int descriptionRes;
    public final Context context;

    public RequiredInteraction(int titleRes, int descriptionRes, Context context) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.context = context;
    }

    public String getDescription() {
        return context.getString(descriptionRes);
    }

    public int getExtraDescriptionRes() {
        return R.string.empty_string;
    }

    public boolean isActionEnabled() {
        return true;
    }

    public abstract int getType();

    /** Registered under its type, which is the number of the notification that announces it. */
    @Override
    public int getKey() {
        return getType();
    }

    public abstract void perform(EnrollmentActivity host);
}
