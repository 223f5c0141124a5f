package pl.solberia.mimetec.app.ui.kiosk.apps.multi

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pl.solberia.mimetec.domain.kiosk.KioskElement
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds the kiosk screens of an adapter: assigning new screens tells the adapter only what
 * changed, with the new screen as the payload of a changed page (KioskScreensDiffCallback).
 */
class AdapterBindingProperty(
    private var value: List<List<List<KioskElement>>>,
    private val adapter: RecyclerView.Adapter<*>,
) : ReadWriteProperty<Any?, List<List<List<KioskElement>>>> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): List<List<List<KioskElement>>> = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<List<List<KioskElement>>>) {
        val diff = DiffUtil.calculateDiff(KioskScreensDiffCallback(this.value, value))
        this.value = value
        diff.dispatchUpdatesTo(adapter)
    }
}
