package listutil;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for the Kotlin collection functions under this name; hands on to the stdlib. */
public final class PaymentMethodQueries {
    private PaymentMethodQueries() {
    }

    public static java.util.List filterNotNull(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object firstOrNull(java.util.List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The elements of the collection, then element. */
    public static ArrayList plusElement(Collection collection, Object element) {
        return new ArrayList(CollectionsKt.plus(collection, element));
    }

    /** The elements of first, then those of second. */
    public static ArrayList plusAll(Iterable first, Collection second) {
        return new ArrayList(CollectionsKt.plus(first, (Iterable) second));
    }

    public static java.util.List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** The elements of the collection, then those of elements. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        return new ArrayList(CollectionsKt.plus(collection, elements));
    }

    public static java.util.Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static java.util.List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
