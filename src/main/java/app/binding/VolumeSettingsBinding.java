/*
 * Abstract data binding for the kiosk volume screen: six slider views for speaker, ring, alarm,
 * media, notification and system volume, plus a volume model variable. Subclasses implement
 * setVolume(), and inflate() builds the layout through DataBindingUtil, which returns the binding
 * registered for fragment_kiosk_volume.
 */
package app.binding;

import pl.solberia.mimetec.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsSliderView;
import pl.solberia.mimetec.app.ui.kiosk.settings.volume.VolumeModel;

public abstract class VolumeSettingsBinding extends ViewDataBinding {
    public VolumeSettingsBinding(Object component, View root, final SettingsSliderView speakerSlider,
                                 final SettingsSliderView ringSlider, final SettingsSliderView alarmSlider,
                                 final SettingsSliderView mediaSlider, final SettingsSliderView notificationSlider,
                                 final SettingsSliderView systemSlider) {
        // One observed field slot, which holds the volume model.
        super(component, root, 1);
        this.speakerSlider = speakerSlider;
        this.ringSlider = ringSlider;
        this.alarmSlider = alarmSlider;
        this.mediaSlider = mediaSlider;
        this.notificationSlider = notificationSlider;
        this.systemSlider = systemSlider;
    }

    // views
    public final SettingsSliderView speakerSlider;
    public final SettingsSliderView ringSlider;
    public final SettingsSliderView alarmSlider;
    public final SettingsSliderView mediaSlider;
    public final SettingsSliderView notificationSlider;
    public final SettingsSliderView systemSlider;
    // variables

    public VolumeModel volumeModel;

    public abstract void setVolume(VolumeModel volume);

    public static final int DEFAULT_FLAGS = 0;

    /** Inflates R.layout.fragment_kiosk_volume under parent and binds it. */
    public static VolumeSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast on return, so the layout must map to a VolumeSettingsBinding
        // subclass or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_kiosk_volume, parent, attachToParent);
    }
}
