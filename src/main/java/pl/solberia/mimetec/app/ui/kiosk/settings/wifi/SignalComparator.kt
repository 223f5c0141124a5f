/*
 * Orders Wi-Fi entries by signal level, strongest first.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import java.util.Comparator

class SignalComparator<T: WifiData>: Comparator<T> {
    /**
     * Swapping the arguments gives descending order, so level 4 sorts ahead of level 1.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(o2.level, o1.level)
}
