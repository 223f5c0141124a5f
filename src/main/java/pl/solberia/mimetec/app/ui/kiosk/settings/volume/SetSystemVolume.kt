/*
 * Wraps the view model's system volume setter as an (Int) -> Unit callback.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.volume

internal class SetSystemVolume(val viewModel: VolumeViewModel) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        viewModel.volumeController.setSystemVolume(volume)
    }
}
