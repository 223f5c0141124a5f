/*
 * Data-binding observable holding a single integer state, exposed to Java as a plain field.
 */
package pl.solberia.mimetec.app.ui.kiosk

import androidx.databinding.BaseObservable

internal class KioskObservableState : BaseObservable() {

  @JvmField
  var state: Int = 0
}
