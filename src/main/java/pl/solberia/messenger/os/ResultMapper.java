/*
 * Picks its mapping by variant: 0 unwraps a response envelope to its response, and any other value
 * turns a Throwable into error info from ErrorFactory.
 */
package pl.solberia.messenger.os;

import messenger2.MessengerResponseEnvelope;

public final class ResultMapper implements io.reactivex.rxjava3.functions.Function {
  public final int variant;

  public ResultMapper(int variant) {
    this.variant = variant;
  }

  @Override
  public Object apply(Object object) {
    // The input must match the variant, or the cast throws ClassCastException.
    switch (variant) {
      case 0: {
        MessengerResponseEnvelope responseEnvelope = (MessengerResponseEnvelope) object;
        return responseEnvelope.getResponse();
      }
      default: {
        return ErrorFactory.INSTANCE.createErrorInfo(
                (Throwable) object,
                "it",
                false,
                false,
                null);
      }
    }
  }
}
