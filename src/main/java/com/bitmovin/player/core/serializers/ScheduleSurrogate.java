/*
 * Wraps a list of AdItem as a schedule that defaults to an empty list. The @Serializable
 * annotation routes serialization to ScheduleSurrogateSerializer, which Companion.serializer()
 * also returns. Equality, hashing and toString all depend only on the list.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdItem;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = ScheduleSurrogateSerializer.class)
final class ScheduleSurrogate {
    public static final Companion Companion = new Companion(null);
    private final List<AdItem> schedule;

    public ScheduleSurrogate() {
        // Passes mask 1 so that the default-argument constructor replaces the null list with
        // EmptyList.INSTANCE.
        this(null, 1, null);
    }

    @Override
    public String toString() {
        return com.amplifyframework.api.aws.c_2.a(android.support.v4.media.c_2.b("ScheduleSurrogate(schedule="), this.schedule, ')');
    }

    public ScheduleSurrogate(List<AdItem> schedule) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        this.schedule = schedule;
    }

    public final List<AdItem> getSchedule() {
        return this.schedule;
    }

    /**
     * If bit 0 of defaultsMask is set, the list argument is ignored and EmptyList.INSTANCE is
     * used. For example, (null, 1, null) yields an empty schedule and never hits the null check.
     */
    public ScheduleSurrogate(List list, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleSurrogate)) {
            return false;
        }
        // Two surrogates are equal exactly when their lists are equal, consistent with hashCode
        // delegating to the list.
        return Intrinsics.areEqual(this.schedule, ((ScheduleSurrogate) obj).schedule);
    }

    @Override
    public int hashCode() {
        return this.schedule.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ScheduleSurrogate> serializer() {
            return ScheduleSurrogateSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
