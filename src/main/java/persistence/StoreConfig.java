package persistence;

/** The event store's settings: the name of its database. */
public final class StoreConfig {
    public final String databaseName;

    public StoreConfig(String databaseName) {
        this.databaseName = databaseName;
    }
}
