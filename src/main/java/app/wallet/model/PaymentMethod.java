/*
 * Kinds of payment and withdrawal method, each with a fixed int code that equals its declaration
 * position; the Companion holds no members.
 */
package app.wallet.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PaymentMethod {
  CREDIT_CARD(0), BANK(1), PAYPAL_FOR_WITHDRAWAL(2), PAYPAL_FOR_PAYMENT(3);

  public static final Companion Companion = new Companion(null);
  public final int code;

  private PaymentMethod(int code) {
    this.code = code;
  }

  public static final class Companion
   {
    public Companion(DefaultConstructorMarker $constructor_marker) {
    }
  }
}
