/*
 * Stand-in for the side-menu library a.a.a, obfuscated outside code that can't be had, written
 * from this project's callers alone: content that can take a screenshot of itself.
 */
package a.a.a.b;

import android.graphics.Bitmap;

public interface b {
    /** Takes the screenshot. */
    void a();

    /** The screenshot taken, or null while there is none. */
    Bitmap b();
}
