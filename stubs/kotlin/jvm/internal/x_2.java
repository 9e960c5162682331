package kotlin.jvm.internal;

/** Stand-in for Kotlin's Ref.ObjectRef under the R8 name the code uses: a captured variable. */
public final class x_2 {
    public Object a;
}
