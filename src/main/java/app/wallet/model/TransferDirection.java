/*
 * Two transfer directions; each constant's code is passed to the constructor but not stored, and
 * the Companion has no members.
 */
package app.wallet.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TransferDirection {
  WITHDRAWAL(0), PAYMENT(1);

  public static final Companion Companion = new Companion(null);

  TransferDirection(int code) {
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {
    }
  }
}
