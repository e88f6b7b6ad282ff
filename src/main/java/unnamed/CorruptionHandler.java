package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.util.Pair;

import java.io.File;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {

    /**
     * All deletions and failures are logged under this tag at error level.
     */
    public static final TagLogger LOG = new TagLogger("DatabaseErrorHandler");

    /**
     * Deletes the database file at the given path, unless it is an in-memory database
     * or the path is blank.
     *
     * @param fileName the absolute path of the database to delete
     */
    public void deleteDatabaseFile(String fileName) {
        // in-memory or blank paths have no file on disk
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        LOG.error("deleting the database file: " + fileName);
        try {
            File databaseFile = new File(fileName);
            // SQLiteDatabase.deleteDatabase(File) requires API 16 and also removes the journal and
            // WAL side files.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                deleteFile(databaseFile);
            } else {
                // Only the file name is passed here, so the context resolves it inside its own
                // database directory.
                deleteFileByName(AppContextHolder.getInstance().getContext(), databaseFile);
            }
        } catch (Exception e) {
            /* log and ignore exception */
            LOG.error(e, "delete failed: " + e.getMessage());
        }
    }

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        LOG.error("Corruption reported by sqlite on database: " + dbObj.getPath());
        // A closed database cannot list its attachments, so only its own file is deleted.
        if (!dbObj.isOpen()) {
            deleteDatabaseFile(dbObj.getPath());
            return;
        }

        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                // The attached list has to be read while the connection is still open. On Android
                // it includes the main database.
                attachedDbs = dbObj.getAttachedDbs();
            } catch (SQLiteException e) {
                /* ignore */
            }

            try {
                // The database is closed before its files are deleted.
                dbObj.close();
            } catch (SQLiteException e) {
                /* ignore */
            }
        } finally {
            // Deletion runs in finally, so it still happens if reading or closing throws something
            // other than SQLiteException.
            if (attachedDbs != null) {
                for (Pair<String, String> p : attachedDbs) {
                    deleteDatabaseFile(p.second);
                }
            } else {
                // no list of attached databases: delete the main database file
                deleteDatabaseFile(dbObj.getPath());
            }
        }
    }

    /**
     * Deletes a database through {@link SQLiteDatabase#deleteDatabase(File)}.
     *
     * @param databaseFile the database file to be deleted.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void deleteFile(File databaseFile) {
        SQLiteDatabase.deleteDatabase(databaseFile);
    }

    /**
     * Deletes a database by its file name through the given context.
     *
     * @param context the context to be used for deleting the database file.
     * @param databaseFile  the database file to be deleted.
     */
    public void deleteFileByName(Context context, File databaseFile) {
        context.deleteDatabase(databaseFile.getName());
    }
}
