/*
 * Injection factory that constructs RegisterPlayIntegrityListener from five dependencies:
 * SyncDependencies, TimerController, SchedulerProvider, SyncEventHandler and LogCallbacks. Callers
 * holding providers use create and then get. Callers that already have the instances call
 * newInstance directly. get resolves all five providers on each call and funnels them through
 * newInstance, so the listener is constructed in one place. The provider fields are final and
 * assigned once in the constructor.
 */
package pl.solberia.mimetec.domain.sync;

import app.repository.SyncEventHandler;

import app.command3.LogCallbacks;

import app.di.component.SyncDependencies;

import javax.inject.Provider;

import rx.scheduler.SchedulerProvider;

import app.devicecontrol.TimerController;

public final class RegisterPlayIntegrityListener_Factory implements Provider<RegisterPlayIntegrityListener> {
  private final Provider<SyncDependencies> outputPortProvider;

  private final Provider<TimerController> workSchedulerApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncEventHandler> localDaoProvider;

  private final Provider<LogCallbacks> loggerProvider;

  public RegisterPlayIntegrityListener_Factory(Provider<SyncDependencies> outputPortProvider,
      Provider<TimerController> workSchedulerApiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<SyncEventHandler> localDaoProvider,
      Provider<LogCallbacks> loggerProvider) {
    this.outputPortProvider = outputPortProvider;
    this.workSchedulerApiProvider = workSchedulerApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.localDaoProvider = localDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RegisterPlayIntegrityListener get() {
    // Providers are read in constructor order. Each call yields a new listener, even if the
    // providers hand back shared objects.
    return newInstance(outputPortProvider.get(), workSchedulerApiProvider.get(), schedulerProvider.get(), localDaoProvider.get(), loggerProvider.get());
  }

  public static RegisterPlayIntegrityListener_Factory create(
      Provider<SyncDependencies> outputPortProvider,
      Provider<TimerController> workSchedulerApiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<SyncEventHandler> localDaoProvider,
      Provider<LogCallbacks> loggerProvider) {
    return new RegisterPlayIntegrityListener_Factory(outputPortProvider, workSchedulerApiProvider, schedulerProvider, localDaoProvider, loggerProvider);
  }

  public static RegisterPlayIntegrityListener newInstance(SyncDependencies outputPort,
      TimerController workSchedulerApi, SchedulerProvider scheduler, SyncEventHandler localDao,
      LogCallbacks logger) {
    // The single construction point used by get. Parameter order must stay aligned with the
    // listener's constructor.
    return new RegisterPlayIntegrityListener(outputPort, workSchedulerApi, scheduler, localDao, logger);
  }
}
