/*
 * Holds one pickup's identifiers, customer, place, current state and string attributes, plus a
 * first-in first-out queue of state changes the server has not yet confirmed. setAndEnqueueState
 * changes the state and adds a timestamped change at the tail. peekPendingStateChange and
 * dequeuePendingStateChange work on the head, so changes leave in the order they were made. The
 * object moves three ways: through a Parcel, through the copy constructor, and as JSON inside
 * WorkManager Data via asData and fromData. Identity for equals and hashCode is the pickup UUID
 * alone.
 */
package com.ralrelix.internal.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;

import app.json.ReflectionException;
import app.json.SafeJson;

import com.ralrelix.android.Pickup.State;
import com.ralrelix.proguard.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternalPickup implements Keep, Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the exact order
     * writeToParcel writes them.
     */
    public static final Creator<InternalPickup> CREATOR = new Creator<InternalPickup>() {
        @Override
        public InternalPickup createFromParcel(Parcel parcel) {
            return new InternalPickup(parcel);
        }

        @Override
        public InternalPickup[] newArray(int i) {
            return new InternalPickup[i];
        }
    };

    /**
     * Key for the pending-change list inside its Bundle; writeToParcel and the Parcel constructor
     * must use the same key.
     */
    private static final String PARCEL_PENDING_STATE_CHANGES = "pendingStateChanges";
    private Map<String, String> attributes;
    private String customerId;
    /**
     * Queue of unsynced changes, with the oldest at index 0 and the newest added at the end; an
     * empty list means the server is in sync.
     */
    private ArrayList<PendingStateChange> pendingStateChanges;
    private String pickupUuid;
    private String placeUuid;
    private State state;

    /**
     * Starts with empty attributes and an empty queue so the queue methods and isServerInSync work
     * before any setter runs; the ids and the state stay null until set.
     */
    public InternalPickup() {
        attributes = new HashMap<>();
        pendingStateChanges = new ArrayList<>();
    }

    /**
     * Reads four strings, then two Bundles, in the order writeToParcel writes them. The fourth
     * string is a State name, so State.valueOf throws if the parcel holds a name the enum lacks.
     */
    public InternalPickup(Parcel parcel) {
        pickupUuid = parcel.readString();
        customerId = parcel.readString();
        placeUuid = parcel.readString();
        state = State.valueOf(parcel.readString());

        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        pendingStateChanges = bundle.getParcelableArrayList(PARCEL_PENDING_STATE_CHANGES);

        bundle = parcel.readBundle(getClass().getClassLoader());
        // Rebuilds the map from the second Bundle's keys, reading each value back as the String
        // that writeToParcel stored.
        attributes = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            attributes.put(key, bundle.getString(key));
        }
    }

    /**
     * Puts the map and the list into new containers, so dequeuing on the copy leaves the source's
     * queue unchanged; the PendingStateChange objects themselves are shared by both.
     */
    public InternalPickup(@NonNull InternalPickup source) {
        this.pickupUuid = source.pickupUuid;
        this.customerId = source.customerId;
        this.placeUuid = source.placeUuid;
        this.state = source.state;
        this.attributes = new HashMap<>(source.attributes);
        this.pendingStateChanges = new ArrayList<>(source.pendingStateChanges);
    }

    /**
     * Reads the JSON that asData stored under the same key and maps it back to an InternalPickup;
     * a ReflectionException yields null instead of an exception.
     */
    public static @Nullable InternalPickup fromData(Data data) {
        try {
            return new SafeJson().getMember(InternalPickup.class, data.getString("STRING_INTERNAL_PICKUP_JSON"));
        }
        catch (ReflectionException exception) {
            return null;
        }
    }

    /**
     * Serializes the whole object, queue included, to JSON and stores it as a single string in
     * WorkManager Data for fromData to read back.
     */
    public Data asData() {
        String serialized = SafeJson.toJsonString(this, 0);

        return new Data.Builder().putString("STRING_INTERNAL_PICKUP_JSON", serialized).build();
    }

    /**
     * Removes and returns the oldest queued change, or null when the queue is empty. Synchronized
     * with peek and setAndEnqueueState so a change added on another thread cannot interleave with
     * the removal.
     */
    @Nullable
    public synchronized PendingStateChange dequeuePendingStateChange() {
        if(pendingStateChanges.isEmpty()) {
            return null;
        }

        return pendingStateChanges.remove(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two pickups are equal when their UUIDs match or both are null; state, queue and attributes
     * are ignored, matching hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        InternalPickup pickup = (InternalPickup)obj;

        return pickupUuid != null ? pickupUuid.equals(pickup.pickupUuid) : pickup.pickupUuid == null;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public String getCustomerId() {
        return customerId;
    }

    public List<PendingStateChange> getPendingStateChanges() {
        return pendingStateChanges;
    }

    public String getPickupUuid() {
        return pickupUuid;
    }

    public String getPlaceUuid() {
        return placeUuid;
    }

    public State getState() {
        return state;
    }

    /**
     * Returns the timestamp of the head of the queue, which is the oldest change still waiting, or
     * 0 when nothing is queued.
     */
    public long getTimeOfLastPendingServerChangeRequest() {
        if(pendingStateChanges.isEmpty()) {
            return 0;
        }

        return pendingStateChanges.get(0).timestamp;
    }

    @Override
    public int hashCode() {
        return pickupUuid != null ? pickupUuid.hashCode() : 0;
    }

    /**
     * True for ARRIVED and ARRIVAL_CONFIRMED; every other state, and null, gives false.
     */
    public boolean isArrived() {
        return state == State.ARRIVED || state == State.ARRIVAL_CONFIRMED;
    }

    public boolean isClosed() {
        return state == State.COMPLETED || state == State.CANCELLED;
    }

    /**
     * A pickup is out of sync from setAndEnqueueState until that change is dequeued.
     */
    public boolean isServerInSync() {
        return pendingStateChanges.isEmpty();
    }

    /**
     * Returns the oldest queued change without removing it, or null when the queue is empty.
     */
    @Nullable
    public synchronized PendingStateChange peekPendingStateChange() {
        if(pendingStateChanges.isEmpty()) {
            return null;
        }

        return pendingStateChanges.get(0);
    }

    /**
     * True only for ON_THE_WAY, ARRIVED and AWAITING; switching on the enum needs a non-null
     * state.
     */
    public boolean requiresLocation() {
        switch(state) {
            case ON_THE_WAY:
            case ARRIVED:
            case AWAITING:
                return true;

            default:
                return false;
        }
    }

    /**
     * Sets the state and adds a change stamped with the wall-clock time, so each call adds one
     * entry even when the state repeats. setState alone changes the state without queuing
     * anything.
     */
    public synchronized void setAndEnqueueState(@NonNull State state) {
        this.state = state;

        pendingStateChanges.add(new PendingStateChange(state, System.currentTimeMillis()));
    }

    /**
     * Stores a copy, so later edits to the caller's map do not reach this pickup.
     */
    public void setAttributes(@NonNull Map<String, String> attributes) {
        this.attributes = new HashMap<String, String>(attributes);
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPendingStateChanges(List<PendingStateChange> pendingStateChanges) {
        this.pendingStateChanges = new ArrayList<>(pendingStateChanges);
    }

    public void setPickupUuid(String pickupUuid) {
        this.pickupUuid = pickupUuid;
    }

    public void setPlaceUuid(String pickupLocation) {
        this.placeUuid = pickupLocation;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Writes three strings and the state name, then the queue and the attributes, each in its own
     * Bundle. The order must match the Parcel constructor, and state must be non-null because
     * name() is called on it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pickupUuid);
        parcel.writeString(customerId);
        parcel.writeString(placeUuid);
        parcel.writeString(state.name());

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PARCEL_PENDING_STATE_CHANGES, pendingStateChanges);
        parcel.writeBundle(bundle);

        bundle = new Bundle();
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        parcel.writeBundle(bundle);
    }

    /**
     * One queued change: the state to report and the time it was queued, in epoch milliseconds
     * when made by setAndEnqueueState. It is parceled as the timestamp followed by the state name.
     */
    public static class PendingStateChange implements Keep, Parcelable {
        public static final Creator<PendingStateChange> CREATOR = new Creator<PendingStateChange>() {
            @Override
            public PendingStateChange createFromParcel(Parcel parcel) {
                return new PendingStateChange(parcel);
            }

            @Override
            public PendingStateChange[] newArray(int i) {
                return new PendingStateChange[i];
            }
        };

        public State pendingState;
        public long timestamp;

        public PendingStateChange() {
        }

        public PendingStateChange(Parcel parcel) {
            timestamp = parcel.readLong();
            pendingState = State.valueOf(parcel.readString());
        }

        public PendingStateChange(State pendingState, long timestamp) {
            this.pendingState = pendingState;
            this.timestamp = timestamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal when both timestamp and state match, so two changes to the same state at different
         * times stay distinct.
         */
        @Override
        public boolean equals(Object obj) {
            if(this == obj) return true;
            if(obj == null || getClass() != obj.getClass()) return false;

            PendingStateChange that = (PendingStateChange)obj;

            return timestamp == that.timestamp && pendingState == that.pendingState;
        }

        public State getPendingState() {
            return pendingState;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Combines the state's hash with the timestamp folded to 32 bits by XOR of its two halves.
         * Example: a null state and timestamp 4294967297, whose high and low halves are both 1,
         * give 31*0 + (int)4294967296 = 0.
         */
        @Override
        public int hashCode() {
            int result = pendingState != null ? pendingState.hashCode() : 0;
            final int prime = 31;
            result = prime * result + (int)(timestamp ^ (timestamp >>> 32));

            return result;
        }

        public void setPendingState(State pendingState) {
            this.pendingState = pendingState;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @NonNull
        @Override
        public String toString() {
            return "PendingStateChange{" + "pendingState=" + pendingState + ", timestamp=" + timestamp + '}';
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(timestamp);
            parcel.writeString(pendingState.name());
        }
    }
}
