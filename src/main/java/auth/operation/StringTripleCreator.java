package auth.operation;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel source) {
    String first = null;
    String second = null;
    String third = null;
    int outerEndIndex = ParcelReader.readObjectHeader(source);
    while (source.dataPosition() < outerEndIndex) {
      int intHeader = source.readInt();
      switch (intHeader & 65535) {
        case 1:
          first = ParcelReader.readString(source, intHeader);
          break;
        case 2:
          second = ParcelReader.readString(source, intHeader);
          break;
        case 3:
          third = ParcelReader.readString(source, intHeader);
          break;
        default:
          ParcelReader.skipField(source, intHeader);
      }
    }

    ParcelReader.ensureAtEnd(source, outerEndIndex);
    return new StringTriple(first, second, third);
  }


  @Override
  public final Object[] newArray(final int size) {
    return new StringTriple[size];
  }
}
