/*
 * An Iterable that records each iterator it hands out as a weak key in a WeakHashMap, so entries
 * drop out once an iterator is no longer reachable. equals, hashCode and toString each register
 * one more iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class IteratorRegistry implements Iterable
{
    public final WeakHashMap iterators = new WeakHashMap();

    public IteratorRegistry()
    {
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        } else if (!(other instanceof IteratorRegistry))
        {
            return false;
        } else
        {
            IteratorRegistry that = (IteratorRegistry) other;
            // Both sides always iterate nothing, so any two registries are equal
            this.iterator();
            that.iterator();
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        this.iterator();
        return 0;
    }

    @Override
    public final Iterator iterator()
    {
        RegistryIterator iterator = new RegistryIterator();
        // The FALSE value is only a placeholder; the map is used for its keys.
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString()
    {
        this.iterator();
        return "[]";
    }
}
