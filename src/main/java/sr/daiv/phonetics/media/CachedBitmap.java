/*
 * Soft reference to a decoded bitmap that remembers its resource id, so ImageCache can find and
 * drop the map entry after the collector clears the bitmap.
 */
package sr.daiv.phonetics.media;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

class CachedBitmap extends SoftReference<Bitmap>
{
	final ImageCache owner;
    Integer resId;
    
	public CachedBitmap(ImageCache owner,Bitmap bitmap, ReferenceQueue<Bitmap> refQueue, int resId)
    {                                  
        super(bitmap, refQueue);
        this.owner = owner;
        this.resId = resId;
    }
}
