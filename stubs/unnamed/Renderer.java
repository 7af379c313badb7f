// Stand-in for the library renderer interface NoOpRenderer implements.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Renderer {
    void setBounds(RenderBounds bounds);

    void setAlpha(int alpha);

    int getOpacity();

    void draw(Canvas canvas, Paint paint, int maxHeight, int textSizePx);
}
