/*
 * Bindable brightness level and automatic flag for data binding. supported stays fixed after
 * construction.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.brightness

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BrightnessState(
    @get:Bindable var level: Int,
    val supported: Boolean,
    @get:Bindable var automatic: Boolean,
) :
    BaseObservable()
