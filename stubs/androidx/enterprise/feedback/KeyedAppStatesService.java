// Stands in for androidx.enterprise.feedback.KeyedAppStatesService (enterprise-feedback, served by no registry): the
// service that managed apps bind with the action androidx.enterprise.feedback.action.APP_STATES to report keyed app
// states. Own code, written from EnterpriseFeedbackService: a Messenger receives the states on a background thread,
// stamps each with the sender's package and the time, and hands them to onReceive. The message layout below (what,
// bundle keys) is this stand-in's own; a reporter has to use the same one.
package androidx.enterprise.feedback;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.Collection;

public abstract class KeyedAppStatesService extends Service {
    public static final String ACTION_APP_STATES = "androidx.enterprise.feedback.action.APP_STATES";
    /** Message.what of a report; its data Bundle holds STATES (a list of Bundles) and REQUEST_SYNC. */
    public static final int WHAT_APP_STATES = 1;
    public static final String STATES = "androidx.enterprise.feedback.STATES";
    public static final String REQUEST_SYNC = "androidx.enterprise.feedback.REQUEST_SYNC";
    public static final String KEY = "key";
    public static final String SEVERITY = "severity";
    public static final String MESSAGE = "message";
    public static final String DATA = "data";

    private HandlerThread thread;
    private Messenger messenger;

    /** Called on a background thread with the states one app sent in one report. */
    public abstract void onReceive(Collection<ReceivedKeyedAppState> states, boolean requestSync);

    @Override
    public IBinder onBind(Intent intent) {
        synchronized (this) {
            if (messenger == null) {
                thread = new HandlerThread("KeyedAppStatesService");
                thread.start();
                messenger = new Messenger(new IncomingHandler(thread.getLooper()));
            }
            return messenger.getBinder();
        }
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            if (thread != null) thread.quitSafely();
        }
        super.onDestroy();
    }

    private final class IncomingHandler extends Handler {
        IncomingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != WHAT_APP_STATES) {
                super.handleMessage(msg);
                return;
            }
            Bundle bundle = msg.getData();
            ArrayList<Bundle> sent = bundle.getParcelableArrayList(STATES);
            if (sent == null) return;
            String[] packages = getPackageManager().getPackagesForUid(msg.sendingUid);
            String packageName = packages != null && packages.length > 0 ? packages[0] : null;
            long now = System.currentTimeMillis();
            ArrayList<ReceivedKeyedAppState> states = new ArrayList<>(sent.size());
            for (Bundle state : sent) {
                String key = state.getString(KEY);
                if (key == null) continue;
                states.add(new ReceivedKeyedAppState(packageName, now, key, state.getInt(SEVERITY),
                        state.getString(MESSAGE), state.getString(DATA)));
            }
            if (!states.isEmpty()) onReceive(states, bundle.getBoolean(REQUEST_SYNC));
        }
    }
}
