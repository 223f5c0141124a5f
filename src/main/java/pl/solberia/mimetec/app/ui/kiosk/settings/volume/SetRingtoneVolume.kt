/*
 * Wraps the view model's ring volume setter as an (Int) -> Unit callback.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.volume

internal class SetRingtoneVolume(val viewModel: VolumeViewModel) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        viewModel.volumeController.setRingVolume(volume)
    }
}
