/*
 * Holds one pickup with final fields and moves it across process or component boundaries through
 * Android's Parcelable. The fields are the attributes map, identifier, place identifier, state and
 * the time of the last server request. writeToParcel and the Parcel constructor must use the same
 * order: identifier, place identifier, state, timestamp, then an attribute count followed by
 * key/value string pairs. equals and hashCode both cover all five fields, while toString reports
 * the time elapsed since the stored timestamp, measured against the current clock.
 */
package com.ralrelix.android;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralrelix.proguard.Keep;

import java.util.HashMap;
import java.util.Map;

public class Pickup implements Keep, Parcelable {
    private final Map<String, String> attributes;
    private final String identifier;
    private final String placeIdentifier;
    private final State state;
    /**
     * Compared against System.currentTimeMillis, so this is in milliseconds; 0 means no request
     * time is recorded, and getTimeSinceLastDesync relies on that.
     */
    private final long timeOfLastServerRequest;
    /**
     * Android calls this to rebuild instances; createFromParcel hands the Parcel to the Parcel
     * constructor, so that constructor's read order governs.
     */
    public static final Creator<Pickup> CREATOR = new Creator<Pickup>() {
        public Pickup createFromParcel(Parcel source) {
            return new Pickup(source);
        }

        public Pickup[] newArray(int size) {
            return new Pickup[size];
        }
    };

    public Pickup(Map<String, String> attributes, String identifier, String placeIdentifier, State state, long timeOfLastServerRequest) {
        this.attributes = attributes;
        this.identifier = identifier;
        this.placeIdentifier = placeIdentifier;
        this.state = state;
        this.timeOfLastServerRequest = timeOfLastServerRequest;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A change on one side must
     * be mirrored on the other, or every later field is read from the wrong position.
     */
    public Pickup(Parcel in) {
        this.identifier = in.readString();
        this.placeIdentifier = in.readString();
        // Reads with the enum's class loader, pairing with writeValue in writeToParcel.
        this.state = (State) in.readValue(Pickup.State.class.getClassLoader());
        this.timeOfLastServerRequest = in.readLong();
        int attCount = in.readInt();
        // A new HashMap sized to the written count; a count of 0 gives an empty map, not null.
        this.attributes = new HashMap(attCount);

        for (int i = 0; i < attCount; ++i) {
            // The key is read before the value, matching the pair order that writeToParcel writes.
            this.attributes.put(in.readString(), in.readString());
        }

    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getPlaceIdentifier() {
        return this.placeIdentifier;
    }

    public State getState() {
        return this.state;
    }

    public long getTimeSinceLastDesync() {
        // Example: a request at 1,000 and a current time of 4,000 give 3,000; a stored 0 returns 0
        // instead of the whole clock value.
        return this.timeOfLastServerRequest == 0L ? 0L : System.currentTimeMillis() - this.timeOfLastServerRequest;
    }

    public int hashCode() {

        // Combines the fields that equals compares with multiplier 31, and a null field adds 0, so
        // equal pickups hash alike.
        int result = this.attributes != null ? this.attributes.hashCode() : 0;
        result = 31 * result + (this.identifier != null ? this.identifier.hashCode() : 0);
        result = 31 * result + (this.placeIdentifier != null ? this.placeIdentifier.hashCode() : 0);
        result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
        // Folds the 64-bit timestamp into an int by XOR-ing its high 32 bits onto its low 32 bits.
        result = 31 * result + (int) (this.timeOfLastServerRequest ^ this.timeOfLastServerRequest >>> 32);
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            Pickup other = (Pickup) obj;
            // Compares the primitive timestamp first; the nullable fields that follow count as
            // equal only when both are null or equals holds.
            if (this.timeOfLastServerRequest != other.timeOfLastServerRequest) {
                return false;
            } else {
                if (this.attributes == null) {
                    if (other.attributes != null) {
                        return false;
                    }
                } else if (!this.attributes.equals(other.attributes)) {
                    return false;
                }

                if (this.identifier == null) {
                    if (other.identifier != null) {
                        return false;
                    }
                } else if (!this.identifier.equals(other.identifier)) {
                    return false;
                }

                if (this.placeIdentifier == null) {
                    if (other.placeIdentifier != null) {
                        return false;
                    }
                } else if (!this.placeIdentifier.equals(other.placeIdentifier)) {
                    return false;
                }

                // Enum constants are singletons, so a reference comparison is enough for state.
                return this.state == other.state;
            }
        }
    }

    @NonNull
    public String toString() {
        // Shows elapsed time, not the stored timestamp, so the text changes between calls even
        // while equals still holds.
        return new StringBuilder()
                .append("Pickup [identifier=").append(this.identifier)
                .append(", placeIdentifier=").append(this.placeIdentifier)
                .append(", state=").append(this.state)
                .append(", timeSinceLastDesync=").append(this.getTimeSinceLastDesync())
                .append(", attributes=").append(this.attributes)
                .append("]")
                .toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeString(this.placeIdentifier);
        dest.writeValue(this.state);
        dest.writeLong(this.timeOfLastServerRequest);
        // Writing the count first lets the reader size its map and know how many pairs follow.
        dest.writeInt(this.attributes.size());

        for (Map.Entry<String, String> keyValue : this.attributes.entrySet()) {
            dest.writeString(keyValue.getKey());
            dest.writeString(keyValue.getValue());
        }

    }

    public enum State {
        OPEN,
        ON_THE_WAY,
        ARRIVED,
        AWAITING,
        ARRIVAL_CONFIRMED,
        CANCELLED,
        COMPLETED;

        State() {
        }
    }
}
