/*
 * Wraps the view model's voice call volume setter as an (Int) -> Unit callback.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.volume

internal class SetVoiceCallVolume(val viewModel: VolumeViewModel) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        viewModel.volumeController.setVoiceCallVolume(volume)
    }
}
