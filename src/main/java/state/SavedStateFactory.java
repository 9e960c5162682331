package state;

import app.services.GraphNode;

public final class SavedStateFactory extends GraphNode {
    public SavedStateFactory(inject.Provider p1, int kind) {
        super(kind, p1);
    }
}
