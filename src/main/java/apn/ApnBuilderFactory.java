/*
 * Creates a new, empty ApnSetting builder on each call.
 */
package apn;

import android.telephony.data.ApnSetting;

public final class ApnBuilderFactory {

    public static ApnSetting.Builder createBuilder() {

        return new ApnSetting.Builder();
    }
}
