// Stand-in for Picasso's renamed memory LruCache: bitmaps by key within a byte budget.
package util;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BytePool extends LruCache<String, Bitmap> {
    public BytePool(int maxBytes) {
        super(maxBytes != 0 ? maxBytes : 1);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
