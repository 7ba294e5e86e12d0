package sr.daiv.phonetics.media;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

/**
 * A soft reference that is queued once its bitmap is cleared. resId is kept so cleanUp can still
 * find the map key.
 */
class CachedBitmap extends SoftReference
{
	final ImageCache owner;
    Integer resId;
    
	public CachedBitmap(ImageCache owner,Bitmap bitmap, ReferenceQueue refQueue, int resId)
    {                                  
        super(bitmap, refQueue);
        this.resId = Integer.valueOf(0);
        this.owner = owner;
        this.resId = Integer.valueOf(resId);
    }
}
