// Stand-in for Dynatrace OneAgent (not served on Maven Central here): only the members the app calls.
package com.dynatrace.android.agent.conf;

/** How much the agent may capture. */
public enum DataCollectionLevel {
    OFF, PERFORMANCE, USER_BEHAVIOR
}
