// Kotlin's Lambda base class under its R8 name (Java: Kotlin keeps kotlin.* packages to itself).
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda<Object> {
    protected l_2(int arity) {
        super(arity);
    }
}
