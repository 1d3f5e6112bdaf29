/*
 * Draws a ring split into equal arcs with a count label such as "6/8" at its centre. The first
 * answeredQuestions arcs use the answered paint and the rest use the faint unanswered paint.
 * onDraw recomputes every angle from totalSections on each pass, and setTotalSections triggers a
 * redraw.
 */
package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xomodigital.selrito.R;

public final class RoundedSectionProgressBar extends View {
    public final Paint answeredQuestionPaint = new Paint();
    public final Paint unansweredQuestionPaint = new Paint();
    public final Paint coloursPaint = new Paint();
    public int totalSections = 8;
    public int answeredQuestions = 6;
    public int secondaryValue = 2;
    public final RectF arcBounds = new RectF();

    public RoundedSectionProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configurePaint(context, answeredQuestionPaint, R.color.bloodOrange);
        configurePaint(context, unansweredQuestionPaint, R.color.bloodOrange10Alpha);
        configurePaint(context, coloursPaint, R.color.blue);
    }

    public final void configurePaint(Context context, Paint paint, int colorResId) {
        // Round caps with a 15px STROKE style give rounded arc ends and draw only the arc line,
        // not a filled wedge.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(context.getResources().getColor(colorResId, null));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(15);
        paint.setStyle(Paint.Style.STROKE);
    }

    public final Paint getAnsweredQuestionColour() {
        return answeredQuestionPaint;
    }

    public final int getAnsweredQuestions() {
        return answeredQuestions;
    }

    public final Paint getColoursss() {
        return coloursPaint;
    }

    public final int getTotalSections() {
        return totalSections;
    }

    public final Paint getUnAnsweredQuestionColour() {
        return unansweredQuestionPaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint staticPaint = new Paint();
        staticPaint.setColor(Color.WHITE);
        canvas.drawPaint(staticPaint);
        staticPaint.setColor(getResources().getColor(R.color.marine, null));
        staticPaint.setTextAlign(Paint.Align.CENTER);
        staticPaint.setFakeBoldText(true);
        staticPaint.setTextSize(50f);

        final int DEFAULT_SPACE = 20;
        // Each section gets an equal share of the circle minus a 20-degree gap: with 8 sections
        // that is 360/8 - 20 = 25 degrees of arc.
        float sectionLength = (360f / totalSections) - DEFAULT_SPACE;

        // A single section draws as a full circle starting at angle 0
        boolean singleSection = (answeredQuestions == 1 || secondaryValue == 1) && totalSections == 1;
        // With one section where neither count equals 1, the single arc stays 340 degrees long and
        // keeps its gap.
        if (singleSection) {
            sectionLength = 360f / totalSections;
        }

        String text = answeredQuestions + "/" + totalSections;
        // The y coordinate is the text baseline, so adding 20 lowers the 50px text to sit near the
        // vertical centre.
        canvas.drawText(text,
                getWidth() / 2,
                getHeight() / 2 + 20,
                staticPaint);

        // The 10px inset keeps the 15px stroke, which is centred on the oval edge, inside the view
        // bounds.
        arcBounds.set(
                10,
                10,
                getWidth() - 10,
                getHeight() - 10
        );

        // With 0 sections the share is infinite, but this loop never runs, so only the "x/0" label
        // is drawn.
        for (int sectionIndex = 0; sectionIndex < totalSections; sectionIndex++) {
            // Example with 8 sections: index 0 starts at -90 + 0 + 10 = -80 and index 1 at -90 +
            // 45 + 10 = -35, so each 25-degree arc begins 10 degrees after a 45-degree boundary
            // counted from the top, leaving 20-degree gaps centred on those boundaries.
            float sectionStartAngle = sectionIndex * (sectionLength + DEFAULT_SPACE);

            if (!singleSection) {
                sectionStartAngle = -90 + sectionStartAngle + 10.0F;
            }

            Paint sectionPaint = (sectionIndex < answeredQuestions)
                    ? answeredQuestionPaint
                    : unansweredQuestionPaint;

            canvas.drawArc(
                    arcBounds,
                    sectionStartAngle,
                    sectionLength,
                    false,
                    sectionPaint
            );
        }
    }

    public final void setTotalSections(int totalSections) {
        // invalidate schedules onDraw so the new section count is drawn.
        this.totalSections = totalSections;
        this.invalidate();
    }
}
