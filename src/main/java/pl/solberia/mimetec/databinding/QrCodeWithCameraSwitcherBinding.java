package pl.solberia.mimetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.qr_code_with_camera_switcher: the cancel button and the frame that takes the
 * QR reader.
 */
public final class QrCodeWithCameraSwitcherBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final Button cancel;
    public final FrameLayout qrContainer;

    public QrCodeWithCameraSwitcherBinding(RelativeLayout rootView, Button cancel, FrameLayout qrContainer) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.qrContainer = qrContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
