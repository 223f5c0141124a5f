/*
 * Holds an icon, a Material slider and a value text view as public final fields, so callers update
 * all three without lookups by id.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * Generated Binding, do not modify!
 */
public final class IconSliderBinding {
    public final ImageView icon;

    public final Slider slider;

    public final TextView valueText;

    public IconSliderBinding(ImageView icon, Slider slider, TextView valueText) {
        this.icon = icon;
        this.slider = slider;
        this.valueText = valueText;
    }
}
