/*
 * Static helpers that each build a new ViewingDirection from existing angles, without changing
 * their inputs.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import vn.k_2;

public final class ViewingDirectionKt {

    /**
     * Adds the other direction's pitch, roll and yaw to this one, component by component.
     */
    public static final ViewingDirection add(ViewingDirection viewingDirection, ViewingDirection other) {
        k_2.f(viewingDirection, "<this>");
        k_2.f(other, "other");
        return addAngles(viewingDirection, other.getPitch(), other.getRoll(), other.getYaw());
    }

    /**
     * The constructor takes its arguments in the order pitch, roll, yaw, as every helper here
     * passes them.
     */
    public static final ViewingDirection addAngles(ViewingDirection viewingDirection, double pitch, double roll, double yaw) {
        k_2.f(viewingDirection, "<this>");
        return new ViewingDirection(viewingDirection.getPitch() + pitch, viewingDirection.getRoll() + roll, viewingDirection.getYaw() + yaw);
    }

    /**
     * Maps the vector's y onto pitch, phi onto roll and x onto yaw, each multiplied by the scalar
     * first. Example: pitch 10, roll 0, yaw 20 with x 2, y 1, phi 0 and scalar 0.5 gives pitch
     * 10.5, roll 0, yaw 21.
     */
    public static final ViewingDirection addScaledVector(ViewingDirection viewingDirection, Vector3 other, double scalar) {
        k_2.f(viewingDirection, "<this>");
        k_2.f(other, "other");
        return new ViewingDirection(viewingDirection.getPitch() + (other.getY() * scalar), viewingDirection.getRoll() + (other.getPhi() * scalar), viewingDirection.getYaw() + (other.getX() * scalar));
    }

    public static final ViewingDirection copy(ViewingDirection viewingDirection) {
        k_2.f(viewingDirection, "<this>");
        return new ViewingDirection(viewingDirection.getPitch(), viewingDirection.getRoll(), viewingDirection.getYaw());
    }
}
