/*
 * Sets an APN builder's proxy from an InetAddress, changing the builder in place.
 */
package apn;

import android.telephony.data.ApnSetting;

import java.net.InetAddress;

public final class ApnProxyAddressSetter {

    public static void setProxyAddress(ApnSetting.Builder builder, InetAddress address) {
        builder.setProxyAddress(address);
    }



}
