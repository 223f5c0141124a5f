package app.callbacks;

import app.devicecontrol.ApkInfoApi;

/**
 * A callback performing no operations.
 */
public final class NoOpCallback implements ApkInfoApi {

  /**
   * Both methods are empty, so this fits wherever a callback is required.
   */
  @Override
  public void onStart() {}

  @Override
  public void onFinish() {
  }
}
