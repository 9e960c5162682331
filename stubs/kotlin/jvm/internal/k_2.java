package kotlin.jvm.internal;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for UI toolkit functions that R8 merged under this name; each hands on to the
 * toolkit. A class in kotlin.* is loaded beside the Kotlin runtime, so it names no toolkit type and
 * reaches the toolkit through the class loader of the objects it is given.
 */
public final class k_2 {
    private k_2() {
    }

    /** IntSize.toSize: the packed IntSize as a packed Size (two floats). */
    public static long D(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32));
        long height = Float.floatToRawIntBits((float) (int) intSize);
        return (width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Packs two ints (width, height) into one long, the first in the high 32 bits. */
    public static long c(int first, int second) {
        return IntSizes.pack(first, second);
    }

    /** A laid-out paragraph: {@code a.a()} its min intrinsic width, {@code b()} its height. */
    public static final class Paragraph {
        public final Intrinsics a;
        private final float height;

        Paragraph(float minIntrinsicWidth, float height) {
            this.a = new Intrinsics(minIntrinsicWidth);
            this.height = height;
        }

        public float b() {
            return height;
        }
    }

    public static final class Intrinsics {
        private final float minIntrinsicWidth;

        Intrinsics(float minIntrinsicWidth) {
            this.minIntrinsicWidth = minIntrinsicWidth;
        }

        public float a() {
            return minIntrinsicWidth;
        }
    }

    /** Lays out {@code text} as one paragraph (A0.ParagraphLayout.measure). */
    public static Paragraph e(String text, Object style, long constraints, Object density, Object resolver, List<?> placeholders, int maxLines, int mask) {
        try {
            Class<?> layout = Class.forName("A0.ParagraphLayout", true, style.getClass().getClassLoader());
            Method measure = layout.getMethod("measure", String.class, Object.class, long.class, Object.class, Object.class, List.class, int.class, int.class);
            float[] size = (float[]) measure.invoke(null, text, style, constraints, density, resolver, placeholders, maxLines, mask);
            return new Paragraph(size[0], size[1]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * navigation-compose's LocalOwnersProvider: {@code content} with the back-stack entry
     * {@code entry} as the lifecycle, view-model store and saved-state owner, its saveable state
     * kept in {@code holder}.
     */
    public static void d(Object entry, Object holder, Object content, Object composer, int changed) {
        try {
            ClassLoader loader = entry.getClass().getClassLoader();
            Class<?> provider = Class.forName("androidx.navigation.compose.NavBackStackEntryProviderKt", true, loader);
            Method local = provider.getMethod("LocalOwnersProvider", Class.forName("androidx.navigation.NavBackStackEntry", true, loader),
                    Class.forName("androidx.compose.runtime.saveable.SaveableStateHolder", true, loader), Class.forName("kotlin.jvm.functions.Function2", true, loader),
                    Class.forName("androidx.compose.runtime.Composer", true, loader), int.class);
            local.invoke(null, entry, holder, content, composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
