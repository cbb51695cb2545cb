package unnamed;

import kotlin.jvm.internal.Reflection;

/** Stands in for Kotlin's Reflection.getOrCreateKotlinClass (JvmClassMappingKt.getKotlinClass). */
public final class ClassKeys {
    private ClassKeys() {
    }

    public static KClassKey keyOf(Class<?> type) {
        return new KClassKey(Reflection.getOrCreateKotlinClass(type));
    }
}
