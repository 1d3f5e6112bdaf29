// Stand-in for Dynatrace OneAgent (not served on Maven Central here): only the members the app calls.
package com.dynatrace.android.agent.conf;

import java.util.Objects;

/** The user's consent: data collection level and crash reporting/replay opt-ins. */
public final class UserPrivacyOptions {
    private final DataCollectionLevel dataCollectionLevel;
    private final boolean crashReportingOptedIn;
    private final boolean crashReplayOptedIn;

    private UserPrivacyOptions(Builder builder) {
        this.dataCollectionLevel = builder.dataCollectionLevel;
        this.crashReportingOptedIn = builder.crashReportingOptedIn;
        // Crash replay needs crash reporting.
        this.crashReplayOptedIn = builder.crashReportingOptedIn && builder.crashReplayOptedIn;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DataCollectionLevel getDataCollectionLevel() {
        return dataCollectionLevel;
    }

    public boolean isCrashReportingOptedIn() {
        return crashReportingOptedIn;
    }

    public boolean isCrashReplayOptedIn() {
        return crashReplayOptedIn;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UserPrivacyOptions)) {
            return false;
        }
        UserPrivacyOptions o = (UserPrivacyOptions) other;
        return dataCollectionLevel == o.dataCollectionLevel && crashReportingOptedIn == o.crashReportingOptedIn && crashReplayOptedIn == o.crashReplayOptedIn;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dataCollectionLevel, crashReportingOptedIn, crashReplayOptedIn);
    }

    public static final class Builder {
        private DataCollectionLevel dataCollectionLevel = DataCollectionLevel.OFF;
        private boolean crashReportingOptedIn;
        private boolean crashReplayOptedIn;

        public Builder withDataCollectionLevel(DataCollectionLevel level) {
            this.dataCollectionLevel = level;
            return this;
        }

        public Builder withCrashReportingOptedIn(boolean optedIn) {
            this.crashReportingOptedIn = optedIn;
            return this;
        }

        public Builder withCrashReplayOptedIn(boolean optedIn) {
            this.crashReplayOptedIn = optedIn;
            return this;
        }

        public UserPrivacyOptions build() {
            return new UserPrivacyOptions(this);
        }
    }
}
