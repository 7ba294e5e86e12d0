/*
 * Draws the fragment's containerView into a new ARGB_8888 bitmap of the view's current size on a
 * separate thread, then stores that bitmap in the fragment's background field.
 */
package sr.daiv.phonetics.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class BitmapCaptureThread extends Thread {
    final ContentFragment fragment;

    BitmapCaptureThread(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bitmap bitmap = Bitmap.createBitmap(fragment.containerView.getWidth(),
                fragment.containerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        try {
            fragment.containerView.draw(canvas);
        } catch (Exception e) {
            // If drawing throws, only the trace is printed, and the bitmap is still stored even if
            // it is blank or partly drawn.
            e.printStackTrace();
        }
        fragment.background = bitmap;
    }
}
