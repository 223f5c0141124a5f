/*
 * Sets the MMS proxy on an APN builder from an InetAddress, changing the builder in place.
 */
package apn;

import android.telephony.data.ApnSetting;

import java.net.InetAddress;

public final class ApnMmsProxyAddressSetter {

    public static void setMmsProxyAddress(ApnSetting.Builder builder, InetAddress mmsProxy) {
        builder.setMmsProxyAddress(mmsProxy);
    }



}
