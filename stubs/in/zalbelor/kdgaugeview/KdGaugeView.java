// Stand-in for the KdGaugeView library: a small working replacement that draws a half-circle
// 0..180 km/h dial and the current speed as text.
package in.zalbelor.kdgaugeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class KdGaugeView extends View {
    private static final float MAX_SPEED = 180f;

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float speed;

    public KdGaugeView(Context context) {
        this(context, null);
    }

    public KdGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(12 * density);
        dialPaint.setColor(Color.LTGRAY);
        speedPaint.setStyle(Paint.Style.STROKE);
        speedPaint.setStrokeWidth(12 * density);
        speedPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        textPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = dialPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight() * 2f) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = inset;
        arcBounds.set(left, top, left + size, top + size);
        canvas.drawArc(arcBounds, 180f, 180f, false, dialPaint);
        float fraction = Math.max(0f, Math.min(speed, MAX_SPEED)) / MAX_SPEED;
        canvas.drawArc(arcBounds, 180f, 180f * fraction, false, speedPaint);
        canvas.drawText(String.format(Locale.US, "%.0f km/h", speed),
                getWidth() / 2f, arcBounds.centerY(), textPaint);
    }
}
