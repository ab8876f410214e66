/*
 * Cursor factory for SQLiteDatabase that binds one fixed argument array to each compiled query and
 * then wraps the query in a plain SQLiteCursor.
 */
package app.tasks2;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class BindArgsCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Stored as passed, not copied, so the same array is bound to every cursor this factory
     * creates.
     */
    public final Object[] args;

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String sql, SQLiteQuery query) {
        // Binds the stored arguments to the query before the cursor is created.
        SqlBindings.bindArgs(query, args);
        return new SQLiteCursor(driver, sql, query);
    }

    public BindArgsCursorFactory(Object[] args) {
        this.args = args;
    }
}
