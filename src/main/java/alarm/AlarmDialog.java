/*
 * Shows the alarm layout, inflated through data binding, in a dialog that back presses and outside
 * touches cannot close; hide() dismisses it rather than only hiding it.
 */
package alarm;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.AlarmBindingBase;
import app.devicecontrol.DateTimeFormatter;

import pl.solberia.mimetec.R;

public final class AlarmDialog extends Dialog {
    /**
     * Exposes the dialog to CancelClickListener, which cancels it through this field.
     */
    public final AlarmDialog self = this;
    public final AlarmBindingBase binding;
    public final DateTimeFormatter viewModel;

    public AlarmDialog(Context context, DateTimeFormatter devicePresenter) {
        super(context, R.style.Dialog);
        this.viewModel = devicePresenter;
        this.binding = (AlarmBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_alarm, null, false, null);
        setContentView(this.binding.getRoot());
        setCancelable(false);
    }

    public interface Callback {
    }

    @Override
    public final void hide() {
        // Dismisses only while showing, so repeated hide calls do nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
