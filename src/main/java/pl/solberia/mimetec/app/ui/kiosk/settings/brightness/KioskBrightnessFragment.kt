/*
 * Shows the kiosk brightness screen. It binds a data-bound layout to the view model's state and
 * keeps that state in step with the system brightness setting through a content observer. Three
 * listeners write user input to settings, and they are attached only when brightness is supported.
 * The observer is registered when the view is created and unregistered when it is destroyed.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.brightness

import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.BrightnessSettingBinding
import pl.solberia.mimetec.R

class KioskBrightnessFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: BrightnessViewModel by viewModels {
        viewModelFactory
    }

    internal var binding: BrightnessSettingBinding? = null
    private lateinit var brightnessObserver: ContentObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<BrightnessSettingBinding>(
            inflater,
            R.layout.fragment_kiosk_brightness,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is dropped with the view. Listeners that use binding!! must not run after
        // this point.
        binding = null

        requireContext().contentResolver.unregisterContentObserver(brightnessObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before viewModel is first read, because the viewModels delegate reads
        // viewModelFactory lazily on that first access.
        AndroidSupportInjection.inject(this)

        super.onViewCreated(view, savedInstanceState)

        binding!!.brightnessState = viewModel.state

        // The main-looper handler delivers changes on the main thread, where refresh updates the
        // bound state.
        brightnessObserver = object : ContentObserver(Handler(requireContext().mainLooper)) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)

                viewModel.refresh()
            }
        }

        // Passing true also reports changes on descendant URIs of the brightness setting.
        requireContext().contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            true,
            brightnessObserver
        )


        // When brightness is unsupported, the controls get no listeners, so user input leaves the
        // setting unchanged.
        if (viewModel.state.supported) {
            binding!!.switchSetting.setOnClickListener(BrightnessToggleClickListener(this))
            binding!!.switchSetting.switch.setOnCheckedChangeListener(
                AutoBrightnessCheckedListener(
                    this
                )
            )

            binding!!.levelSlider.slider.addOnChangeListener(BrightnessSliderListener(this))
        }
    }
}
