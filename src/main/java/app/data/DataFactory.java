/*
 * A graph node of kind 0 over seven providers, built only through create.
 */
package app.data;

import app.inject.Provider;
import app.services.GraphNode;

public final class DataFactory extends GraphNode {
    private DataFactory(Provider... inputs) {
        // The providers reach GraphNode in the same order that create received them.
        super(0, (Object[]) inputs);
    }

    public static DataFactory create(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh) {
        return new DataFactory(first, second, third, fourth, fifth, sixth, seventh);
    }
}
