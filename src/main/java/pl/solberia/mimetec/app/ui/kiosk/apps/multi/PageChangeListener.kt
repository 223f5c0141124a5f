package pl.solberia.mimetec.app.ui.kiosk.apps.multi

import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the fragment's pending pager position on the page the user is on, so a new layout emission
 * restores that page rather than the one saved before.
 */
class PageChangeListener(private val fragment: KioskAppsFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.pendingPagerPosition = position
    }
}
