/*
 * Immutable notification preference made of an id, a non-null title and three channel flags for
 * email, SMS and push. It has value equality and Parcelable support so it can travel in Bundles
 * and Intents. writeToParcel and NotificationCreator.createFromParcel must agree on field order:
 * id, title, then the three flags, each written as the int 1 or 0.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Notification implements Parcelable {
  public static final Parcelable.Creator<Notification> CREATOR = new NotificationCreator();
  public final int id;
  public final String title;
  public final boolean isEmail;
  public final boolean isSms;
  public final boolean isPush;

  public Notification(int id, String title, boolean isEmail, boolean isSms, boolean isPush) {
    // A parcel that yields a null title fails this check inside createFromParcel.
    Intrinsics.checkNotNullParameter(title, "title");
    this.id = id;
    this.title = title;
    this.isEmail = isEmail;
    this.isSms = isSms;
    this.isPush = isPush;
  }

  public int describeContents() {
      return 0;
  }

  public boolean equals(Object o) {
      if (this != o) {
          if (o instanceof Notification) {
              Notification other = (Notification)o;
              if (this.id == other.id && Intrinsics.areEqual(this.title, other.title) && this.isEmail == other.isEmail && this.isSms == other.isSms && this.isPush == other.isPush) {
                  return true;
              }

              return false;
          }

          return false;
      }

      return true;
  }

  /**
   * Folds the id, the title hash and the three flags (as 1 or 0) with factor 31. For example, id
   * 2, title "a" (hash 97) and all flags false give 62+97=159, 4929, 152799, then 4736769; turning
   * isPush on adds 1.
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

      result = (result + hash) * 31;
      int bit = this.isEmail ? 1 : 0;
      int acc = bit;
      if (bit != 0) {
          acc = 1;
      }

      acc = (result + acc) * 31;
      int sum = this.isSms ? 1 : 0;
      sum = acc + sum;
      hash = sum * 31;
      int pushBit = this.isPush ? 1 : 0;
      bit = pushBit;
      if (pushBit != 0) {
          bit = 1;
      }

      return hash + bit;
  }

  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Notification(id=");
      sb.append(this.id);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", isEmail=");
      sb.append(this.isEmail);
      sb.append(", isSMS=");
      sb.append(this.isSms);
      sb.append(", isPush=");
      sb.append(this.isPush);
      sb.append(")");
      return sb.toString();
  }

  public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeInt(this.id);
      parcel.writeString(this.title);
      parcel.writeInt(this.isEmail ? 1 : 0);
      parcel.writeInt(this.isSms ? 1 : 0);
      parcel.writeInt(this.isPush ? 1 : 0);
  }

  public static final class NotificationCreator implements Creator<Notification> {
    public Notification createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        // Java evaluates arguments left to right, so the reads consume values in the order
        // writeToParcel wrote them.
        return new Notification(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
    }

    /**
     * Returns an array of nulls of the requested size.
     */
    public Notification[] newArray(int size) {
        return new Notification[size];
    }
  }

}
