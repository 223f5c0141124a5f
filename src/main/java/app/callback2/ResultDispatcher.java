/*
 * Registers listeners, each paired with an Executor, and accepts NetworkOwner results through
 * dispatch.
 */
package app.callback2;

import app.support.NetworkOwner;

import java.util.concurrent.Executor;

public interface ResultDispatcher {

    void subscribe(Executor executor, ResultListener listener);

    void dispatch(NetworkOwner result);
}
