/*
 * Mutable pair of optional Joda LocalDate bounds, where a null bound means unset. It is
 * Parcelable, writing both dates as Serializable objects with dateFrom first. Equality and hashing
 * treat two null bounds as matching.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionFilter implements Parcelable {
  public static final Parcelable.Creator<TransactionFilter> CREATOR = new TransactionFilterCreator();
  public LocalDate dateFrom;
  public LocalDate dateTo;

  public TransactionFilter(LocalDate dateFrom, LocalDate dateTo) {
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
  }

  // Default-arguments constructor: both dates start out empty.
  public TransactionFilter(LocalDate dateFrom, LocalDate dateTo, int defaults) {
      // Neither the passed dates nor the mask are read, so any call through this constructor
      // yields both bounds null; use the two-argument constructor to set them.
      this.dateFrom = null;
      this.dateTo = null;
  }

  public TransactionFilter() {
      // Delegates to the defaults constructor, which leaves both bounds null.
      this((LocalDate)null, (LocalDate)null, 3);
  }

  public int describeContents() {
      return 0;
  }

  public boolean equals(Object o) {
      if (this != o) {
          if (o instanceof TransactionFilter) {
              TransactionFilter other = (TransactionFilter)o;
              if (Intrinsics.areEqual(this.dateFrom, other.dateFrom) && Intrinsics.areEqual(this.dateTo, other.dateTo)) {
                  return true;
              }

              return false;
          }

          return false;
      }

      return true;
  }

  /**
   * A null bound hashes to 0, so a filter with both bounds unset hashes to 0 and equals any other
   * such filter.
   */
  public int hashCode() {
      LocalDate date = this.dateFrom;
      int fromHash;
      if (date != null) {
          fromHash = date.hashCode();
      } else {
          fromHash = 0;
      }

      date = this.dateTo;
      int toHash;
      if (date != null) {
          toHash = date.hashCode();
      } else {
          toHash = 0;
      }

      return fromHash * 31 + toHash;
  }

  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TransactionFilter(dateFrom=");
      sb.append(this.dateFrom);
      sb.append(", dateTo=");
      sb.append(this.dateTo);
      sb.append(")");
      return sb.toString();
  }

  public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // writeSerializable accepts null, so unset bounds are written as null; createFromParcel
      // reads the two values back in this same order.
      parcel.writeSerializable(this.dateFrom);
      parcel.writeSerializable(this.dateTo);
  }

  public static final class TransactionFilterCreator implements Creator<TransactionFilter> {
    public TransactionFilter createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        return new TransactionFilter((LocalDate)in.readSerializable(), (LocalDate)in.readSerializable());
    }

    public TransactionFilter[] newArray(int size) {
        return new TransactionFilter[size];
    }
  }
}
