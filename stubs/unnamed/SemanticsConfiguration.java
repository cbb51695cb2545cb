package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Glance's semantics configuration: the semantics properties set on a widget element. */
public final class SemanticsConfiguration {
    public final Map<Object, Object> map = new LinkedHashMap<Object, Object>();
}
