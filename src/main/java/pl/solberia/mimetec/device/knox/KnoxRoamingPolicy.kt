package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.restriction.RoamingPolicy
import app.knox.BooleanSetting

class KnoxRoamingPolicy(private val roamingPolicy: RoamingPolicy) : BooleanSetting {
    override fun setValue(isOn: Boolean) {
        // The result of setRoamingData is discarded.
        roamingPolicy.setRoamingData(isOn)
    }
}
