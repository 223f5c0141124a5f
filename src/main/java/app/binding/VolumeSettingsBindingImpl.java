/*
 * Pushes a volume model's levels, maxima and lock state into six slider views. setVolume()
 * registers the model in field slot 0 and sets bit 0x1, onFieldChange() maps each changed property
 * id to its own bit, and executeBindings() copies and clears the bits under the lock, then reads
 * only the model fields whose masks match and calls the matching slider setters. invalidateAll()
 * sets 0x4000, which every mask includes, so the first pass after construction sets every slider,
 * fixed minimum levels included.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsSliderView;
import pl.solberia.mimetec.app.ui.kiosk.settings.volume.VolumeModel;

public final class VolumeSettingsBindingImpl extends VolumeSettingsBinding {

    /**
     * Bit 0x1 means the model was replaced or field 0 changed. Bits 0x2 to 0x2000 each stand for
     * one model property (see onFieldChange()), and 0x4000 is a full rebind from invalidateAll(). The initial -1 is
     * overwritten by invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1;

    public VolumeSettingsBindingImpl(androidx.databinding.DataBindingComponent on, View path) {
        // The views are mapped in the argument of this(...) because the parent constructor needs
        // the sliders; seven slots are mapped and no id map is passed.
        this(on, path, ViewDataBinding.mapBindings(on, path, 7, null, null));
    }

    private VolumeSettingsBindingImpl(androidx.databinding.DataBindingComponent on, View path, Object[] views) {
        // Slot order: 5 speaker, 2 ring, 3 alarm, 1 media, 4 notification and 6 system, with slot
        // 0 the ScrollView root.
        super(on, path, (SettingsSliderView) views[5], (SettingsSliderView) views[2], (SettingsSliderView) views[3],
                (SettingsSliderView) views[1], (SettingsSliderView) views[4], (SettingsSliderView) views[6]);

        speakerSlider.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        ringSlider.setTag(null);
        alarmSlider.setTag(null);
        mediaSlider.setTag(null);
        notificationSlider.setTag(null);
        systemSlider.setTag(null);
        path.setTag(R.id.dataBinding, this);
        // Schedules the first pass with 0x4000 so every slider is set even before a model exists.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock and applied outside it, so bits that onFieldChange()
            // sets meanwhile wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setVolume() runs
        // meanwhile.
        VolumeModel volumeModel = this.volumeModel;
        int speakerLevel;
        int notificationLevel;
        int ringLevel;
        int alarmMax;
        int mediaLevel;
        int notificationMax;
        int alarmLevel;
        boolean enabled;
        int mediaMax;
        int speakerMax;
        int systemLevel;
        int ringMax;
        int systemMax;
        // 0x7fff is the union of all bits; with no bit set, the else branch only fills defaults.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each value is read only when its mask matches and falls back to 0 with no model; for
            // example, flags 0x400 after a field 3 change read speakerLevel, while mediaLevel
            // stays 0 and is not applied below.
            speakerLevel = (dirtyFlags & 0x4401L) != 0 && volumeModel != null ? volumeModel.speakerLevel : 0;
            notificationLevel = (dirtyFlags & 0x4101L) != 0 && volumeModel != null ? volumeModel.notificationLevel : 0;
            ringLevel = (dirtyFlags & 0x4011L) != 0 && volumeModel != null ? volumeModel.ringLevel : 0;
            alarmMax = (dirtyFlags & 0x4081L) != 0 && volumeModel != null ? volumeModel.alarmMax : 0;
            systemMax = (dirtyFlags & 0x6001L) != 0 && volumeModel != null ? volumeModel.systemMax : 0;
            mediaLevel = (dirtyFlags & 0x4005L) != 0 && volumeModel != null ? volumeModel.mediaLevel : 0;
            notificationMax = (dirtyFlags & 0x4201L) != 0 && volumeModel != null ? volumeModel.notificationMax : 0;
            alarmLevel = (dirtyFlags & 0x4041L) != 0 && volumeModel != null ? volumeModel.alarmLevel : 0;
            if ((dirtyFlags & 0x4003L) != 0) {
                // A missing model counts as unlocked, so the sliders are enabled; a model with
                // controlsLocked true disables all six.
                enabled = !(volumeModel != null ? volumeModel.controlsLocked : false);
            } else {
                enabled = false;
            }
            mediaMax = (dirtyFlags & 0x4009L) != 0 && volumeModel != null ? volumeModel.mediaMax : 0;
            speakerMax = (dirtyFlags & 0x4801L) != 0 && volumeModel != null ? volumeModel.speakerMax : 0;
            systemLevel = (dirtyFlags & 0x5001L) != 0 && volumeModel != null ? volumeModel.systemLevel : 0;
            ringMax = (dirtyFlags & 0x4021L) != 0 && volumeModel != null ? volumeModel.ringMax : 0;
        } else {
            // The defaults only satisfy definite assignment; none reach a setter, because every
            // setter mask lies within 0x7fff.
            ringMax = 0;
            speakerMax = 0;
            systemLevel = 0;
            speakerLevel = 0;
            notificationLevel = 0;
            mediaMax = 0;
            ringLevel = 0;
            alarmMax = 0;
            systemMax = 0;
            mediaLevel = 0;
            notificationMax = 0;
            alarmLevel = 0;
            enabled = false;
        }
        // Enabled state goes to all six sliders together, and only when the lock bit 0x2, a new
        // model or a full rebind is pending.
        if ((dirtyFlags & 0x4003L) != 0) {
            speakerSlider.setEnabled(enabled);
            ringSlider.setEnabled(enabled);
            alarmSlider.setEnabled(enabled);
            mediaSlider.setEnabled(enabled);
            notificationSlider.setEnabled(enabled);
            systemSlider.setEnabled(enabled);
        }
        // Level and maximum have separate bits per slider, so a level change leaves the maximum
        // untouched.
        if ((dirtyFlags & 0x4401L) != 0) {
            speakerSlider.setLevel(speakerLevel);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            speakerSlider.setMaxLevel(speakerMax);
        }
        // Minimum levels are constants set only on a full rebind: 1 for speaker and system and 0
        // for the rest.
        if ((dirtyFlags & 0x4000L) != 0) {
            speakerSlider.setMinLevel(1);
            ringSlider.setMinLevel(0);
            alarmSlider.setMinLevel(0);
            mediaSlider.setMinLevel(0);
            notificationSlider.setMinLevel(0);
            systemSlider.setMinLevel(1);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            ringSlider.setLevel(ringLevel);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            ringSlider.setMaxLevel(ringMax);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            alarmSlider.setLevel(alarmLevel);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            alarmSlider.setMaxLevel(alarmMax);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            mediaSlider.setLevel(mediaLevel);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            mediaSlider.setMaxLevel(mediaMax);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            notificationSlider.setLevel(notificationLevel);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            notificationSlider.setMaxLevel(notificationMax);
        }
        // The system slider uses the high property bits 0x1000 and 0x2000, which appear in masks
        // 0x5001 and 0x6001.
        if ((dirtyFlags & 0x5001L) != 0) {
            systemSlider.setLevel(systemLevel);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            systemSlider.setMaxLevel(systemMax);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them; nothing is lost, because
            // 0x4000 matches every mask.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean variableSet = true;
        if (localFieldId != 0) {
            // Only slot 0, where setVolume() registers the model, is handled; other slots report
            // no change.
            return false;
        }
        VolumeModel volume = (VolumeModel) object;
        // Each property id sets one bit that a single setter mask uses: 15 media level 0x4, 14
        // media max 0x8, 9 ring level 0x10, 8 ring max 0x20, 11 alarm level 0x40, 10 alarm max
        // 0x80, 17 notification level 0x100, 16 notification max 0x200, 3 speaker level 0x400, 2
        // speaker max 0x800, 21 system level 0x1000 and 20 system max 0x2000.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 22) {
            // 0x2 is the only property bit that feeds enabled, through mask 0x4003 in executeBindings().
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
        }
        else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
        }
        else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
        }
        else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
        }
        else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
        }
        else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
        }
        else {
            // Unknown ids change no flags.
            variableSet = false;
        }
        // A true result makes the framework request a rebind for this change.
        return variableSet;
    }

    /**
     * Sets 0x1, which every mask in executeBindings() except the minimum-level one includes, so a new model
     * refreshes all slider values.
     */
    @Override
    public final void setVolume(final VolumeModel Volume) {
        // Registering in slot 0 before storing the model routes its later change events to
        // onFieldChange().
        updateRegistration(0, Volume);
        this.volumeModel = Volume;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Announces property id 6 to observers of this binding.
        notifyPropertyChanged(6);
        requestRebind();
    }
}
