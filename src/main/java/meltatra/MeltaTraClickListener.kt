/*
 * On click, it builds a location settings request that holds one high-accuracy LocationRequest,
 * sets setAlwaysShow(true), and hands the request to the presenter's view. When no view is
 * attached, the click does nothing.
 */
package meltatra

import android.view.View

import com.google.android.gms.location.LocationRequest

import java.util.ArrayList

import com.google.android.gms.location.LocationSettingsRequest

import pl.solberia.mimetec.app.ui.location.MeltaTraActivity

class MeltaTraClickListener(val activity: MeltaTraActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view: MeltaTraView? = activity.presenter.view
        if (view != null) {
            val req: LocationRequest = LocationRequest.create()
            req.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            // The builder takes a collection, so the single request is wrapped in a list.
            val list = ArrayList<LocationRequest>()
            list.add(req)
            view.requestLocationUpdates(LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).build())
        }
    }
}
