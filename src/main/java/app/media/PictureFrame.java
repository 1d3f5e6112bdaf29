/*
 * Holds one embedded picture from media metadata: its type, MIME type, description, pixel size,
 * color depth, color count and encoded bytes. parse builds it from a ByteReader. The Parcel
 * constructor and writeToParcel carry it across Parcels in one shared field order. writeTo hands
 * only the image bytes and picture type to a MediaDetails.Builder. equals and hashCode use every
 * field and compare the image bytes by content.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import mediadata.MediaDetails;

import metadata.MetadataList;

import parsing.ByteReader;

import text.TextCharsets;

@Deprecated
public final class PictureFrame implements MetadataList.Item {

    /** The type of the picture. */
    public final int pictureType;

    /** The mime type for the image data. */
    public final String mimeType;

    /** A description for the picture. */
    public final String description;

    /** The width in pixels. */
    public final int width;

    /** The height in pixels. */
    public final int height;

    /** The color depth in bits-per-pixel. */
    public final int depth;

    /** The number of colors used. */
    public final int colorCount;

    /** The encoded image data. */
    public final byte[] pictureData;

    /**
     * Stores the array reference as given without copying it, so later writes to the caller's
     * array show through pictureData.
     */
    public PictureFrame(
            int pictureType,
            String mimeType,
            String description,
            int width,
            int height,
            int depth,
            int colorCount,
            byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other shifts every later value.
     */
    public PictureFrame(Parcel in) {
        pictureType = in.readInt();
        mimeType = in.readString();
        description = in.readString();
        width = in.readInt();
        height = in.readInt();
        depth = in.readInt();
        colorCount = in.readInt();
        pictureData = in.createByteArray();
    }

    /**
     * Reads the fields in sequence: picture type, a length-prefixed MIME string, a length-prefixed
     * description, width, height, depth, color count, and then a length-prefixed block of image
     * bytes. Each length int is read right before its payload.
     */
    public static PictureFrame parse(ByteReader aFrame) {
        int pictureType = aFrame.readInt();
        String mimeType =
                aFrame.readString(aFrame.readInt(), TextCharsets.MIME_TYPE_CHARSET);
        String description = aFrame.readString(aFrame.readInt());
        int width = aFrame.readInt();
        int height = aFrame.readInt();
        int depth = aFrame.readInt();
        int colorCount = aFrame.readInt();
        int pictureDataLength = aFrame.readInt();
        // A negative length makes this allocation throw NegativeArraySizeException.
        byte[] pictureData = new byte[pictureDataLength];
        aFrame.readBytes(pictureData, 0, pictureDataLength);

        return new PictureFrame(pictureType, mimeType, description,
                width, height, depth, colorCount, pictureData);
    }

    @Override
    public final void writeTo(MediaDetails.Builder builder) {
        // The MIME type, description, dimensions, depth and color count are not passed on.
        builder.setArtwork(pictureData, pictureType);
    }

    @Override
    public final String toString() {
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || PictureFrame.class != obj.getClass()) {
            return false;
        }

        PictureFrame other = (PictureFrame) obj;
        // Image bytes are compared by content, so two frames parsed from the same data are equal
        // even though they hold separate arrays.
        return pictureType == other.pictureType
                && mimeType.equals(other.mimeType)
                && description.equals(other.description)
                && width == other.width
                && height == other.height
                && depth == other.depth
                && colorCount == other.colorCount
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields as equals, so equal frames hash alike. For example, a picture type
        // of 3 gives 31 * 17 + 3 = 530 after the next line, before the MIME hash is added.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + depth;
        result = 31 * result + colorCount;
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    // Parcelable implementation.

    public static final Parcelable.Creator<PictureFrame> CREATOR = new Parcelable.Creator<PictureFrame>() {
        @Override
        public PictureFrame createFromParcel(Parcel in) {
            return new PictureFrame(in);
        }

        @Override
        public PictureFrame[] newArray(int size) {
            return new PictureFrame[size];
        }
    };

    @Override
    public final int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pictureType);
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(depth);
        dest.writeInt(colorCount);
        dest.writeByteArray(pictureData);
    }
}
