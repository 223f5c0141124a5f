/*
 * Handles the alarm dialog's cancel click by cancelling the dialog and then completing the emitter
 * held by the AlarmCallback.
 */
package alarm;

import android.view.View;

import app.dispatch.AlarmCallback;

public final class CancelClickListener implements View.OnClickListener {
    public final AlarmDialog dialog;
    public final AlarmDialog.Callback callback;

    public CancelClickListener(final AlarmDialog alarmDialog, AlarmCallback callback) {
        this.dialog = alarmDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.self.cancel();
        // The field is typed as AlarmDialog.Callback but must be an AlarmCallback for this cast to
        // succeed.
        AlarmCallback alarmCallback = (AlarmCallback) this.callback;
        alarmCallback.emitter.onComplete();
    }
}
