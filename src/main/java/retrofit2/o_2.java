package retrofit2;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class o_2 {

    // Removes the given rectangle from the canvas clip.
    public static void b(Canvas canvas, RectF rect) {
        // Canvas.clipOutRect exists only from Android API level 26 onward.
        canvas.clipOutRect(rect);
    }
}
