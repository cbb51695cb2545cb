package unnamed;

import kotlin.reflect.KClass;

/** Stands in for a Kotlin KClass used as a map key (the DAO types in Room's converter map). */
public final class KClassKey {
    public final KClass<?> kclass;

    KClassKey(KClass<?> kclass) {
        this.kclass = kclass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KClassKey && ((KClassKey) o).kclass.equals(kclass);
    }

    @Override
    public int hashCode() {
        return kclass.hashCode();
    }
}
