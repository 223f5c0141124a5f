/*
 * Marks an APN builder carrier-enabled and returns the builder for chaining.
 */
package apn;

import android.telephony.data.ApnSetting;

public final class ApnCarrierEnabler {

    public static ApnSetting.Builder enableCarrier(ApnSetting.Builder builder) {
        return builder.setCarrierEnabled(true);
    }

}
