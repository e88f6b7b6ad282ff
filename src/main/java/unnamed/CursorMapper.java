/*
 * Singleton Cursors.Mapper that casts each argument to an Android Cursor and converts it through
 * Cursors.fromCursor.
 */
package unnamed;

import android.database.Cursor;

public final class CursorMapper implements Cursors.Mapper {
    public static final CursorMapper INSTANCE = new CursorMapper();

    public static Cursors.Mapper getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object cursor) {
        return Cursors.fromCursor((Cursor) cursor);
    }
}
