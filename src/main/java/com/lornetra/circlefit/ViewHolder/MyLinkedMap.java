/*
 * Adds lookup by position to a LinkedHashMap by walking its entries in iteration order, which is
 * insertion order because only the no-argument constructor exists.
 */
package com.lornetra.circlefit.ViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyLinkedMap<K, V> extends LinkedHashMap<K, V> {

    /** 根据索引获取 linkedhashmap 中的key
     */
    public K getKey(int index) {
        Map.Entry<K, V> entry = getEntry(index);
        // A null result can mean an out-of-range index or a stored null key.
        if (entry == null) return null;
        return entry.getKey();
    }
    /** 根据索引获取 linkedhashmap 中的条目
     */
    public Map.Entry<K, V> getEntry(int index) {
        int n = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Compares before incrementing, so index 0 gives the first entry; a negative index or
            // one at or past size() returns null.
            if (n++ == index) {
                return entry;
            }
        }
        return null;
    }

}
