// Kotlin's Reflection.getOrCreateKotlinClass: the KClass of a Java class.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass<?> of(Class<?> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
