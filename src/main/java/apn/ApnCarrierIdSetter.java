/*
 * Writes the given carrier ID into an APN settings builder.
 */
package apn;

import android.telephony.data.ApnSetting;

public final class ApnCarrierIdSetter {

    public static void setCarrierId(ApnSetting.Builder builder, int carrierId) {
        builder.setCarrierId(carrierId);
    }



}
