/*
 * Sets an APN builder's proxy from a host name string instead.
 */
package apn;

import android.telephony.data.ApnSetting;

public final class ApnProxyHostSetter {

    public static void setProxyHost(ApnSetting.Builder builder, String proxyHost) {
        builder.setProxyAddress(proxyHost);
    }



}
