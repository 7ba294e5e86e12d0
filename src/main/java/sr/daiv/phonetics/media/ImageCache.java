/*
 * Process-wide cache of bitmaps decoded from raw resources, keyed by resource id and held through
 * soft references so that memory pressure can reclaim them. getBitmap returns a cached bitmap that
 * is still alive, or decodes and stores a fresh one. Every store first purges the entries whose
 * bitmaps the collector has cleared.
 */
package sr.daiv.phonetics.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

public class ImageCache
{
	private static ImageCache instance;
    private HashMap<Integer, CachedBitmap> cache;
    private ReferenceQueue<Bitmap> refQueue;

    private void put(Bitmap bitmap, Integer resId)
    {
        cleanUp();
        CachedBitmap entry = new CachedBitmap(this, bitmap, refQueue,resId);
        cache.put(resId, entry);
    }

    private void cleanUp()
    {
        CachedBitmap entry;
        // An entry is removed only when the map still holds this exact reference, so a newer entry
        // stored under the same id survives.
        while((entry = (CachedBitmap)refQueue.poll()) != null) 
            if (cache.get(entry.resId) == entry)
                cache.remove(entry.resId);
    }

    private ImageCache()
    {
    	cache = new HashMap<Integer, CachedBitmap>();
    	refQueue = new ReferenceQueue<Bitmap>();
    }
    
    public static ImageCache getInstance()
    {
    	 if(instance == null)
             instance = new ImageCache();
    	return instance;
    }

    public Bitmap getBitmap(int resId, Context context)                 
    {
        Bitmap bitmap = null;                
        CachedBitmap entry;
        if(cache.containsKey(resId))           
        {                                          
            entry = cache.get(resId);
            bitmap = entry.get();
        }
        // A null here covers both a missing entry and one whose bitmap was reclaimed, and in
        // either case the resource is decoded again.
        if(bitmap==null)
        {
        	try (InputStream in = context.getResources().openRawResource(resId)) {
        		bitmap =    BitmapFactory.decodeStream(in);
        	} catch (IOException e) {
        		// Only closing the stream failed; the bitmap is already decoded.
        	}
        	put(bitmap, resId);
        }               
        return bitmap;            
    }
}
