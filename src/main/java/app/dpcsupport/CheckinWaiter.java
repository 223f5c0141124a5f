/*
 * Waits for either a matching broadcast or a timeout and reports the checkin result at most once.
 * The constructor builds a receiver that, for actions in the filter, posts completeCheckin(false)
 * to the handler, while a timeout task calls completeCheckin(true). completeCheckin locks the
 * waiter, sets done, unregisters the receiver and reports to the CheckinScheduler callback
 * according to waiter.f.hasAndroidId().
 */
package app.dpcsupport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback;
import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;
import com.google.android.apps.work.dpcsupport.CheckinScheduler;

/**
 * Waits for checkin to complete.
 */
public abstract class CheckinWaiter {
    public final Context context;
    public final IntentFilter intentFilter;
    public BroadcastReceiver receiver;
    /**
     * Starts false and is set to true only inside completeCheckin under the waiter's lock, so
     * whichever of broadcast or timeout arrives second finds it true and returns.
     */
    public boolean done;

    public CheckinWaiter(
            Context context,
            final Handler handler,
            IntentFilter optionalIntentFilter,
            long timeoutMillis) {
        this.context = context;
        this.intentFilter = optionalIntentFilter;

        // Completes the checkin when a broadcast matching the filter arrives.
        receiver =
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        final String action = intent.getAction();
                        // Broadcasts whose action isn't in the filter are ignored, and matching
                        // ones finish on the handler's thread rather than inside onReceive.
                        if (!intentFilter.hasAction(action)) {
                            return;
                        }

                        handler.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        completeCheckin(CheckinWaiter.this, false);
                                    }
                                });
                    }
                };

        done = false;
    }

    public static void completeCheckin(CheckinWaiter checkinWaiter, boolean onTimeout) {
        synchronized (checkinWaiter) {
            if (checkinWaiter.done) {
                // The checkin has already completed or timed out; nothing to do.
                return;
            }
            checkinWaiter.done = true;

            // Unregister receiver and clear references to it.
            if (checkinWaiter.receiver != null) {
                checkinWaiter.context.unregisterReceiver(checkinWaiter.receiver);
                checkinWaiter.receiver = null;
            }

            if (onTimeout) {
                // Every subclass must be CheckinScheduler, or this cast throws.
                final CheckinScheduler waiter = (CheckinScheduler) checkinWaiter;
                final boolean androidId = waiter.f.hasAndroidId();
                final WorkingEnvironmentCallback callback = waiter.e;
                // A timeout still reports success when waiter.f.hasAndroidId() returns true.
                if (androidId) {
                    Log.w("dornerix", "Checkin completed after timeout.");
                    callback.onSuccess();
                } else {
                    Log.e("dornerix", "Timeout waiting for checkin.");
                    callback.onError(Error.CHECKIN_TIMEOUT);
                }
            } else {
                final CheckinScheduler waiter = (CheckinScheduler) checkinWaiter;
                final boolean androidId = waiter.f.hasAndroidId();
                final WorkingEnvironmentCallback callback = waiter.e;
                // After a broadcast, a missing Android ID gives
                // CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND rather than the timeout error.
                if (androidId) {
                    Log.i("dornerix", "Checkin completed successfully.");
                    callback.onSuccess();
                } else {
                    Log.e("dornerix", "Checkin complete but no android id found.");
                    callback.onError(Error.CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND);
                }
            }
        }
    }
}
