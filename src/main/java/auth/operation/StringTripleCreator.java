/*
 * Rebuilds a StringTripleParcelable from a SafeParcel-formatted Parcel by reading tagged fields
 * until the object's end, in whatever order they appear.
 */
package auth.operation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel source) {
    String first = null;
    String second = null;
    String third = null;
    int outerEndIndex = SafeParcelReader.validateObjectHeader(source);
    while (source.dataPosition() < outerEndIndex) {
      int intHeader = source.readInt();
      // The low 16 bits of the header hold the field id. Ids 1, 2 and 3 fill the strings and any
      // other id is skipped, so a field that was never written stays null.
      switch (intHeader & 65535) {
        case 1:
          first = SafeParcelReader.createString(source, intHeader);
          break;
        case 2:
          second = SafeParcelReader.createString(source, intHeader);
          break;
        case 3:
          third = SafeParcelReader.createString(source, intHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, intHeader);
      }
    }

    // Throws if the read position is not exactly at the object's end.
    SafeParcelReader.ensureAtEnd(source, outerEndIndex);
    return new StringTripleParcelable(first, second, third);
  }


  @Override
  public final Object[] newArray(final int size) {
    return new StringTripleParcelable[size];
  }
}
