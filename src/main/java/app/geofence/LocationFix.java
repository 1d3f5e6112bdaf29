/*
 * Mutable holder for one location reading: latitude, longitude, accuracy, provider name and time.
 * It can be built empty, from raw values, or by copying an Android Location. equals and hashCode
 * use the same five fields and compare floating values by bit pattern. The fields are public and
 * mutable, so changing one after the object is stored in a hash-based collection makes it
 * unfindable there.
 */
package app.geofence;

import android.location.Location;

import strings.StringConcat;

public final class LocationFix {
    public double latitude;
    public double longitude;
    public float accuracy;
    public String provider;
    public long time;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (this.getClass() != obj.getClass())
            return false;

        LocationFix other = (LocationFix) obj;
        // Comparing bit patterns means NaN equals NaN, but 0.0 and -0.0 are unequal because their
        // bits differ. This keeps equals consistent with hashCode.
        return (Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(other.accuracy)) &&
                (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(other.latitude)) &&
                (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(other.longitude)) &&
                ((this.provider == null) ? (other.provider == null) : this.provider.equals(other.provider)) &&
                (this.time == other.time);
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Float.floatToIntBits(this.accuracy);
        long temp = Double.doubleToLongBits(this.latitude);
        // The 64-bit pattern is folded into an int by XOR-ing its high and low 32-bit halves. For
        // example, bits 0x0000000100000002 become 1 ^ 2 = 3.
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.longitude);
        result = (prime * result) + (int) (temp ^ (temp >>> 32));
        result = (prime * result) + ((this.provider == null) ? 0 : this.provider.hashCode());
        // The long time is folded the same way as the coordinates.
        result = (prime * result) + (int) (this.time ^ (this.time >>> 32));

        return result;
    }

    public LocationFix() {
    }

    public LocationFix(double latitude, double longitude, float accuracy, String provider, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.provider = provider;
        this.time = time;
    }

    /**
     * location must not be null. Its values are copied once here, so later changes to the Location
     * are not reflected.
     */
    public LocationFix(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.provider = location.getProvider();
        this.time = location.getTime();
    }

    public final String toString() {
        StringBuilder builder = StringConcat.of("Fix [latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", provider=");
        builder.append(this.provider);
        builder.append(", accuracy=");
        builder.append(this.accuracy);
        builder.append(", time=");

        return android.support.v4.media.session.d_2.a(builder, this.time, "]");
    }
}
