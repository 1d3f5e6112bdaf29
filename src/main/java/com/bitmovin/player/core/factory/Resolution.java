/*
 * An immutable width and height pair with a precomputed aspect ratio. Equality and hashing look
 * only at width and height.
 */
package com.bitmovin.player.core.factory;

public final class Resolution {
    private final double aspectRatio;
    private final int height;
    private final int width;

    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("Resolution(width=");
        builder.append(this.width);
        builder.append(", height=");
        return androidx.core.graphics.a_2.a(builder, this.height, ')');
    }

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
        // Uses floating-point division, so 1920x1080 gives about 1.778. A height of 0 gives
        // Infinity, or NaN when width is also 0, instead of throwing.
        this.aspectRatio = ((double) width) / ((double) height);
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public boolean equals(Object obj) {
        return this == obj ? true : !(obj instanceof Resolution) ? false : this.width != ((Resolution) obj).width ? false : this.height == ((Resolution) obj).height;
    }

    public int hashCode() {
        // The hash is 31 * width + height, so 1920x1080 gives 59520 + 1080 = 60600. Like equals,
        // it ignores aspectRatio.
        int result = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + result;
    }
}
