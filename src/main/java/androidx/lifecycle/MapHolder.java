/*
 * Holds one public Map, created either as a default HashMap or as a LinkedHashMap sized so an
 * expected number of entries fits without resizing.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapHolder
{
    public Map map;

    public MapHolder()
    {
        map = new HashMap();
    }

    public MapHolder(int initialCapacity)
    {
        // Large enough to hold initialCapacity entries at the default load factor
        final int capacityResult;
        if (initialCapacity < 3)
        {
            capacityResult = initialCapacity + 1;

        } else if (initialCapacity < (1 << 30))
        {
            // Divides by the 0.75 load factor and adds one, so 10 entries give 10 / 0.75 + 1 =
            // 14.33, truncated to 14, and inputs of 2^30 or more skip this and get
            // Integer.MAX_VALUE.
            capacityResult = (int) ((float) initialCapacity / 0.75F + 1.0F);

        } else
        {
            capacityResult = Integer.MAX_VALUE;
        }

        map = new LinkedHashMap(capacityResult);
    }
}
