// Replacement for SpinKit's ThreeBounce: three dots in a row that grow and shrink in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class ThreeBounce extends Sprite {
    @Override
    protected void drawFrame(Canvas canvas, Paint paint, float progress) {
        Rect bounds = getBounds();
        float step = bounds.width() / 3f;
        float radius = Math.min(step, bounds.height()) / 2f;
        for (int i = 0; i < 3; i++) {
            // Each dot runs 0.2 of a cycle behind the one on its left.
            float phase = (progress + 1f - i * 0.2f) % 1f;
            float scale = (float) Math.sin(Math.PI * phase);
            canvas.drawCircle(bounds.left + step * (i + 0.5f), bounds.exactCenterY(),
                    radius * scale, paint);
        }
    }
}
