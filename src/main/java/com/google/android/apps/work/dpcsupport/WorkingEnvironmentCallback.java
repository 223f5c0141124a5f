package com.google.android.apps.work.dpcsupport;

/**
 * Receives the outcome of preparing the device's working environment (Play Services and Play
 * Store up to date, checkin done, work account added): success, an error, or progress on the way.
 */
public abstract class WorkingEnvironmentCallback {

  /** Why preparing the working environment stopped. */
  public enum Error {
    CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND,
    CHECKIN_TIMEOUT,
    EMPTY_TOKEN,
    ENABLE_WORK_ACCOUNT_AUTHENTICATOR_TIMEOUT,
    EXCEPTION_ADDING_ACCOUNT,
    EXCEPTION_REMOVING_ACCOUNT,
    EXCEPTION_ENSURING_WORKING_ENVIRONMENT,
    FAILED_PRECONDITION,
    FAILED_TO_REMOVE_ENROLLER_ACCOUNT,
    PLAY_SERVICES_NOT_FOUND,
    PLAY_SERVICES_OUTDATED,
    PLAY_SERVICES_PACKAGE_UPDATE_FAILED,
    PLAY_SERVICES_SESSION_NOT_FOUND,
    PLAY_SERVICES_UPDATE_CONNECTION_FAILED,
    PLAY_SERVICES_UPDATE_FAILED_TO_START,
    PLAY_SERVICES_UPDATE_REMOTE_FAILURE,
    PLAY_SERVICES_UPDATE_TIMEOUT,
    PLAY_STORE_NOT_FOUND,
    PLAY_STORE_OUTDATED,
    PLAY_STORE_SIGNATURE_MISMATCH
  }

  public abstract void onSuccess();

  public abstract void onError(Error error);

  /** An error with the exception that caused it; handled as {@link #onError} unless overridden. */
  public void onFailure(Error error, Throwable e) {
    onError(error);
  }

  /** Progress from 0 to 1; ignored unless overridden. */
  public void onProgress(float progress) {
  }
}
