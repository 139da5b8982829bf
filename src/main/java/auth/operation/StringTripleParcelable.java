package auth.operation;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;
import serialization.ParcelWriter;

public final class StringTripleParcelable extends ParcelableBase
{
    public static final Parcelable.Creator<StringTripleParcelable> CREATOR = new StringTripleParcelableCreator();

    public final String first;

    public final String second;

    public final String third;

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        int outerStructStart = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, first);
        ParcelWriter.writeString(out, 2, second);
        ParcelWriter.writeString(out, 3, third);
        ParcelWriter.finishObjectHeader(out, outerStructStart);
    }

    public StringTripleParcelable(final String first, final String second, final String third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
