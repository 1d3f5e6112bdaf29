/*
 * Gesture listener that keeps every SimpleOnGestureListener callback at its default.
 */
package com.selrito.conferencenavigator.customViews;

import android.view.GestureDetector;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
}
