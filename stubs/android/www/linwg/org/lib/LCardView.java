// Stand-in for LCardView (www.linwg.org.lib): a rounded card, handed on to androidx CardView.
package www.linwg.org.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.cardview.widget.CardView;

public class LCardView extends CardView {
    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CardView paints its own background: a colour given as android:background becomes the card colour.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background});
        TypedValue v = a.peekValue(0);
        if (v != null && v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            setCardBackgroundColor(v.data);
        }
        a.recycle();
    }
}
