/*
 * Wraps the view model's alarm volume setter as an (Int) -> Unit callback.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.volume

internal class SetAlarmVolume(val viewModel: VolumeViewModel) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        viewModel.volumeController.setAlarmVolume(volume)
    }
}
