/*
 * Sets the IP protocol constant an APN builder uses on home networks.
 */
package apn;

import android.telephony.data.ApnSetting;

public final class ApnProtocolSetter {

    public static void setProtocol(ApnSetting.Builder builder, int protocol) {
        builder.setProtocol(protocol);
    }



}
