/*
 * Writes the given MVNO match type into an APN settings builder.
 */
package apn;

import android.telephony.data.ApnSetting;

public final class ApnMvnoTypeSetter {

    public static void setMvnoType(ApnSetting.Builder builder, int mvnoType) {
        builder.setMvnoType(mvnoType);
    }



}
