// Stand-in for AwesomeQRCode (com.github.SumiMakito:AwesomeQRCode, JitPack only, not served here).
// Keeps the library's Renderer/Callback API as the wallet overlays call it and renders a real QR
// code with ZXing core (com.google.zxing:core).
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.HashMap;
import java.util.Map;

public class AwesomeQRCode {

    public interface Callback {
        void onRendered(Renderer renderer, Bitmap bitmap);

        void onError(Renderer renderer, Exception e);
    }

    public static class Renderer {
        private String contents;
        private int size = 800;
        private int margin = 20;
        private float dotScale = 0.3f;
        private int colorDark = Color.BLACK;
        private int colorLight = Color.WHITE;
        private Bitmap background;
        private boolean autoColor = true;

        public Renderer contents(String contents) {
            this.contents = contents;
            return this;
        }

        public Renderer size(int size) {
            this.size = size;
            return this;
        }

        public Renderer margin(int margin) {
            this.margin = margin;
            return this;
        }

        public Renderer dotScale(float dotScale) {
            this.dotScale = dotScale;
            return this;
        }

        public Renderer colorDark(int colorDark) {
            this.colorDark = colorDark;
            return this;
        }

        public Renderer colorLight(int colorLight) {
            this.colorLight = colorLight;
            return this;
        }

        public Renderer background(Bitmap background) {
            this.background = background;
            return this;
        }

        public Renderer autoColor(boolean autoColor) {
            this.autoColor = autoColor;
            return this;
        }

        /**
         * Renders on the calling thread.
         */
        public Bitmap render() throws Exception {
            if (contents == null || contents.isEmpty()) {
                throw new IllegalArgumentException("Empty contents");
            }
            if (size <= 2 * margin) {
                throw new IllegalArgumentException("Size too small for the margin");
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            QRCode qrCode;
            try {
                qrCode = Encoder.encode(contents, ErrorCorrectionLevel.H, hints);
            } catch (WriterException e) {
                throw new Exception(e);
            }
            ByteMatrix matrix = qrCode.getMatrix();
            int modules = matrix.getWidth();

            int dark = colorDark;
            if (autoColor && background != null) {
                dark = averageColor(background);
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(colorLight);
            if (background != null) {
                canvas.drawBitmap(background, null, new Rect(margin, margin, size - margin, size - margin), null);
            }

            float unit = (size - 2f * margin) / modules;
            float scale = Math.max(0.1f, Math.min(1f, dotScale));
            float inset = unit * (1f - scale) / 2f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dark);
            RectF rect = new RectF();
            for (int y = 0; y < modules; y++) {
                for (int x = 0; x < modules; x++) {
                    if (matrix.get(x, y) != 1) continue;
                    float left = margin + x * unit;
                    float top = margin + y * unit;
                    // Finder patterns are always drawn full size so the code stays readable.
                    boolean finder = (x < 7 && y < 7) || (x >= modules - 7 && y < 7) || (x < 7 && y >= modules - 7);
                    float d = finder ? 0f : inset;
                    rect.set(left + d, top + d, left + unit - d, top + unit - d);
                    canvas.drawRect(rect, paint);
                }
            }
            return bitmap;
        }

        /**
         * Renders on a new thread; the callback is called on that thread.
         */
        public void renderAsync(final Callback callback) {
            final Renderer renderer = this;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap = render();
                        callback.onRendered(renderer, bitmap);
                    } catch (Exception e) {
                        callback.onError(renderer, e);
                    }
                }
            }).start();
        }

        private static int averageColor(Bitmap bitmap) {
            Bitmap one = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
            int color = one.getPixel(0, 0);
            if (one != bitmap) one.recycle();
            return Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
        }
    }
}
