package pl.solberia.mimetec.domain.sync;

import app.repository.SyncEventHandler;

import app.command3.LogCallbacks;

import app.di.component.SyncDependencies;

import rb.a_2;

import rx.scheduler.SchedulerProvider;

import app.devicecontrol.TimerController;

/**
 * Holds only providers; nothing is resolved until get, which builds a fresh listener on each call.
 */
public final class RegisterPlayIntegrityListener_Factory implements a_2<RegisterPlayIntegrityListener> {
  private final a_2<SyncDependencies> outputPortProvider;

  private final a_2<TimerController> workSchedulerApiProvider;

  private final a_2<SchedulerProvider> schedulerProvider;

  private final a_2<SyncEventHandler> localDaoProvider;

  private final a_2<LogCallbacks> loggerProvider;

  public RegisterPlayIntegrityListener_Factory(a_2<SyncDependencies> outputPortProvider,
      a_2<TimerController> workSchedulerApiProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<SyncEventHandler> localDaoProvider,
      a_2<LogCallbacks> loggerProvider) {
    this.outputPortProvider = outputPortProvider;
    this.workSchedulerApiProvider = workSchedulerApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.localDaoProvider = localDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RegisterPlayIntegrityListener get() {
    // Providers are resolved in constructor order, and newInstance expects its arguments in that
    // same order.
    return newInstance(outputPortProvider.get(), workSchedulerApiProvider.get(), schedulerProvider.get(), localDaoProvider.get(), loggerProvider.get());
  }

  /**
   * This static helper is equivalent to calling the constructor with the same five providers.
   */
  public static RegisterPlayIntegrityListener_Factory create(
      a_2<SyncDependencies> outputPortProvider,
      a_2<TimerController> workSchedulerApiProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<SyncEventHandler> localDaoProvider,
      a_2<LogCallbacks> loggerProvider) {
    return new RegisterPlayIntegrityListener_Factory(outputPortProvider, workSchedulerApiProvider, schedulerProvider, localDaoProvider, loggerProvider);
  }

  /**
   * Builds the listener from dependencies that are already resolved, bypassing the providers
   * entirely.
   */
  public static RegisterPlayIntegrityListener newInstance(SyncDependencies outputPort,
      TimerController workSchedulerApi, SchedulerProvider scheduler, SyncEventHandler localDao,
      LogCallbacks logger) {
    return new RegisterPlayIntegrityListener(outputPort, workSchedulerApi, scheduler, localDao, logger);
  }
}
