/*
 * Parcelable carrying three strings in SafeParcel format. writeToParcel stores them as fields 1 to
 * 3, and StringTripleCreator reads them back by the same ids.
 */
package auth.operation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringTripleParcelable extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<StringTripleParcelable> CREATOR = new StringTripleCreator();

    public final String first;

    public final String second;

    public final String third;

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        int outerStructStart = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null string is left out rather than written, so the creator leaves that
        // field null.
        SafeParcelWriter.writeString(out, 1, first, false);
        SafeParcelWriter.writeString(out, 2, second, false);
        SafeParcelWriter.writeString(out, 3, third, false);
        // Back-fills the object size in the header begun above; the reader uses that size to find
        // the object's end.
        SafeParcelWriter.finishObjectHeader(out, outerStructStart);
    }

    public StringTripleParcelable(final String first, final String second, final String third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
