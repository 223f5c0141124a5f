package pl.solberia.mimetec.app.di;

import app.devicecontrol.SecuritySettings;
import pl.solberia.mimetec.app.ui.kiosk.settings.brightness.BrightnessViewModel;
import pl.solberia.mimetec.data.backup.BackupPartedCommand;

/**
 * id 0 checks the h2_2 module; any other id expects source to be a provider of
 * SecuritySettings.
 */
public final class KioskBrightnessProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public KioskBrightnessProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new BackupPartedCommand();
      default:
        // A fresh controller lookup happens for each view model created.
        SecuritySettings brightnessController = (SecuritySettings) ((javax.inject.Provider) source).get();
        return new BrightnessViewModel(brightnessController);
    }
  }
}
