/*
 * Keeps the app's downloads, bookmarks and view tracking in one SQLite database behind a single
 * adapter class. Instances share one static SQLiteOpenHelper and count themselves as open, so the
 * last close() shuts the connection. Lookups and updates that take ids or links first check them
 * with hasNull, then run a parameterised query. Cursor rows become model objects through
 * readFiles, readFavFiles or readViewFiles, and each of these closes its cursor. Player queries
 * share WHERE_PLAYABLE and ORDER_PLAY, so the list, the first file and the next or previous
 * lookups agree on one order: sort, then _id.
 */
package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;

/**
 * The app's local SQLite database.
 * <ul>
 * <li>files: queued and downloaded course files (id = file uuid, token = decrypted link,
 * status 0 queued / 1 paused / 2 downloaded / 3 downloading, type 0 image / 1 video / 2 voice /
 * 3 pdf, final_time = last video position in ms).</li>
 * <li>fav_file: bookmarks (a position "time" in ms in a file).</li>
 * <li>view_file: watch / listen tracking per user and file, isSend "0" until reported.</li>
 * <li>story, channel: kept for the channel and story screens; only cleared here.</li>
 * </ul>
 * Use: open(), then the queries, then close(). All instances share one connection, which is
 * closed when the last open instance calls close(). A value that is null never matches a row
 * (as in SQL), so lookups with a null value return nothing.
 */
public class DbAdapter {

    /**
     * Name of the database file the helper opens; a different name opens a different, empty
     * database.
     */
    public static final String DATABASE_NAME = "training.db";
    /**
     * A higher version makes the helper call onUpgrade. Here that only adds missing tables, so
     * existing columns and rows stay as they are.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_FILES = "files";
    public static final String TABLE_FAV_FILE = "fav_file";
    public static final String TABLE_STORY = "story";
    public static final String TABLE_CHANNEL = "channel";
    public static final String TABLE_VIEW_FILE = "view_file";

    /** files.status of a file that is fully downloaded. */
    public static final int STATUS_DOWNLOADED = 2;
    /** files.type of a voice file (the only type PlayerService plays). */
    public static final int TYPE_VOICE = 2;

    /**
     * Allowed names for DELETE_ALL_DATA_TABLE. A table name cannot be a bound parameter and goes
     * into the SQL text as it is, so only these five names are accepted.
     */
    private static final List<String> TABLES = Arrays.asList(
            TABLE_FILES, TABLE_FAV_FILE, TABLE_STORY, TABLE_CHANNEL, TABLE_VIEW_FILE);

    /**
     * _id is the row number that orders files and breaks ties between equal sort values. id holds
     * the file uuid and is not unique by schema; INSERT_Files keeps it unique by deleting before
     * inserting. time and final_time are TEXT, so their numbers come back as strings.
     */
    private static final String CREATE_FILES = "CREATE TABLE IF NOT EXISTS " + TABLE_FILES + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "id TEXT, "
            + "name TEXT, "
            + "status INTEGER DEFAULT 0, "
            + "token TEXT, "
            + "img TEXT, "
            + "name_course TEXT, "
            + "name_train TEXT, "
            + "id_course TEXT, "
            + "size INTEGER DEFAULT 0, "
            + "time TEXT, "
            + "type INTEGER DEFAULT 0, "
            + "id_train TEXT, "
            + "user_id TEXT, "
            + "img_train TEXT, "
            + "sort INTEGER DEFAULT 0, "
            + "course_img TEXT, "
            + "is_free INTEGER DEFAULT 0, "
            + "description TEXT, "
            + "watermarkable INTEGER DEFAULT 0, "
            + "final_time TEXT)";

    /**
     * One row per bookmark with its own autoincrement id, so a file can have many bookmarks and
     * the newest has the highest id. time is the bookmarked position. readFavFiles reads
     * final_time as milliseconds when the file is not in files.
     */
    private static final String CREATE_FAV_FILE = "CREATE TABLE IF NOT EXISTS " + TABLE_FAV_FILE + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "id_user TEXT, "
            + "title TEXT, "
            + "content TEXT, "
            + "id_file TEXT, "
            + "time TEXT, "
            + "final_time TEXT, "
            + "token TEXT, "
            + "name_file TEXT, "
            + "type INTEGER DEFAULT 0, "
            + "name_course TEXT, "
            + "id_course TEXT, "
            + "name_train TEXT, "
            + "id_train TEXT, "
            + "date TEXT, "
            + "status INTEGER DEFAULT 0, "
            + "train_img TEXT, "
            + "course_img TEXT, "
            + "file_img TEXT)";

    /**
     * Every counter and date is TEXT except count_view. Several rows may exist per user and file,
     * and the newest has the highest id.
     */
    private static final String CREATE_VIEW_FILE = "CREATE TABLE IF NOT EXISTS " + TABLE_VIEW_FILE + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "id_file TEXT, "
            + "id_user TEXT, "
            + "count_view INTEGER DEFAULT 0, "
            + "source TEXT, "
            + "time TEXT, "
            + "type_file TEXT, "
            + "start_date TEXT, "
            + "end_date TEXT, "
            + "count_complete TEXT, "
            + "percent_watch TEXT, "
            + "arrayWatchTime TEXT, "
            + "isSend TEXT)";

    /**
     * Only an id column; nothing in this class reads or writes these rows apart from clearing
     * them.
     */
    private static final String CREATE_STORY = "CREATE TABLE IF NOT EXISTS " + TABLE_STORY + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT)";

    private static final String CREATE_CHANNEL = "CREATE TABLE IF NOT EXISTS " + TABLE_CHANNEL + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT)";

    /** Downloaded voice files of one course, in play order. */
    private static final String WHERE_PLAYABLE = "id_course = ? AND type = " + TYPE_VOICE
            + " AND status = " + STATUS_DOWNLOADED;
    /**
     * The secondary key _id makes the order total, so two files with the same sort still have a
     * fixed place. neighbourFile compares sort and then _id in the same way, so changing this
     * order means changing that query too.
     */
    private static final String ORDER_PLAY = "sort ASC, _id ASC";

    /**
     * Shared by every adapter instance, so all of them use one connection. It is created on the
     * first open() and kept after close(), because the helper can open the database again.
     */
    private static DatabaseHelper helper;
    /**
     * Number of instances whose db is set. It is guarded, together with helper, by the lock on
     * DbAdapter.class.
     */
    private static int openCount;

    private final Context context;
    /**
     * Set only between open() and close() of this instance; null means this instance holds no
     * share of the connection.
     */
    private SQLiteDatabase db;

    /**
     * Builds the schema. Every callback runs the same CREATE TABLE IF NOT EXISTS statements, so
     * each one does nothing for tables that already exist.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            // Runs on every writable open, so a database file that lacks any of the five tables
            // gets it. A read-only database cannot take these statements, so it is skipped.
            if (!db.isReadOnly()) {
                createTables(db);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // No migration: tables already present keep their old columns, and only missing tables
            // are added.
            createTables(db);
        }

        private static void createTables(SQLiteDatabase db) {
            db.execSQL(CREATE_FILES);
            db.execSQL(CREATE_FAV_FILE);
            db.execSQL(CREATE_VIEW_FILE);
            db.execSQL(CREATE_STORY);
            db.execSQL(CREATE_CHANNEL);
        }
    }

    public DbAdapter(Context context) {
        // The helper is static and outlives any screen, so it gets the application context. The
        // passed context is used only when no application context is available.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** Creates the database file and its tables if they are missing. */
    public void createDatabase() {
        // Opening through the helper runs onCreate or onOpen, which create the tables. Closing
        // right after drops this instance's share again.
        open();
        close();
    }

    public DbAdapter open() {
        // One lock guards helper, openCount and db, because instances on different threads share
        // the static state.
        synchronized (DbAdapter.class) {
            // A second open() on an instance that is already open does nothing. So openCount
            // counts instances, not calls, and one close() balances any number of open() calls.
            if (db == null) {
                if (helper == null) {
                    helper = new DatabaseHelper(context);
                }
                // While it is open, the helper hands out the same database object, so every
                // instance works on one connection.
                db = helper.getWritableDatabase();
                openCount++;
            }
        }
        return this;
    }

    public void close() {
        synchronized (DbAdapter.class) {
            // close() on an instance that is not open changes nothing, which keeps openCount equal
            // to the number of open instances.
            if (db != null) {
                db = null;
                openCount--;
                // The connection is closed only when no instance holds it, and openCount is reset
                // to 0 as a floor. Example: A and B open (count 2); A closes (1, still open); B
                // closes (0, helper closed).
                if (openCount <= 0 && helper != null) {
                    openCount = 0;
                    helper.close();
                }
            }
        }
    }

    /** The open database; opens it if the caller forgot to. */
    private SQLiteDatabase getDb() {
        // Opens on demand, so a query on an adapter that was never opened, or already closed,
        // reopens the shared connection. That adds to openCount until close() is called again.
        if (db == null) {
            open();
        }
        return db;
    }

    /**
     * Android throws IllegalArgumentException when null is bound as a query argument. Callers
     * check with this first and return the empty result that SQL would give for a null comparison.
     */
    private static boolean hasNull(String... values) {
        for (String value : values) {
            if (value == null) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ all tables

    /** Deletes every row of one of the app's tables; any other name is ignored. */
    public void DELETE_ALL_DATA_TABLE(String table) {
        // Unknown names are logged and ignored instead of thrown, so a misspelt name leaves all
        // data in place.
        if (!TABLES.contains(table)) {
            Log.e("DbAdapter", "DELETE_ALL_DATA_TABLE: unknown table " + table);
            return;
        }
        // A null where clause deletes every row. AUTOINCREMENT counters are not reset, so new rows
        // get higher ids than the deleted ones.
        getDb().delete(table, null, null);
    }

    // ------------------------------------------------------------------ files

    /** Stores a file; a row with the same file id is replaced. */
    public void INSERT_Files(Obj_File file) {
        ContentValues values = new ContentValues();
        // final_time is not among the values, so a replaced file starts with no saved video
        // position.
        values.put("id", file.getId());
        values.put("name", file.getName());
        values.put("status", file.getStatus());
        values.put("token", file.getToken());
        values.put("img", file.getImg());
        values.put("name_course", file.getName_course());
        values.put("name_train", file.getName_train());
        values.put("id_course", file.getId_course());
        values.put("size", file.getSize());
        values.put("time", file.getTime());
        values.put("type", file.getType());
        values.put("id_train", file.getId_train());
        values.put("user_id", file.getUser_id());
        values.put("img_train", file.getImg_train());
        values.put("sort", file.getSort());
        values.put("course_img", file.getCourse_img());
        values.put("is_free", file.getIs_free());
        values.put("description", file.getDescription());
        values.put("watermarkable", file.getWatermarkable());

        SQLiteDatabase database = getDb();
        // Delete and insert commit together, so the file is never seen absent between the two
        // steps.
        database.beginTransaction();
        try {
            // With a null id nothing is removed and the row is only added. A replaced row gets a
            // new, higher _id, which moves the file to the end of the download queue and after
            // files of equal sort in play order.
            if (file.getId() != null) {
                database.delete(TABLE_FILES, "id = ?", new String[]{file.getId()});
            }
            database.insert(TABLE_FILES, null, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Row number of the file with this link, or 0 if it is not stored. */
    public int getIdFileMediaByLink(String link) {
        if (hasNull(link)) {
            return 0;
        }
        // 0 also means not found, because AUTOINCREMENT row numbers start at 1.
        int rowId = 0;
        Cursor cursor = getDb().rawQuery("SELECT _id FROM " + TABLE_FILES + " WHERE token = ? LIMIT 1",
                new String[]{link});
        try {
            if (cursor.moveToFirst()) {
                rowId = cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        return rowId;
    }

    public void UPDATE_STATUS_DOWNLOAD(String link, int status) {
        if (hasNull(link)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("status", status);
        // Updates every row with this link; nothing changes when no row matches.
        getDb().update(TABLE_FILES, values, "token = ?", new String[]{link});
    }

    public void UPDATE_FILE(String link, int watermarkable) {
        if (hasNull(link)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("watermarkable", watermarkable);
        getDb().update(TABLE_FILES, values, "token = ?", new String[]{link});
    }

    public void DELETE_BYID_File(String fileUuid) {
        if (hasNull(fileUuid)) {
            return;
        }
        // Removes every row with this uuid, since id is not unique by schema.
        getDb().delete(TABLE_FILES, "id = ?", new String[]{fileUuid});
    }

    /** Removes a file whose data is missing on disk. */
    public void DELETE_BYID_DOWNLOAD(String fileUuid) {
        DELETE_BYID_File(fileUuid);
    }

    /** Every stored file (any status or type) of a course. */
    public List<Obj_File> SELECT_LISTMEDIA(String courseUuid) {
        if (hasNull(courseUuid)) {
            return new ArrayList<>();
        }
        // Passing null as the columns selects every column, and readFiles looks them up by name.
        Cursor cursor = getDb().query(TABLE_FILES, null, "id_course = ?", new String[]{courseUuid},
                null, null, ORDER_PLAY);
        return readFiles(cursor);
    }

    /**
     * The user's download queue: files not yet downloaded (status 0 queued, 1 paused,
     * 3 downloading), in the order they were queued.
     */
    public List<Obj_File> SELECT_LISTDownload(String userUuid) {
        if (hasNull(userUuid)) {
            return new ArrayList<>();
        }
        // Status 2 is the only one excluded. _id order is the queue order, because a replaced file
        // gets a new _id.
        Cursor cursor = getDb().query(TABLE_FILES, null, "user_id = ? AND status <> " + STATUS_DOWNLOADED,
                new String[]{userUuid}, null, null, "_id ASC");
        return readFiles(cursor);
    }

    public Obj_File SELECT_ITEM_DOWNLOAD(String fileUuid) {
        if (hasNull(fileUuid)) {
            return null;
        }
        Cursor cursor = getDb().query(TABLE_FILES, null, "id = ?", new String[]{fileUuid},
                null, null, "_id ASC", "1");
        return readFirstFile(cursor);
    }

    /** First downloaded voice file of a course (where playing starts and wraps round), or null. */
    public Obj_File Select_Item_Play_File(String courseUuid) {
        return firstPlayableFile(courseUuid);
    }

    /** First downloaded voice file of a course, in ascending play order (used when there is no previous file), or null. */
    public Obj_File Select_Item_Play_File_ASC(String courseUuid) {
        return firstPlayableFile(courseUuid);
    }

    private Obj_File firstPlayableFile(String courseUuid) {
        if (hasNull(courseUuid)) {
            return null;
        }
        // Same filter and order as Select_Player_List, limited to one row, so the result is the
        // first item of that list.
        Cursor cursor = getDb().query(TABLE_FILES, null, WHERE_PLAYABLE, new String[]{courseUuid},
                null, null, ORDER_PLAY, "1");
        return readFirstFile(cursor);
    }

    /** Id of the downloaded voice file that follows this one in the course, or null at the end. */
    public String Player_NextFile(String fileUuid, int sort, String courseUuid) {
        return neighbourFile(fileUuid, sort, courseUuid, true);
    }

    /** Id of the downloaded voice file before this one in the course, or null at the start. */
    public String Player_BeforeFile(String fileUuid, int sort, String courseUuid) {
        return neighbourFile(fileUuid, sort, courseUuid, false);
    }

    /** Files are ordered by sort, then by row number (for files with the same sort). */
    private String neighbourFile(String fileUuid, int sort, String courseUuid, boolean next) {
        // Both uuids are bound, so if either is null the method returns null at once.
        if (hasNull(fileUuid, courseUuid)) {
            return null;
        }
        // Stays "0" when the current file has no row. Then, for next, every playable file with the
        // same sort counts as after it; for previous, none counts as before it, since _id is never
        // below 1.
        String rowId = "0";
        Cursor rowCursor = getDb().rawQuery("SELECT _id FROM " + TABLE_FILES + " WHERE id = ? LIMIT 1",
                new String[]{fileUuid});
        try {
            if (rowCursor.moveToFirst()) {
                rowId = String.valueOf(rowCursor.getLong(0));
            }
        } finally {
            rowCursor.close();
        }
        // Only the direction differs between next and previous. The comparison and the order flip
        // together, so LIMIT 1 takes the nearest file in that direction.
        String compare = next ? ">" : "<";
        String order = next ? "ASC" : "DESC";
        // Example for next, with current sort 3 and _id 10: a file at sort 3, _id 12 qualifies and
        // comes before one at sort 4, _id 5; a file at sort 3, _id 8 is excluded. "id <> ?" keeps
        // the current file out even if the given sort does not match its row.
        String sql = "SELECT id FROM " + TABLE_FILES
                + " WHERE " + WHERE_PLAYABLE + " AND id <> ?"
                + " AND (sort " + compare + " ? OR (sort = ? AND _id " + compare + " ?))"
                + " ORDER BY sort " + order + ", _id " + order + " LIMIT 1";
        // Parameters are bound as text. sort and _id have integer affinity, so SQLite compares
        // them as numbers and "10" counts as greater than "9".
        String sortValue = String.valueOf(sort);
        String result = null;
        // The argument order follows the placeholders: course (in WHERE_PLAYABLE), then file id,
        // sort twice, then the row number.
        Cursor cursor = getDb().rawQuery(sql, new String[]{courseUuid, fileUuid, sortValue, sortValue, rowId});
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The player's list: downloaded voice files of a course, in play order. */
    public List<Obj_File> Select_Player_List(String courseUuid) {
        if (hasNull(courseUuid)) {
            return new ArrayList<>();
        }
        Cursor cursor = getDb().query(TABLE_FILES, null, WHERE_PLAYABLE, new String[]{courseUuid},
                null, null, ORDER_PLAY);
        return readFiles(cursor);
    }

    /** Course uuid of a stored file (or of a bookmarked file), or null. */
    public String Select_Id_Course(String fileUuid) {
        // A files row with a null id_course also falls through to fav_file, because selectString
        // returns null for a NULL cell.
        String courseUuid = selectString("SELECT id_course FROM " + TABLE_FILES + " WHERE id = ? LIMIT 1", fileUuid);
        if (courseUuid == null) {
            courseUuid = selectString("SELECT id_course FROM " + TABLE_FAV_FILE + " WHERE id_file = ? LIMIT 1", fileUuid);
        }
        return courseUuid;
    }

    /** Training uuid of a course, taken from its stored (or bookmarked) files, or null. */
    public String Select_Id_Train(String courseUuid) {
        // IS NOT NULL lets a row that has the training id win over earlier rows that lack it.
        String trainUuid = selectString("SELECT id_train FROM " + TABLE_FILES
                + " WHERE id_course = ? AND id_train IS NOT NULL LIMIT 1", courseUuid);
        if (trainUuid == null) {
            trainUuid = selectString("SELECT id_train FROM " + TABLE_FAV_FILE
                    + " WHERE id_course = ? AND id_train IS NOT NULL LIMIT 1", courseUuid);
        }
        return trainUuid;
    }

    /**
     * Downloaded courses of a training for a user, one Obj_Data per course: uuid, title,
     * imagePath (course image), parent_uuid / parent_title (training), user_uuid, status 2 and
     * count_children (number of downloaded files).
     */
    public List<Obj_Data> SELECT_LISTCourse(String trainingUuid, String userUuid) {
        List<Obj_Data> list = new ArrayList<>();
        if (hasNull(trainingUuid, userUuid)) {
            return list;
        }
        // MAX picks one non-null name and image per course when the rows differ, and ORDER BY
        // MIN(_id) lists courses by their oldest file. Example: course A with files _id 4 and 7
        // and course B with _id 5 give A (count 2), then B (count 1).
        String sql = "SELECT id_course, MAX(name_course), MAX(course_img), MAX(name_train), COUNT(*)"
                + " FROM " + TABLE_FILES
                + " WHERE id_train = ? AND user_id = ? AND status = " + STATUS_DOWNLOADED
                + " AND id_course IS NOT NULL"
                + " GROUP BY id_course ORDER BY MIN(_id) ASC";
        Cursor cursor = getDb().rawQuery(sql, new String[]{trainingUuid, userUuid});
        try {
            while (cursor.moveToNext()) {
                Obj_Data course = new Obj_Data();
                course.setUuid(cursor.getString(0));
                course.setTitle(cursor.getString(1));
                course.setImagePath(cursor.getString(2));
                course.setParent_uuid(trainingUuid);
                course.setParent_title(cursor.getString(3));
                course.setCount_children(cursor.getInt(4));
                course.setUser_uuid(userUuid);
                course.setStatus(STATUS_DOWNLOADED);
                list.add(course);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Trainings with downloaded files for a user, one Obj_Data per training: uuid, title,
     * imagePath (training image), user_uuid, status 2 and count_children (number of courses).
     */
    public List<Obj_Data> SELECT_LISTTrain(String userUuid) {
        List<Obj_Data> list = new ArrayList<>();
        if (hasNull(userUuid)) {
            return list;
        }
        // COUNT(DISTINCT id_course) counts courses, not files, and skips NULL course ids. Example:
        // files of courses A, A, B and one file with no course give 2.
        String sql = "SELECT id_train, MAX(name_train), MAX(img_train), COUNT(DISTINCT id_course)"
                + " FROM " + TABLE_FILES
                + " WHERE user_id = ? AND status = " + STATUS_DOWNLOADED
                + " AND id_train IS NOT NULL"
                + " GROUP BY id_train ORDER BY MIN(_id) ASC";
        Cursor cursor = getDb().rawQuery(sql, new String[]{userUuid});
        try {
            while (cursor.moveToNext()) {
                Obj_Data train = new Obj_Data();
                train.setUuid(cursor.getString(0));
                train.setTitle(cursor.getString(1));
                train.setImagePath(cursor.getString(2));
                train.setCount_children(cursor.getInt(3));
                train.setUser_uuid(userUuid);
                train.setStatus(STATUS_DOWNLOADED);
                list.add(train);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Saved video position (ms, as text) of the file with this link, or null. */
    public String Select_Pos_By_Id(String link) {
        // Null when there is no row, no link, or no position saved yet.
        return selectString("SELECT final_time FROM " + TABLE_FILES + " WHERE token = ? LIMIT 1", link);
    }

    public void UPDATE_Final_Time(String link, String positionMs) {
        if (hasNull(link)) {
            return;
        }
        ContentValues values = new ContentValues();
        // Stored as text; readers parse it themselves.
        values.put("final_time", positionMs);
        getDb().update(TABLE_FILES, values, "token = ?", new String[]{link});
    }

    // ------------------------------------------------------------------ fav_file

    public void INSERT_FavFile(Obj_FavFile favFile) {
        ContentValues values = new ContentValues();
        values.put("id_user", favFile.getId_user());
        values.put("title", favFile.getTitle());
        values.put("content", favFile.getContent());
        values.put("id_file", favFile.getId_file());
        values.put("time", favFile.getTime());
        values.put("final_time", favFile.getFinal_time());
        values.put("token", favFile.getToken());
        values.put("name_file", favFile.getName_file());
        values.put("type", favFile.getType());
        values.put("name_course", favFile.getName_course());
        values.put("id_course", favFile.getId_course());
        values.put("name_train", favFile.getName_train());
        values.put("id_train", favFile.getId_train());
        values.put("date", favFile.getDate());
        values.put("status", favFile.getStatus());
        values.put("train_img", favFile.getTrain_img());
        values.put("course_img", favFile.getCourse_img());
        values.put("file_img", favFile.getFile_img());
        // Plain insert that never replaces, so bookmarking the same spot twice gives two rows.
        getDb().insert(TABLE_FAV_FILE, null, values);
    }

    /** The user's latest bookmark of a file, as an Obj_File for the player (id = file uuid), or null. */
    public Obj_File SELECT_FavFile(String userUuid, String fileUuid) {
        if (hasNull(userUuid, fileUuid)) {
            return null;
        }
        // fav.id DESC with LIMIT 1 picks the newest bookmark.
        Cursor cursor = getDb().rawQuery(FAV_SELECT + " WHERE fav.id_user = ? AND fav.id_file = ?"
                + " ORDER BY fav.id DESC LIMIT 1", new String[]{userUuid, fileUuid});
        List<Obj_File> list = readFavFiles(cursor);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The player's list in bookmark mode: the user's bookmarks of a file at a position
     * (all bookmarks of the file when time is null), as Obj_File.
     */
    public List<Obj_File> Select_Player_Listfavfile(String userUuid, String fileUuid, String time) {
        if (hasNull(userUuid, fileUuid)) {
            return new ArrayList<>();
        }
        Cursor cursor;
        // A null time returns every bookmark of the file. Otherwise only bookmarks whose time text
        // equals the given one exactly match, since the column has TEXT affinity.
        if (time == null) {
            cursor = getDb().rawQuery(FAV_SELECT + " WHERE fav.id_user = ? AND fav.id_file = ?"
                    + " ORDER BY fav.id ASC", new String[]{userUuid, fileUuid});
        } else {
            cursor = getDb().rawQuery(FAV_SELECT + " WHERE fav.id_user = ? AND fav.id_file = ? AND fav.time = ?"
                    + " ORDER BY fav.id ASC", new String[]{userUuid, fileUuid, time});
        }
        return readFavFiles(cursor);
    }

    /** Bookmark rows, with the file's length text from "files" when the file is stored there. */
    private static final String FAV_SELECT = "SELECT fav.*, (SELECT f.time FROM " + TABLE_FILES
            + " f WHERE f.id = fav.id_file LIMIT 1) AS file_time FROM " + TABLE_FAV_FILE + " fav";

    /**
     * Maps bookmark columns onto Obj_File under the player's names: id_file becomes id, id_user
     * becomes user_id, content becomes description and file_img becomes img. size, sort, is_free
     * and watermarkable keep their defaults, and the bookmark's own time column is not read.
     */
    private List<Obj_File> readFavFiles(Cursor cursor) {
        List<Obj_File> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Obj_File file = new Obj_File();
                file.setId(getString(cursor, "id_file"));
                file.setName(getString(cursor, "name_file"));
                file.setStatus(getInt(cursor, "status"));
                file.setToken(getString(cursor, "token"));
                file.setImg(getString(cursor, "file_img"));
                file.setName_course(getString(cursor, "name_course"));
                file.setName_train(getString(cursor, "name_train"));
                file.setId_course(getString(cursor, "id_course"));
                file.setType(getInt(cursor, "type"));
                file.setId_train(getString(cursor, "id_train"));
                file.setUser_id(getString(cursor, "id_user"));
                file.setImg_train(getString(cursor, "train_img"));
                file.setCourse_img(getString(cursor, "course_img"));
                file.setDescription(getString(cursor, "content"));
                // Prefers the length text of the stored file. Only when the file is not in files,
                // or has no time, is final_time turned into whole minutes.
                String length = getString(cursor, "file_time");
                if (length == null) {
                    length = minutesText(getString(cursor, "final_time"));
                }
                file.setTime(length);
                list.add(file);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** "125000" (ms) gives "2"; text that is not a number gives null. */
    private static String minutesText(String millis) {
        if (millis == null) {
            return null;
        }
        try {
            // Integer division truncates: "59999" gives "0" and "90000" gives "1". A value beyond
            // the long range also throws and gives null.
            return String.valueOf(Long.parseLong(millis.trim()) / 60000);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ view_file

    public void INSERT_ViewFile(Obj_ViewFile viewFile) {
        ContentValues values = new ContentValues();
        values.put("id_file", viewFile.getId_file());
        values.put("id_user", viewFile.getId_user());
        values.put("count_view", viewFile.getCount_view());
        values.put("source", viewFile.getSource());
        values.put("time", viewFile.getTime());
        values.put("type_file", viewFile.getType_file());
        values.put("start_date", viewFile.getStart_date());
        values.put("end_date", viewFile.getEnd_date());
        values.put("count_complete", viewFile.getCount_complete());
        values.put("percent_watch", viewFile.getPercent_watch());
        values.put("arrayWatchTime", viewFile.getArrayWatchTime());
        values.put("isSend", viewFile.getIsSend());
        // Plain insert, so each new session adds a row, which SELECT_ViewFile then returns as the
        // newest.
        getDb().insert(TABLE_VIEW_FILE, null, values);
    }

    /** The user's latest tracking row of a file, or null. */
    public Obj_ViewFile SELECT_ViewFile(String userUuid, String fileUuid) {
        if (hasNull(userUuid, fileUuid)) {
            return null;
        }
        Cursor cursor = getDb().query(TABLE_VIEW_FILE, null, "id_user = ? AND id_file = ?",
                new String[]{userUuid, fileUuid}, null, null, "id DESC", "1");
        List<Obj_ViewFile> list = readViewFiles(cursor);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Tracking rows by send state ("0" = not yet reported). */
    public List<Obj_ViewFile> SELECT_ViewFile_BySend(String isSend) {
        if (hasNull(isSend)) {
            return new ArrayList<>();
        }
        // Oldest first, by id.
        Cursor cursor = getDb().query(TABLE_VIEW_FILE, null, "isSend = ?", new String[]{isSend},
                null, null, "id ASC");
        return readViewFiles(cursor);
    }

    /** After a report: sets count_complete, isSend and percent_watch of the user's rows of a file. */
    public void UPDATE_Count_ViewFile(String userUuid, String fileUuid, String countComplete, String isSend, String percent) {
        if (hasNull(userUuid, fileUuid)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("count_complete", countComplete);
        values.put("isSend", isSend);
        values.put("percent_watch", percent);
        // Updates all rows of this user and file, not just the newest.
        getDb().update(TABLE_VIEW_FILE, values, "id_user = ? AND id_file = ?", new String[]{userUuid, fileUuid});
    }

    /** Stores the result of a listening session (time = last position in ms). */
    public void UPDATE_ViewFile_final(String userUuid, String fileUuid, String percent, String arrayWatchTime,
                                      String countComplete, String isSend, int time, String source) {
        if (hasNull(userUuid, fileUuid)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("percent_watch", percent);
        values.put("arrayWatchTime", arrayWatchTime);
        values.put("count_complete", countComplete);
        values.put("isSend", isSend);
        // The int position is stored as text, matching the column type.
        values.put("time", String.valueOf(time));
        values.put("source", source);
        getDb().update(TABLE_VIEW_FILE, values, "id_user = ? AND id_file = ?", new String[]{userUuid, fileUuid});
    }

    private List<Obj_ViewFile> readViewFiles(Cursor cursor) {
        List<Obj_ViewFile> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Obj_ViewFile viewFile = new Obj_ViewFile();
                viewFile.setId(getInt(cursor, "id"));
                viewFile.setId_file(getString(cursor, "id_file"));
                viewFile.setId_user(getString(cursor, "id_user"));
                viewFile.setCount_view(getInt(cursor, "count_view"));
                viewFile.setSource(getString(cursor, "source"));
                viewFile.setTime(getString(cursor, "time"));
                viewFile.setType_file(getString(cursor, "type_file"));
                viewFile.setStart_date(getString(cursor, "start_date"));
                viewFile.setEnd_date(getString(cursor, "end_date"));
                viewFile.setCount_complete(getString(cursor, "count_complete"));
                viewFile.setPercent_watch(getString(cursor, "percent_watch"));
                viewFile.setArrayWatchTime(getString(cursor, "arrayWatchTime"));
                viewFile.setIsSend(getString(cursor, "isSend"));
                list.add(viewFile);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // ------------------------------------------------------------------ helpers

    private Obj_File readFirstFile(Cursor cursor) {
        // readFiles closes the cursor, so it cannot be used afterwards.
        List<Obj_File> list = readFiles(cursor);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Reads every row and closes the cursor in finally, even when reading fails. final_time is not
     * read; the saved position comes from Select_Pos_By_Id.
     */
    private List<Obj_File> readFiles(Cursor cursor) {
        List<Obj_File> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Obj_File file = new Obj_File();
                file.setId(getString(cursor, "id"));
                file.setName(getString(cursor, "name"));
                file.setStatus(getInt(cursor, "status"));
                file.setToken(getString(cursor, "token"));
                file.setImg(getString(cursor, "img"));
                file.setName_course(getString(cursor, "name_course"));
                file.setName_train(getString(cursor, "name_train"));
                file.setId_course(getString(cursor, "id_course"));
                file.setSize(getInt(cursor, "size"));
                file.setTime(getString(cursor, "time"));
                file.setType(getInt(cursor, "type"));
                file.setId_train(getString(cursor, "id_train"));
                file.setUser_id(getString(cursor, "user_id"));
                file.setImg_train(getString(cursor, "img_train"));
                file.setSort(getInt(cursor, "sort"));
                file.setCourse_img(getString(cursor, "course_img"));
                file.setIs_free(getInt(cursor, "is_free"));
                file.setDescription(getString(cursor, "description"));
                file.setWatermarkable(getInt(cursor, "watermarkable"));
                list.add(file);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** First column of the first row of a one-parameter query, or null. */
    private String selectString(String sql, String value) {
        if (hasNull(value)) {
            return null;
        }
        String result = null;
        Cursor cursor = getDb().rawQuery(sql, new String[]{value});
        try {
            // A NULL cell gives null instead of a string, which is what the fallback lookups in
            // Select_Id_Course and Select_Id_Train test for.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for a column the cursor lacks, so a missing column gives null,
        // the same as a NULL cell.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Same rule as getString, with 0 for a missing column or a NULL cell.
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }
}
