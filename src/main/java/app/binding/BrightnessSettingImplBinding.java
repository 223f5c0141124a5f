/*
 * Pushes a BrightnessState into the brightness setting's views. setBrightnessState registers the
 * state as observable field 0 and marks it dirty, and onFieldChange maps property changes to
 * separate dirty bits. executeBindings then snapshots and clears the bits and refreshes only the
 * views those bits cover. invalidateAll sets bit 8, which also triggers the fixed slider range and
 * step setup.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsSliderView;
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSwitchSettingView;
import pl.solberia.mimetec.app.ui.kiosk.settings.brightness.BrightnessState;

/**
 * Generated Binding, do not modify!
 */
public final class BrightnessSettingImplBinding extends BrightnessSettingBinding {
    /**
     * Bits: 1 for a new state or field id 0, 2 for field id 7, 4 for field id 1, and 8 for a full
     * rebind. Starts with all bits set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BrightnessSettingImplBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private BrightnessSettingImplBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (SingleLineSwitchSettingView) bindings[2], (SettingsSliderView) bindings[1], (TextView) bindings[3]);
        switchSetting.setTag(null);
        levelSlider.setTag(null);
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        valueText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a change flagged while views are being
            // updated for the next pass instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int levelMax = 0;
        boolean supported = false;
        boolean automaticEnabled = false;
        int levelValue = 0;
        int visibility = 0;
        BrightnessState state = brightnessState;
        // Masks combine a change bit with bit 8: 9 for supported, 0xb for level, 0xd for
        // automatic. Example: a level change sets 2; 2 & 0xb is non-zero while 2 & 9 and 2 & 0xd
        // are zero, so only setLevel runs.
        if ((flags & 0xfL) != 0L) {
            if ((flags & 9L) != 0L) {
                // With a null state every value keeps its default of false, false and 0, so both
                // controls are disabled and the slider is set to level 0.
                if (state != null) {
                    supported = state.getSupported();
                }
                if ((flags & 9L) != 0L) {
                    flags |= supported ? 32L : 16L;
                }
                visibility = supported ? View.GONE : View.VISIBLE;
            }
            if ((flags & 0xbL) != 0L) {
                if (state != null) {
                    levelValue = state.getLevel();
                }
            }
            if ((flags & 0xdL) != 0L) {
                if (state != null) {
                    automaticEnabled = state.getAutomatic();
                }
            }
        }
        if ((flags & 9L) != 0L) {
            switchSetting.setEnabled(supported);
            levelSlider.setEnabled(supported);
            this.valueText.setVisibility(visibility);
        }
        if ((flags & 0xdL) != 0L) {
            switchSetting.setSwitchChecked(automaticEnabled);
        }
        if ((flags & 0xbL) != 0L) {
            levelSlider.setLevel(levelValue);
        }
        // Only a full invalidate sets bit 8, so the maximum of 255 and step of 1 are applied once
        // per invalidateAll, not on each state change.
        if ((flags & 8L) != 0L) {
            levelMax = 255;
            levelSlider.setMaxLevel(levelMax);
            levelSlider.setStepSize(1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        BrightnessState state;
        switch (localFieldId) {
            case 0:
                state = (BrightnessState) object;
                // Unmatched field ids return false, so changes to other properties of the state
                // trigger no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                } else if (fieldId == 7) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == 1) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setBrightnessState(BrightnessState brightnessState) {
        // Registering slot 0 before storing the field moves the observer from any previous state
        // to the new one, so the old object's changes no longer reach onFieldChange.
        updateRegistration(0, brightnessState);
        this.brightnessState = brightnessState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
