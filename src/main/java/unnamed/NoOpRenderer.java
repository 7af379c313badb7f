package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Noop renderer
 *
 */

public class NoOpRenderer implements Renderer {

    public NoOpRenderer() {
    }

    @Override
    public void setBounds(RenderBounds bounds) {}

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int maxHeight, int textSizePx) {}
}
