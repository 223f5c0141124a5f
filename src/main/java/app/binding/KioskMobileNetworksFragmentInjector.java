/*
 * Dagger AndroidInjector for KioskMobileNetworksFragment whose inject() performs only a type check
 * and keeps no state.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.android.AndroidInjector;

import pl.solberia.mimetec.app.ui.kiosk.settings.KioskMobileNetworksFragment;

public final class KioskMobileNetworksFragmentInjector implements AndroidInjector
{
    /**
     * An argument of another type fails the cast with ClassCastException; null passes the cast.
     */
    @Override
    public void inject(Object instance)
    {
        // Only checks the instance type; nothing is injected.
        KioskMobileNetworksFragment fragment = (KioskMobileNetworksFragment) instance;
    }
    
    public KioskMobileNetworksFragmentInjector(ConstraintLayout constraintLayout)
    {
    }

    public KioskMobileNetworksFragmentInjector()
    {
    }
}
