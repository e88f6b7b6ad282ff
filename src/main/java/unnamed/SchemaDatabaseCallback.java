/*
 * Shared callback that builds the database schema by handing the SQLiteDatabase to
 * SchemaHelper.createSchema. getInstance returns the single INSTANCE.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaDatabaseCallback implements SchemaHelper.SchemaCallback {
  public static SchemaHelper.SchemaCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onCreateSchema(SQLiteDatabase db) {
    SchemaHelper.createSchema(db);
  }

  /**
   * Although it is declared after getInstance, the field is set when the class loads, before
   * getInstance can return it.
   */
  public static final SchemaDatabaseCallback INSTANCE = new SchemaDatabaseCallback();
}
