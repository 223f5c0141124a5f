package app.ui.safemode;

import android.content.DialogInterface;

/**
 * Dialog button listener which does nothing for kind 0 and dismisses the dialog otherwise.
 */
public final class DismissOrOkClickListener implements DialogInterface.OnClickListener
{
    public final int kind;

    /**
     * Creates a new instance of {@link DismissOrOkClickListener}
     *
     * @param kind kind of the listener.
     */
    public DismissOrOkClickListener(int kind)
    {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Any kind other than 0 dismisses. kind is fixed at construction, so each instance always
        // behaves the same way.
        switch (this.kind) {
            case 0:
                return;
            default:
                dialogInterface.dismiss();
        }
    }
}
