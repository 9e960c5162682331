/*
 * Keeps transport contexts as rows of one SQLite table, reached through SchemaManager.
 * loadActiveContexts reads every row back, removeContext deletes the matching rows, and
 * runCriticalSection runs a section inside a write transaction. The extras column is NOT NULL, so
 * a context's null extras are written as an empty blob, and an empty blob reads back as null. This
 * lets a context loaded here match its row again when it is removed.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import synchronization.SynchronizationGuard;
import transport.runtime.TransportContext;

/** The event store on the device's SQLite database; its guard is a database transaction. */
public final class LocalEventStore implements EventStore, SynchronizationGuard {
    public final time.Clock wallClock;
    public final time.Clock uptimeClock;
    public final StoreConfig config;
    public final SchemaManager schemaManager;
    public final inject.Provider packageName;

    public LocalEventStore(time.Clock wallClock, time.Clock uptimeClock, StoreConfig config, SchemaManager schemaManager, inject.Provider packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    @Override
    public List<TransportContext> loadActiveContexts() {
        List<TransportContext> contexts = new ArrayList<>();
        try (Cursor cursor = schemaManager.getReadableDatabase().rawQuery("SELECT backend_name, extras FROM transport_contexts", null)) {
            while (cursor.moveToNext()) {
                byte[] extras = cursor.getBlob(1);
                // An empty blob becomes null extras, mirroring how removeContext stores null.
                contexts.add(new TransportContext(cursor.getString(0), extras.length == 0 ? null : extras));
            }
        }
        return contexts;
    }

    @Override
    public void removeContext(TransportContext context) {
        // Null extras are matched as an empty blob, so a context loaded with null extras still
        // finds its row.
        schemaManager.getWritableDatabase().execSQL("DELETE FROM transport_contexts WHERE backend_name = ? AND extras = ?", new Object[] {context.backendName, context.extras == null ? new byte[0] : context.extras});
    }

    @Override
    public Object runCriticalSection(CriticalSection section) {
        SQLiteDatabase db = schemaManager.getWritableDatabase();
        db.beginTransaction();
        try {
            // If execute throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the changes back.
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
