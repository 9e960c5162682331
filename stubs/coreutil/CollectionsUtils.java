package coreutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for the Kotlin collection functions under this name; hands on to the stdlib. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
