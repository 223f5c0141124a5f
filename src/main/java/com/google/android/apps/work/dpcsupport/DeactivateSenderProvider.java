package com.google.android.apps.work.dpcsupport;

/**
 * Receives the result of the Play Services update that starts after checkin, and continues the
 * setup: on success it goes on to remove enroller accounts at 70%, otherwise it reports the error.
 */
public final class DeactivateSenderProvider extends WorkingEnvironmentCallback {

  public final WorkingEnvironmentSetup setup;

  public DeactivateSenderProvider(WorkingEnvironmentSetup setup) {
    this.setup = setup;
  }

  @Override
  public void onSuccess() {
    setup.reportProgress(0.7F);
    setup.removeEnrollerAccounts();
  }

  @Override
  public void onError(Error error) {
    setup.reportError(error);
  }

  @Override
  public void onFailure(Error error, Throwable e) {
    setup.callback.onFailure(error, e);
  }
}
