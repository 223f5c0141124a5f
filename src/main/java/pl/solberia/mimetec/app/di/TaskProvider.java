/*
 * Creates a new SmsJsonSerializer on each call; the TaskComponent held since construction matters
 * only as a non-null precondition.
 */
package pl.solberia.mimetec.app.di;

import app.task.component.TaskComponent;
import sms.json.SmsJsonSerializer;

public final class TaskProvider implements javax.inject.Provider {
  public final TaskComponent dependency;

  public TaskProvider(TaskComponent dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the component for null
    dependency.getClass();
    return new SmsJsonSerializer();
  }
}
