package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/** Stand-in for Kotlin's Reflection under the R8 name the code uses: a Java class's Kotlin class. */
public final class y_2 {
    private y_2() {
    }

    public static KClass<?> a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
