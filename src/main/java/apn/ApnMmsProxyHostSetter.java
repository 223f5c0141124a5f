/*
 * Sets the MMS proxy on an APN builder from a host name string.
 */
package apn;

import android.telephony.data.ApnSetting;

public final class ApnMmsProxyHostSetter {

    public static void setMmsProxyHost(ApnSetting.Builder builder, String mmsProxyHost) {
        builder.setMmsProxyAddress(mmsProxyHost);
    }



}
