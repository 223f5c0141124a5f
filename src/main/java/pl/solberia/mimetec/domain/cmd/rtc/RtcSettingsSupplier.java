/*
 * Callable that creates a new TaskOptions from false, true and null on each call.
 */
package pl.solberia.mimetec.domain.cmd.rtc;

import java.util.concurrent.Callable;

import domain.task.result.TaskOptions;

public final class RtcSettingsSupplier implements Callable<TaskOptions> {
    @Override
    public TaskOptions call() {
        return new TaskOptions(false, true, null);
    }
}
