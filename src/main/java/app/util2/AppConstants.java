/*
 * Defines the connectivity model used by the network monitor: a Listener callback and a State
 * hierarchy with Connected, which wraps NetworkCapabilities, and the singleton Disconnected.
 * State.isConnected is true only for a Connectivity whose connected flag is set, and Connected
 * derives that flag from the internet capability.
 */
package app.util2;

import android.net.NetworkCapabilities;

import java.util.Objects;

public interface AppConstants {
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }

    interface Listener {
        void onStateChanged(State state);
    }

    abstract class State {
        /**
         * Disconnected, or any state that is not a Connectivity, yields false without a cast
         * failure.
         */
        public final boolean isConnected() {
            Connectivity connectivity = this instanceof Connectivity ? (Connectivity) this : null;
            return connectivity != null && connectivity.connected;
        }

        public abstract static class Connectivity extends State {
            public final boolean connected;

            public Connectivity(boolean connected) {
                this.connected = connected;
            }

            public static final class Connected extends Connectivity {
                public final NetworkCapabilities capabilities;

                @Override
                public final String toString() {
                    return "Connected(capabilities=" + capabilities + ')';
                }

                public Connected(NetworkCapabilities capabilities) {
                    // A network can be reported without NET_CAPABILITY_INTERNET, so a Connected
                    // state may still have connected == false, and isConnected then returns false.
                    super(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                    this.capabilities = capabilities;
                }

                @Override
                public final boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof Connected)) {
                        return false;
                    }
                    Connected connected = (Connected) other;
                    // Equality and hashCode rest on capabilities alone; connected is derived from
                    // them, so it need not be compared.
                    if (!Objects.equals(capabilities, connected.capabilities)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return capabilities.hashCode();
                }
            }
        }

        public static final class Disconnected extends State {
            /**
             * Disconnected defines no equals, so two instances are equal only by identity; using
             * this single instance keeps comparisons consistent.
             */
            public static final Disconnected INSTANCE = new Disconnected();
        }
    }
}
