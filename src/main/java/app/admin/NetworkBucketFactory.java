/*
 * Creates a fresh, unpopulated network statistics bucket on each call.
 */
package app.admin;

import android.app.usage.NetworkStats;

public final class NetworkBucketFactory {
    public static NetworkStats.Bucket createBucket() {
        return new NetworkStats.Bucket();
    }
}
