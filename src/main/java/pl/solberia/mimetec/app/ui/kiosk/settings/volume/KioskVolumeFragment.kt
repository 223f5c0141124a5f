/*
 * Shows a kiosk screen of six sliders whose released values are sent to volume setters on the view
 * model's volumeController. Each slider gets a SliderValueListener wrapping a lambda that
 * truncates the float and passes it to setVolume along with a setter object for one stream. A
 * ContentObserver on system settings calls refreshState whenever those settings change, so the
 * shown state follows changes made elsewhere. The observer, listeners and binding are set up in
 * onViewCreated and released in onDestroyView, where the volume key restriction is put back if the
 * kiosk settings ask for it.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.volume

import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import app.binding.VolumeSettingsBinding

import javax.inject.Inject

class KioskVolumeFragment : Fragment() {

    /**
     * Filled by AndroidSupportInjection in onViewCreated; the viewModels delegate reads it on
     * first access, so viewModel must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that window.
     */
    private var binding: VolumeSettingsBinding? = null

    val viewModel by viewModels<VolumeViewModel> { viewModelFactory }

    /**
     * Created in onViewCreated and unregistered in onDestroyView, so onDestroyView expects
     * onViewCreated to have run first.
     */
    private lateinit var settingsObserver: ContentObserver

    /**
     * Each getter returns a new lambda; a slider value of 7.9 reaches setVolume as 7 through toInt
     * truncation, together with the stream's setter.
     */
    private val ringtoneProgressListener: (Float) -> Unit
        get() = { value ->
            val model = viewModel
            model.setVolume(value.toInt(), SetRingtoneVolume(model))
        }

    private val musicProgressListener: (Float) -> Unit
        get() = { value ->
            val model = viewModel
            model.setVolume(value.toInt(), SetMusicVolume(model))
        }

    private val notificationProgressListener: (Float) -> Unit
        get() = { value ->
            val model = viewModel
            model.setVolume(value.toInt(), SetNotificationVolume(model))
        }

    private val systemProgressListener: (Float) -> Unit
        get() = { value ->
            val model = viewModel
            model.setVolume(value.toInt(), SetSystemVolume(model))
        }

    private val alarmProgressListener: (Float) -> Unit
        get() = { value ->
            val model = viewModel
            model.setVolume(value.toInt(), SetAlarmVolume(model))
        }

    private val voiceCallProgressListener: (Float) -> Unit
        get() = { value ->
            val model = viewModel
            model.setVolume(value.toInt(), SetVoiceCallVolume(model))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VolumeSettingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().contentResolver.unregisterContentObserver(settingsObserver)
        binding?.mediaSlider?.slider?.clearOnSliderTouchListeners()
        binding?.ringSlider?.slider?.clearOnSliderTouchListeners()
        binding?.alarmSlider?.slider?.clearOnSliderTouchListeners()
        binding?.notificationSlider?.slider?.clearOnSliderTouchListeners()
        binding?.speakerSlider?.slider?.clearOnSliderTouchListeners()
        binding?.systemSlider?.slider?.clearOnSliderTouchListeners()
        // Cleared after the listeners are removed so the fragment keeps no view reference past
        // onDestroyView.
        binding = null

        // Lock the volume keys again when the kiosk settings require it
        if (viewModel.kioskRepo.getSettings()?.disableVolButtons == true) {
            viewModel.adminApi.userRestrictionsApi.setVoiceDisabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before the first viewModel access below, because the lazy factory lambda reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)

        // Volume keys stay usable while this screen is shown
        viewModel.adminApi.userRestrictionsApi.setVoiceDisabled(false)
        // Observer callbacks are posted to the main looper, so refreshState runs on the UI thread.
        val handler = Handler(requireContext().mainLooper)
        settingsObserver = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                viewModel.refreshState()
            }
        }

        binding!!.setVolume(viewModel.volumeState)

        binding!!.mediaSlider.slider.addOnSliderTouchListener(
            SliderValueListener(ringtoneProgressListener, this)
        )

        binding!!.ringSlider.slider.addOnSliderTouchListener(
            SliderValueListener(musicProgressListener, this)
        )

        binding!!.alarmSlider.slider.addOnSliderTouchListener(
            SliderValueListener(notificationProgressListener, this)
        )

        binding!!.notificationSlider.slider.addOnSliderTouchListener(
            SliderValueListener(systemProgressListener, this)
        )

        binding!!.speakerSlider.slider.addOnSliderTouchListener(
            SliderValueListener(alarmProgressListener, this)
        )

        binding!!.systemSlider.slider.addOnSliderTouchListener(
            SliderValueListener(voiceCallProgressListener, this)
        )

        // notifyForDescendants is true, so a change to any system setting under this URI triggers
        // onChange, not only volume entries.
        requireContext().contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI, true, settingsObserver
        )
    }
}
