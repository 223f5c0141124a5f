package retrofit2;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasClipOut {

    // Removes the given rectangle from the canvas clip.
    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Canvas.clipOutRect exists only from Android API level 26 onward.
        canvas.clipOutRect(rect);
    }
}
