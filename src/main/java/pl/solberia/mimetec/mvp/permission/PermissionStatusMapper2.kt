/*
 * Maps each (permission data, granted) pair to an entry of a GsonPermissionStatus, keyed by the
 * permission type's name.
 */
package pl.solberia.mimetec.mvp.permission

import android.util.Pair
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.permission.GsonPermissionStatus
import pl.solberia.mimetec.domain.permission.PermissionData
import java.util.HashMap
import java.util.Locale

class PermissionStatusMapper2(val holder: PermissionModel) :
    Function<List<Pair<PermissionData, Boolean>>, GsonPermissionStatus> {

    override fun apply(components: List<Pair<PermissionData, Boolean>>): GsonPermissionStatus {
        // Permission names are sent in lower case
        val statuses = HashMap<String, Boolean>()
        for (pair in components) {
            // Locale.UK keeps the lowercasing independent of the device locale; pairs whose types
            // give the same name overwrite each other, so the last one wins.
            statuses[pair.first.getPermissionType().name.lowercase(Locale.UK)] = pair.second
        }
        return GsonPermissionStatus(statuses)
    }

}
