/*
 * Stateless singleton function that casts its argument to SQLiteDatabase and returns whatever
 * DatabaseHelper.createDatabase produces for it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMapper implements DatabaseHelper.Function {
    public static final DatabaseMapper INSTANCE;

    static {
        DatabaseMapper databaseMapper = new DatabaseMapper();
        INSTANCE = databaseMapper;
    }

    public static DatabaseHelper.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not an SQLiteDatabase throws ClassCastException here.
        return DatabaseHelper.createDatabase((SQLiteDatabase) obj);
    }
}
