/*
 * Pairs a value with a kind code. For kind 0, toString casts the value to Location; other kinds
 * use Object's default text.
 */
package app.model;

import android.location.Location;

public final class LocationHolder {
    public final int kind;
    public Object value;

    public LocationHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((Location)this.value).toString();
            default:
                return super.toString();
        }
    }
}
