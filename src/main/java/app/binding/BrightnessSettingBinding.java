/*
 * Abstract data-binding base for the brightness setting: it keeps the switch, the level slider and
 * the value text, plus the BrightnessState that a subclass pushes into those views when
 * setBrightnessState is called.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsSliderView;
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSwitchSettingView;
import pl.solberia.mimetec.app.ui.kiosk.settings.brightness.BrightnessState;

/**
 * Generated Binding, do not modify!
 */
public abstract class BrightnessSettingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final SingleLineSwitchSettingView switchSetting;

    public final SettingsSliderView levelSlider;

    public final TextView valueText;

    public BrightnessState brightnessState;

    static {
        DEFAULT_VALUE = 0;
    }

    public BrightnessSettingBinding(Object bindingComponent, View rootView,
            SingleLineSwitchSettingView switchSetting, SettingsSliderView levelSlider,
            TextView valueText) {
        // Reserves one local observable field, slot 0, which the implementation uses to watch the
        // BrightnessState object.
        super(bindingComponent, rootView, 1);
        this.switchSetting = switchSetting;
        this.levelSlider = levelSlider;
        this.valueText = valueText;
    }

    public abstract void setBrightnessState(BrightnessState brightnessState);
}
