/*
 * Immutable wallet entry made of an id, a non-null title and a drawable resource, compared and
 * hashed by all three fields.
 */
package app.wallet.model;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class Wallet {
  public final int id;
  public final String title;
  public final int iconRes;

  public Wallet(int id, String title, @DrawableRes int iconRes) {
    // Rejects a null title at construction, so equals and hashCode always see a title.
    Intrinsics.checkNotNullParameter(title, "title");
    this.id = id;
    this.title = title;
    this.iconRes = iconRes;
  }

  public boolean equals(Object o) {
      if (this != o) {
          if (o instanceof Wallet) {
              Wallet other = (Wallet)o;
              if (this.id == other.id && Intrinsics.areEqual(this.title, other.title) && this.iconRes == other.iconRes) {
                  return true;
              }

              return false;
          }

          return false;
      }

      return true;
  }

  /**
   * For example, id 3, title "a" (hash 97) and iconRes 7 give 93+97=190, then 190*31+7=5897.
   */
  public int hashCode() {
      int result = this.id * 31;
      String title = this.title;
      int titleHash;
      if (title != null) {
          titleHash = title.hashCode();
      } else {
          titleHash = 0;
      }

      return (result + titleHash) * 31 + this.iconRes;
  }

  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Wallet(id=");
      sb.append(this.id);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", icon=");
      sb.append(this.iconRes);
      sb.append(")");
      return sb.toString();
  }
}
