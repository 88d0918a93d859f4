/*
 * Immutable account-setting row value made of an id, a non-null title, a drawable resource and a
 * tint flag. Two instances are equal only when all four fields match.
 */
package app.wallet.model;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSetting {
  public final int id;
  public final String title;
  public final int iconRes;
  public final boolean tint;

  public AccountSetting(int id, String title, @DrawableRes int iconRes, boolean tint) {
    // Throws at construction when title is null, so every instance has a title.
    Intrinsics.checkNotNullParameter(title, "title");
    this.id = id;
    this.title = title;
    this.iconRes = iconRes;
    this.tint = tint;
  }

  /**
   * Compares every field that hashCode uses, which keeps equal objects hashing alike.
   */
  public boolean equals(Object o) {
      if (this != o) {
          if (o instanceof AccountSetting) {
              AccountSetting other = (AccountSetting)o;
              if (this.id == other.id && Intrinsics.areEqual(this.title, other.title) && this.iconRes == other.iconRes && this.tint == other.tint) {
                  return true;
              }

              return false;
          }

          return false;
      }

      return true;
  }

  /**
   * Combines the fields in declaration order with factor 31, with tint counting as 1 or 0. For
   * example, id 1, title "a" (hash 97), iconRes 5 and tint true give 31+97=128, 128*31+5=3973,
   * then 3973*31+1=123164.
   */
  public int hashCode() {
      int result = this.id * 31;
      String title = this.title;
      int hash;
      if (title != null) {
          hash = title.hashCode();
      } else {
          hash = 0;
      }

      hash = (result + hash) * 31 + this.iconRes;
      hash *= 31;
      int tintBit = this.tint ? 1 : 0;
      int tintHash = tintBit;
      if (tintBit != 0) {
          tintHash = 1;
      }

      return hash + tintHash;
  }

  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("AccountSetting(id=");
      sb.append(this.id);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", icon=");
      sb.append(this.iconRes);
      sb.append(", tint=");
      sb.append(this.tint);
      sb.append(")");
      return sb.toString();
  }
}
