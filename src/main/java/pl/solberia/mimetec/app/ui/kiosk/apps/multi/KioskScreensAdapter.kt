/*
 * Supplies ViewPager2 with one KioskScreenFragment per screen, each screen being a list of element
 * rows. Item ids equal positions, so fragments are keyed by index, and a change payload refills
 * the fragment already created for that page instead of rebinding it in full.
 */
package pl.solberia.mimetec.app.ui.kiosk.apps.multi

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import pl.solberia.mimetec.domain.kiosk.KioskElement

class KioskScreensAdapter(
    fragment: KioskAppsFragment
) : FragmentStateAdapter(fragment) {

    private val fragment: Fragment = fragment

    var label: String? = null

    var screens by AdapterBindingProperty(listOf<List<List<KioskElement>>>(), this)
    override fun getItemCount(): Int {
        return screens.size
    }

    override fun createFragment(position: Int): Fragment {
        return KioskScreenFragment.getInstance(screens[position])
    }

    /**
     * Ids are positions, so containsItem only has to check that the index still exists; with two
     * screens, id 3 is reported missing.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // A payload refills the already created screen fragment; otherwise the item is bound in full.
    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            fragment.childFragmentManager.findFragmentByTag("f${holder.itemId}")?.let {
                (it as? KioskScreenFragment)
                    ?.populateElements((payloads.last() as? List<List<KioskElement>>)!!)
            } ?: onBindViewHolder(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return screens.getOrNull(itemId.toInt()) != null
    }

}
