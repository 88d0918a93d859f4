/*
 * Lists four verification channels with int codes 1 to 4; the constructor ignores the code, so
 * constants carry only identity.
 */
package app.learnmore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VerificationChannel {
  EMAIL(1),
  PHONE(2),
  PHONE_UPDATE(3),
  EMAIL_UPATE(4);

  public static final VerificationChannel.Companion Companion = new VerificationChannel.Companion((DefaultConstructorMarker)null);

  private VerificationChannel(int value) {
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
