/*
 * ItemTouchHelper callback for RecyclerView rows that allows left swipes only and paints a colored
 * strip with the localized ignore text behind a row as it slides. Dragging is off: no drag
 * directions are given and onMove refuses every move. A release past 70% of the row width counts
 * as a swipe, and with lockFirstItem the row at adapter position 0 cannot be swiped. The class is
 * abstract, so a subclass supplies onSwiped to act on the swipe.
 */
package feedback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.xomodigital.selrito.R;

import app.util2.AppUtilsKt;

public abstract class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback
{
    public Context context;
    /**
     * Uses CLEAR mode, so whatever it paints becomes transparent.
     */
    public final Paint clearPaint;
    public final ColorDrawable background;
    public final int backgroundColor;
    public final boolean lockFirstItem;

    public SwipeDeleteCallback( @NonNull final Context mContext,
                                final boolean lockFirstItem )
    {
        // Sets zero drag directions and a left swipe as defaults; getMovementFlags decides per
        // row.
        super( 0, ItemTouchHelper.LEFT );

        context = mContext;
        this.lockFirstItem = lockFirstItem;
        clearPaint = new Paint();
        background = new ColorDrawable();
        backgroundColor = Color.parseColor( "#b80f0a" );

        clearPaint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.CLEAR ) );
        Drawable icon = ContextCompat.getDrawable( context, R.drawable.ic_delete );
        if( icon != null )
        {
            int intrinsicWidth = icon.getIntrinsicWidth();
        }
        if( icon != null )
        {
            int intrinsicHeight = icon.getIntrinsicHeight();
        }

    }

    @Override
    public int getMovementFlags( @NonNull final RecyclerView recyclerView,
                                 @NonNull final RecyclerView.ViewHolder viewHolder )
    {
        // While the adapter is updating, the position can be NO_POSITION (-1), which is not 0, so
        // that row stays swipeable.
        if( lockFirstItem && viewHolder.getBindingAdapterPosition() == 0 )
        {
            return 0;
        }

        return makeMovementFlags( 0, ItemTouchHelper.LEFT );
    }

    @Override
    public float getSwipeThreshold( @NonNull RecyclerView.ViewHolder viewHolder )
    {
        // The release must come after 70% of the row width; for example, a 1080 px row must move
        // 756 px.
        return 0.7f;
    }

    @Override
    public boolean onMove( @NonNull final RecyclerView recyclerView,
                           @NonNull final RecyclerView.ViewHolder viewHolder,
                           @NonNull final RecyclerView.ViewHolder viewHolder1 )
    {
        return false;
    }

    @Override
    public void onChildDraw( @NonNull Canvas c,
                             @NonNull RecyclerView recyclerView,
                             @NonNull RecyclerView.ViewHolder viewHolder,
                             float dX,
                             float dY,
                             int actionState,
                             boolean isCurrentlyActive )
    {
        super.onChildDraw( c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive );

        View itemView = viewHolder.itemView;

        // swipe cancelled: clear whatever was drawn behind the item
        if( (dX == 0f) && !isCurrentlyActive )
        {
            c.drawRect( itemView.getRight() + dX,
                        itemView.getTop(),
                        itemView.getRight(),
                        itemView.getBottom(),
                        clearPaint );
            super.onChildDraw( c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive );
        }
        else
        {
            background.setColor( backgroundColor );
            // dX is negative for a left swipe, so the strip spans the gap the row leaves; for
            // example, right 1080 and dX -300 give 780 to 1080.
            background.setBounds( itemView.getRight() + (int) dX,
                                  itemView.getTop(),
                                  itemView.getRight(),
                                  itemView.getBottom() );
            background.draw( c );
            // Built on each frame; the text is 40 px, centered on the x given to drawText.
            Paint textPaint = new Paint();
            // The font is loaded through the field context, while the label text below uses the
            // row's own context.
            textPaint.setTypeface( ResourcesCompat.getFont( context, R.font.font_semibold ) );
            textPaint.setColor( Color.WHITE );
            textPaint.setTextSize( 40.0f );
            textPaint.setTextAlign( Paint.Align.CENTER );

            // Shadows the field for the rest of this block.
            Context context = itemView.getContext();
            String text = AppUtilsKt.getLocalizedString( context, R.string.ignore );

            // x is 200 px left of the right edge, and y is the row's middle used as the text
            // baseline, so the glyphs sit above center.
            c.drawText( text, (itemView.getRight() - 200),
                        itemView.getTop() + itemView.getHeight() / 2,
                        textPaint );

            super.onChildDraw( c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive );
        }
    }
}
