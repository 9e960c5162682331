/*
 * Opens the event store's database under the configured name at schema version 1, and creates its
 * contexts table on the first open.
 */
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The event store's database: one row for each context with pending events. */
public final class SchemaManager extends SQLiteOpenHelper {
    public SchemaManager(Context context, StoreConfig config) {
        super(context, config.databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both columns reject null, which is why callers store null extras as an empty blob.
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT NOT NULL, extras BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
