/*
 * Parcelable description of a calling client: version code, uid, package name, optional tag and
 * attribution tag, priority, an optional nested identity and an immutable work chain list. The
 * constructor turns whatever list it is given into an ImmutableList, so the stored chain cannot
 * change afterwards. equals compares all eight fields, hashCode uses only four of them, and
 * toString builds a compact label. writeToParcel writes each field under its own numbered id
 * inside a SafeParcel object header.
 */
package location2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.formula.FormulaFunctions;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.List;

public final class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();

    @Nullable
    public final String attributionTag;
    @Nullable
    public final String tag;
    public final int uid;
    public final int versionCode;
    public final String packageName;
    public final int priority;
    @Nullable
    public final ClientIdentity nested;
    /**
     * Non-null once construction completes; an input list with no elements becomes
     * RegularImmutableList.EMPTY.
     */
    public final ImmutableList workChain;

    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    /**
     * A null list is not accepted: it fails the TabType check and then throws NullPointerException
     * at toArray.
     */
    public ClientIdentity(int versionCode, int uid, String packageName, @Nullable String tag, @Nullable String attributionTag, int priority, List list, @Nullable ClientIdentity nested) {
        this.versionCode = versionCode;
        this.uid = uid;
        this.packageName = packageName;
        this.tag = tag;
        this.attributionTag = attributionTag;
        this.priority = priority;
        UnmodifiableIterator unmodifiableIterator = ImmutableList.EMPTY;
        ImmutableList immutableList;
        // A TabType list supplies its own ImmutableList. If that list is a partial view, its
        // elements are copied out through toArray into a new RegularImmutableList, so the stored
        // chain is a standalone list rather than the view.
        if (list instanceof TabType) {
            immutableList = ((TabType) list).asImmutableList();
            if (immutableList.isPartialView()) {
                Object[] array = immutableList.toArray();
                int length = array.length;
                if (length != 0) {
                    immutableList = new RegularImmutableList(array, length);
                } else {
                    immutableList = RegularImmutableList.EMPTY;
                }
            }
        } else {
            // Copy the list, rejecting null elements
            Object[] array = list.toArray();
            int length = array.length;
            // Each element is checked before any list is built, so for the input [a, null, b] the
            // constructor throws NullPointerException at index 1.
            for (int index = 0; index < length; index++) {
                if (array[index] == null) {
                    throw new NullPointerException(android.support.v4.media.a_2.b("at index ", index));
                }
            }
            // Zero elements reuse the shared EMPTY instance instead of allocating a new list.
            if (length != 0) {
                immutableList = new RegularImmutableList(array, length);
            } else {
                immutableList = RegularImmutableList.EMPTY;
            }
        }
        this.workChain = immutableList;
        this.nested = nested;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any object that is not a ClientIdentity, including null, is unequal.
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        // packageName is compared directly, so it must be non-null on this object. tag,
        // attributionTag and nested may be null on either side.
        return this.versionCode == clientIdentity.versionCode && this.uid == clientIdentity.uid && this.priority == clientIdentity.priority && this.packageName.equals(clientIdentity.packageName) && FormulaFunctions.equalsNullSafe(this.tag, clientIdentity.tag) && FormulaFunctions.equalsNullSafe(this.attributionTag, clientIdentity.attributionTag) && FormulaFunctions.equalsNullSafe(this.nested, clientIdentity.nested) && this.workChain.equals(clientIdentity.workChain);
    }

    @Override
    public final int hashCode() {
        // Hashes only a subset of the fields that equals checks. Equal identities still get equal
        // hashes, while uid, priority, nested and workChain have no effect on the hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), this.packageName, this.tag, this.attributionTag});
    }

    @Override
    public final String toString() {
        // Presizes the buffer from the package and tag lengths plus 18 spare characters for the
        // version code, separators and hex hash.
        StringBuilder sb = new StringBuilder(this.packageName.length() + 18 + (this.tag == null ? 0 : this.tag.length()));
        sb.append(this.versionCode);
        sb.append("/");
        sb.append(this.packageName);
        if (this.tag != null) {
            sb.append("[");
            // A tag that begins with the package name is shortened: version 3, package pkg and tag
            // pkg.sub give 3/pkg[.sub].
            if (this.tag.startsWith(this.packageName)) {
                sb.append(this.tag, this.packageName.length(), this.tag.length());
            } else {
                sb.append(this.tag);
            }
            sb.append("]");
        }
        if (this.attributionTag != null) {
            sb.append("/");
            // The attribution tag appears only as the hex of its String hash; for example, a hash
            // of 255 appends /ff.
            sb.append(Integer.toHexString(this.attributionTag.hashCode()));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each value is written under a fixed field id from 1 to 8 between the header and
        // finishObjectHeader, so renumbering a field changes the parcel format.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.uid);
        SafeParcelWriter.writeString(parcel, 3, this.packageName);
        SafeParcelWriter.writeString(parcel, 4, this.tag);
        SafeParcelWriter.writeInt(parcel, 5, this.priority);
        SafeParcelWriter.writeString(parcel, 6, this.attributionTag);
        // The nested identity is written recursively with the same flags.
        SafeParcelWriter.writeParcelable(parcel, 7, this.nested, i);
        SafeParcelWriter.writeList(parcel, 8, this.workChain);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
