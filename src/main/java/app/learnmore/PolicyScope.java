/*
 * Lists three policy scopes, each given an int code 0 to 2 that the constructor discards.
 */
package app.learnmore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PolicyScope {
  BOTH(0),
  TERMS(1),
  POLICY(2);

  public static final PolicyScope.Companion Companion = new PolicyScope.Companion((DefaultConstructorMarker)null);

  PolicyScope(int value) {
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
