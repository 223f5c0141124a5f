package pl.solberia.mimetec.app.extension

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * Null when no NavHostFragment can be found for this fragment.
 */
fun Fragment.findNavController(): NavController? {
    return try {
        NavHostFragment.findNavController(this)
    } catch (ex: Exception) {
        null
    }
}

/**
 * Does nothing if there is no controller or navigate throws.
 */
fun Fragment.navigate(directions: NavDirections) {
    findNavController()?.apply {
        try {
            navigate(directions)
        } catch (ex: Exception) {
        }
    }
}
