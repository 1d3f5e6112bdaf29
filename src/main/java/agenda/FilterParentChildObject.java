/*
 * Groups tags under one parent category, together with an optional list of selected tag ids and an
 * expanded flag, and can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * nested creator must agree on order: the category string, the tag count and then each tag, a
 * presence int for selectedTags followed by its size and longs, and finally the expanded flag as
 * an int. Equality and hashing cover all four fields, and a null selectedTags is allowed.
 */
package agenda;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class FilterParentChildObject implements Parcelable {

    public String parentCategory;

    /**
     * Each element is cast to Parcelable when written, so every tag must implement it at that
     * point.
     */
    public List<TagsApiResponse.Tag> tagList;

    /**
     * May be null; the parcel keeps null and an empty list apart with a presence flag.
     */
    public List<Long> selectedTags;
    public boolean isExpanded;

    /**
     * The Parcelable machinery looks up this field by name to rebuild instances.
     */
    public static final Parcelable.Creator<FilterParentChildObject> CREATOR = new FilterParentChildObjectCreator();

    @Override
    public final int describeContents() {
        // Zero declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterParentChildObject)) {
            return false;
        }
        FilterParentChildObject filterParentChildObject = (FilterParentChildObject) obj;
        if (!Intrinsics.areEqual(this.parentCategory, filterParentChildObject.parentCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagList, filterParentChildObject.tagList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTags, filterParentChildObject.selectedTags)) {
            return false;
        }
        return this.isExpanded == filterParentChildObject.isExpanded;
    }

    @Override
    public final int hashCode() {
        // Uses multiplier 31 over category, tags, selected ids (0 when null) and the flag.
        // parentCategory and tagList are read directly because the constructor rejects nulls for
        // them.
        int result = (this.tagList.hashCode() + this.parentCategory.hashCode() * 31) * 31;
        List<Long> list = this.selectedTags;
        return Boolean.hashCode(this.isExpanded) + ((result + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterParentChildObject(parentCategory=");
        sb.append(this.parentCategory);
        sb.append(", tagList=");
        sb.append(this.tagList);
        sb.append(", selectedTags=");
        sb.append(this.selectedTags);
        sb.append(", isExpanded=");
        sb.append(this.isExpanded);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the order that createFromParcel reads back.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.parentCategory);
        parcel.writeInt(this.tagList.size());
        Iterator iterator = this.tagList.iterator();
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        List<Long> list = this.selectedTags;
        // Writes 0 for null; otherwise writes 1, then the size, then each id. For example, [5, 9]
        // becomes 1, 2, 5, 9.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (Number longValue : list) {
                parcel.writeLong(longValue.longValue());
            }
        }
        parcel.writeInt(this.isExpanded ? 1 : 0);
    }

    /**
     * parentCategory and tagList must be non-null; selectedTags may be null.
     */
    public FilterParentChildObject(String parentCategory, List<TagsApiResponse.Tag> tagList, List<Long> selectedTags, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(parentCategory, "parentCategory");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        this.parentCategory = parentCategory;
        this.tagList = tagList;
        this.selectedTags = selectedTags;
        this.isExpanded = isExpanded;
    }

    public static final class FilterParentChildObjectCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            boolean isExpanded;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // Reads exactly the tag count that writeToParcel wrote before the tags.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            boolean notExpanded = false;
            for (int i3 = 0; i3 != readInt; i3++) {
                // Each tag is loaded with this class's class loader.
                arrayList.add(parcel.readParcelable(FilterParentChildObject.class.getClassLoader()));
            }
            ArrayList<Long> selectedTags;
            // A presence int of 0 restores null, not an empty list.
            if (parcel.readInt() == 0) {
                selectedTags = null;
            } else {
                int readInt2 = parcel.readInt();
                selectedTags = new ArrayList<>(readInt2);
                for (int i4 = 0; i4 != readInt2; i4++) {
                    selectedTags.add(Long.valueOf(parcel.readLong()));
                }
            }
            // Any non-zero int reads as expanded, matching the 1 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                isExpanded = true;
            } else {
                isExpanded = notExpanded;
            }
            return new FilterParentChildObject(readString, arrayList, selectedTags, isExpanded);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the framework allocate typed arrays for parcelled lists.
            return new FilterParentChildObject[size];
        }
    }
}
