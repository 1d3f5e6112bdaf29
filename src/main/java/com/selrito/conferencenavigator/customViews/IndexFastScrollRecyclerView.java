/*
 * RecyclerView that draws an index bar of section labels along its right edge and lets a touch on
 * the bar jump the list to a section. Geometry, labels, colours and touch state live in the
 * IndexFastScroller created in the constructor: this view writes the bar rectangle on size
 * changes, feeds it touches, hands it the adapter and paints from its fields in draw. Every index
 * step first checks indexVisible, so with it false the view acts as a plain RecyclerView with a
 * gesture detector. indexVisible must be true when setAdapter runs for the scroller to receive the
 * adapter.
 */
package com.selrito.conferencenavigator.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.IndexFastScroller;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class IndexFastScrollRecyclerView extends RecyclerView {
    /**
     * Set by the constructor; getMScroller throws if it is read while still null.
     */
    public IndexFastScroller scroller;
    /**
     * Created lazily on the first touch that falls through to normal list handling.
     */
    public GestureDetector gestureDetector;
    /**
     * Gates every index-bar step: sizing, adapter hand-off, touch, interception, drawing, hiding
     * and reset.
     */
    public boolean indexVisible = true;

    public IndexFastScrollRecyclerView(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(set, "attrs");
        // The scroller is created here, so getMScroller finds it set afterwards; it also receives
        // this view.
        this.setMScroller(new IndexFastScroller(context, this));
    }

    public final boolean getIndexVisible() {
        return this.indexVisible;
    }

    /**
     * Returns the scroller or throws the Kotlin uninitialized-property exception for mScroller;
     * the return null after the throw is never reached.
     */
    public final IndexFastScroller getMScroller() {
        final IndexFastScroller scroller = this.scroller;
        if (scroller != null) {
            return scroller;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mScroller");
        return null;
    }

    public final void hideIndexBar() {
        if (this.indexVisible) {
            this.getMScroller().hide();
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.indexVisible) {
            final IndexFastScroller mScroller = this.getMScroller();
            Objects.requireNonNull(mScroller);
            // The bar hugs the right edge, mIndexbarWidth wide and inset vertically by
            // mIndexbarMargin. Example: w 1080, h 1920, width 60 and margin 20 give left 1020, top
            // 20, right 1080, bottom 1900.
            mScroller.mIndexbarRect = new RectF(w - 0.0f - mScroller.mIndexbarWidth, mScroller.mIndexbarMargin, w - 0.0f, h - mScroller.mIndexbarMargin);
        }
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        super.setAdapter(adapter);
        if (this.indexVisible) {
            this.getMScroller().setAdapter(adapter);
        }
    }

    @Override
    @SuppressLint({ "ClickableViewAccessibility" })
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        if (this.indexVisible) {
            final IndexFastScroller mScroller = this.getMScroller();
            Objects.requireNonNull(mScroller);
            // The last touch y is stored for every event, so draw can centre the preview bubble on
            // the finger.
            mScroller.mTouchY = motionEvent.getY();
            final int action = motionEvent.getAction();
            boolean handled = false;
            // Only a DOWN inside the bar starts indexing; later MOVE and UP events are handled only
            // while mIsIndexing is set.
            if (action != MotionEvent.ACTION_DOWN) {
                // UP clears the indexing and preview flags but is not consumed, so it still
                // reaches normal list handling.
                if (action == MotionEvent.ACTION_UP) {
                    if (mScroller.mIsIndexing) {
                        mScroller.mPreviewVisible = false;
                        mScroller.mIsIndexing = false;
                    }
                }
                else if (action == MotionEvent.ACTION_MOVE && mScroller.mIsIndexing) {
                    mScroller.mPreviewVisible = true;
                    final float y = motionEvent.getY();
                    final RectF indexbarRect = mScroller.mIndexbarRect;
                    if (indexbarRect != null) {
                        final float top = indexbarRect.top;
                        // The section jump happens only while the finger stays within the bar's
                        // vertical span; dragging above or below it keeps the current section.
                        if (y >= top && y <= indexbarRect.height() + top) {
                            handled = true;
                        }
                    }
                    if (handled) {
                        mScroller.mCurrentSection = mScroller.getSectionByPoint(motionEvent.getY());
                        mScroller.scrollToSection();
                    }
                    // While indexing, every MOVE is consumed, even outside the bar, so the list
                    // does not also scroll under the drag.
                    handled = true;
                }
            }
            else if (mScroller.contains(motionEvent.getX(), motionEvent.getY())) {
                mScroller.mPreviewVisible = true;
                mScroller.mIsIndexing = true;
                // The touch y is mapped to a section index, and the list scrolls to it at once on
                // DOWN.
                mScroller.mCurrentSection = mScroller.getSectionByPoint(motionEvent.getY());
                mScroller.scrollToSection();
                handled = true;
            }
            if (handled) {
                return true;
            }
        }
        // Reached only by events the index bar did not consume.
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(this.getContext(), (GestureDetector.OnGestureListener)new ScrollGestureListener());
        }
        final GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setIndexVisible(final boolean indexVisible) {
        this.indexVisible = indexVisible;
    }

    public final void setMScroller(final IndexFastScroller scroller) {
        Intrinsics.checkNotNullParameter(scroller, "<set-?>");
        this.scroller = scroller;
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // Touches inside the bar are intercepted only while the index is visible, so child views
        // never receive them then.
        return (this.indexVisible && this.getMScroller().contains(motionEvent.getX(), motionEvent.getY())) || super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void draw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        if (this.indexVisible) {
            final IndexFastScroller mScroller = this.getMScroller();
            Objects.requireNonNull(mScroller);
            // Nothing is drawn until the scroller marks the bar visible and has both sections and
            // a bar rectangle, which onSizeChanged provides.
            if (mScroller.mIndexBarVisible) {
                new Paint().setAntiAlias(true);
                if (mScroller.mSections != null) {
                    if (mScroller.mIndexbarRect == null) {
                        return;
                    }
                    final Paint paint = new Paint();
                    paint.setColor(mScroller.mIndexTextColor);
                    paint.setAntiAlias(true);
                    paint.setTextSize(mScroller.mIndexTextSize);
                    paint.setTypeface(mScroller.mTypeface);
                    final RectF indexbarRect = mScroller.mIndexbarRect;
                    if (indexbarRect != null) {
                        final float barHeight = indexbarRect.height() - 2 * 0.0f;
                        final String[] mSections = mScroller.mSections;
                        if (mSections != null) {
                            // The bar height is split evenly among sections, and each label is
                            // centred vertically in its slot. Example: a bar 1860 high with 26
                            // sections gives slots of about 71.5; with text height 30, paddingTop
                            // is about 20.8.
                            final float sectionHeight = barHeight / mSections.length;
                            final float paddingTop = (sectionHeight - (((Paint)paint).descent() - ((Paint)paint).ascent())) / 2;
                            final String[] mSections2 = mScroller.mSections;
                            if (mSections2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSections");
                                return;
                            }
                            for (int length = mSections2.length, i = 0; i < length; ++i) {
                                // With highlighting on, the current section is drawn in the
                                // highlight colour and is the only one that may show the preview
                                // bubble.
                                if (mScroller.mHighlightEnabled) {
                                    boolean showPreview;
                                    // -1 means no current section, so no label is highlighted.
                                    if (mScroller.mCurrentSection > -1 && i == mScroller.mCurrentSection) {
                                        paint.setTypeface(mScroller.mTypeface);
                                        paint.setTextSize(mScroller.mIndexTextSize);
                                        paint.setColor(mScroller.mHighlightTextColor);
                                        showPreview = mScroller.mPreviewVisible;
                                    }
                                    else {
                                        paint.setTypeface(mScroller.mTypeface);
                                        paint.setTextSize(mScroller.mIndexTextSize);
                                        paint.setColor(mScroller.mIndexTextColor);
                                        showPreview = false;
                                    }
                                    // Centres the label horizontally within the bar's width.
                                    final float paddingLeft = (mScroller.mIndexbarWidth - ((Paint)paint).measureText(mScroller.mSections[i])) / 2;
                                    final RectF indexbarRect2 = mScroller.mIndexbarRect;
                                    if (indexbarRect2 != null) {
                                        // Baseline is the slot top plus paddingTop minus ascent;
                                        // ascent is negative, so subtracting it moves down to the
                                        // baseline.
                                        final float textY = ((RectF)indexbarRect2).top + 0.0f + i * sectionHeight + paddingTop - ((Paint)paint).ascent();
                                        final String section = mScroller.mSections[i];
                                        final RectF indexbarRect3 = mScroller.mIndexbarRect;
                                        if (indexbarRect3 != null) {
                                            canvas.drawText(section, indexbarRect3.left + paddingLeft, textY, paint);
                                            if (showPreview && mScroller.mCurrentSection >= 0 && mScroller.mSections[mScroller.mCurrentSection] != "") {
                                                new Paint().setAntiAlias(true);
                                                final Paint paint2 = new Paint();
                                                paint2.setColor(mScroller.mPreviewTextColor);
                                                paint2.setAntiAlias(true);
                                                paint2.setTextSize(mScroller.mPreviewTextSize);
                                                paint2.setTypeface(mScroller.mPreviewTypeface);
                                                final float measureText = ((Paint)paint2).measureText(mScroller.mSections[mScroller.mCurrentSection]);
                                                // The preview bubble is a square whose side is the
                                                // larger of the text height and the text width,
                                                // placed just left of the bar and centred on the
                                                // last touch y.
                                                final float max = Math.max(((Paint)paint2).descent() - ((Paint)paint2).ascent(), measureText);
                                                final RectF indexbarRect4 = mScroller.mIndexbarRect;
                                                if (indexbarRect4 != null) {
                                                    final float left = ((RectF)indexbarRect4).left - max;
                                                    final float touchY = mScroller.mTouchY;
                                                    final float halfSize = max / 2;
                                                    final RectF previewRect = new RectF(left, touchY - halfSize, left + max, touchY + halfSize);
                                                    final float touchY2 = mScroller.mTouchY;
                                                    final RectF indexbarRect5 = mScroller.mIndexbarRect;
                                                    if (indexbarRect5 != null) {
                                                        // The preview label is drawn only while the last
                                                        // touch y lies within the bar.
                                                        if (touchY2 >= ((RectF)indexbarRect5).top && touchY2 <= ((RectF)indexbarRect5).bottom) {
                                                            final String currentSection = mScroller.mSections[mScroller.mCurrentSection];
                                                            final float previewX = (max - measureText) / 2 + previewRect.left - 1;
                                                            final float top = previewRect.top;
                                                            canvas.drawText(currentSection, previewX, (max - (((Paint)paint2).descent() - ((Paint)paint2).ascent())) / 2 + top - ((Paint)paint2).ascent(), paint2);
                                                        }
                                                        // Each frame that draws the preview cancels the
                                                        // pending PreviewHideRunnable and posts a new one
                                                        // 300 ms later, so only the most recently posted
                                                        // runnable stays scheduled.
                                                        final Runnable previousRunnable = mScroller.mPreviewHideRunnable;
                                                        if (previousRunnable != null) {
                                                            mScroller.mHandler.removeCallbacks((Runnable)previousRunnable);
                                                        }
                                                        final IndexFastScroller.PreviewHideRunnable runnable = new IndexFastScroller.PreviewHideRunnable(mScroller);
                                                        mScroller.mPreviewHideRunnable = runnable;
                                                        mScroller.mHandler.postDelayed((Runnable)runnable, 300L);
                                                    }
                                                    else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mIndexbarRect");
                                                    }
                                                }
                                                else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mIndexbarRect");
                                                }
                                            }
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mIndexbarRect");
                                        }
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mIndexbarRect");
                                    }
                                }
                                else {
                                    // With highlighting off, every label uses the base paint and
                                    // is placed the same way as above.
                                    final float paddingLeft2 = (mScroller.mIndexbarWidth - ((Paint)paint).measureText(mScroller.mSections[i])) / 2;
                                    final String section2 = mScroller.mSections[i];
                                    final RectF indexbarRect6 = mScroller.mIndexbarRect;
                                    if (indexbarRect6 != null) {
                                        canvas.drawText(section2, indexbarRect6.left + paddingLeft2, indexbarRect6.top + 0.0f + i * sectionHeight + paddingTop - ((Paint)paint).ascent(), paint);
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mIndexbarRect");
                                    }
                                }
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("mSections");
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("mIndexbarRect");
                    }
                }
            }
        }
    }

    /** Called before the list's data is swapped: no section stays highlighted on the index bar. */
    public final void resetIndex() {
        if (this.indexVisible) {
            this.getMScroller().setSection(-1);
        }
    }
}
