/*
 * Sets the IP protocol constant an APN builder uses while the device is roaming.
 */
package apn;

import android.telephony.data.ApnSetting;

public final class ApnRoamingProtocolSetter {

    public static void setRoamingProtocol(ApnSetting.Builder builder, int roamingProtocol) {
        builder.setRoamingProtocol(roamingProtocol);
    }



}
