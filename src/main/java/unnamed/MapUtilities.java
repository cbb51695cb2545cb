/*
 * Static helpers that convert between maps and lists of WorkItem pairs, whose first and second
 * fields serve as key and value. Builders that take several entries use LinkedHashMap, so
 * iteration follows the order of the input, and a duplicate key keeps its last value. Empty and
 * single-entry results come from the read-only empty map and Collections.singletonMap, so the
 * mutability of a returned map depends on its size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public abstract class MapUtilities {
    public static Object getOrThrow(Object obj, Map map) {
        map.getClass();
        Object obj2 = map.get(obj);
        // containsKey tells a key mapped to null, which returns null, apart from an absent key,
        // which throws NoSuchElementException.
        if (obj2 != null || map.containsKey(obj)) {
            return obj2;
        }
        throw new NoSuchElementException("Key " + obj + " is missing in the map.");
    }

    public static Map mapOf(WorkItem... pairArr) {
        // With no pairs, the shared read-only empty map is returned instead of a new map.
        if (pairArr.length <= 0) {
            return MapsKt.emptyMap();
        }
        // Presizes the map from the pair count so that adding all pairs needs no resizing.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(pairArr.length));
        putAll(linkedHashMap, pairArr);
        return linkedHashMap;
    }

    /**
     * Puts pairs in array order, so a key that appears twice ends with its later value.
     */
    public static final void putAll(HashMap map, WorkItem[] pairArr) {
        for (WorkItem workItem : pairArr) {
            map.put(workItem.first, workItem.second);
        }
    }

    public static List toList(LinkedHashMap linkedHashMap) {
        // Returns the shared empty list for an empty map, a single-element list for one entry, and
        // otherwise an ArrayList of pairs in insertion order.
        if (linkedHashMap.size() == 0) {
            return EmptyList.INSTANCE;
        }
        Iterator it = linkedHashMap.entrySet().iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (!it.hasNext()) {
            return CollectionUtils.listOf(new WorkItem(entry.getKey(), entry.getValue()));
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        arrayList.add(new WorkItem(entry.getKey(), entry.getValue()));
        do {
            Map.Entry entry2 = (Map.Entry) it.next();
            arrayList.add(new WorkItem(entry2.getKey(), entry2.getValue()));
        } while (it.hasNext());
        return arrayList;
    }

    public static Map pairsToMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        // A single pair becomes an immutable singleton map. Larger inputs get a LinkedHashMap in
        // list order, where a repeated key keeps the later value.
        if (size == 1) {
            WorkItem workItem = (WorkItem) arrayList.get(0);
            workItem.getClass();
            Map mapSingletonMap = Collections.singletonMap(workItem.first, workItem.second);
            mapSingletonMap.getClass();
            return mapSingletonMap;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(arrayList.size()));
        int count = arrayList.size();
        for (int i = 0; i < count; i++) {
            WorkItem workItem2 = (WorkItem) arrayList.get(i);
            linkedHashMap.put(workItem2.first, workItem2.second);
        }
        return linkedHashMap;
    }

    public static Map copyMap(Map map) {
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        // Maps with two or more entries are copied into a new LinkedHashMap that keeps the
        // source's iteration order. The copy is independent of the source map.
        if (size != 1) {
            return new LinkedHashMap(map);
        }
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map mapSingletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        mapSingletonMap.getClass();
        return mapSingletonMap;
    }
}
