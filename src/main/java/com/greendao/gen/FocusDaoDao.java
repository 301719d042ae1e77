/*
 * Maps FocusDao entities to the FOCUS_DAO table: each row holds a required user id and an optional
 * user text, keyed by an autoincrement _id. Table creation and removal, statement binding and
 * cursor reading all follow the column order _id, USER_ID, USER_VO_STR. The Properties ordinals,
 * bind indexes and read offsets must therefore change together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrono.noventatres.data.FocusDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "FOCUS_DAO" (greenDAO generator form). */
public class FocusDaoDao extends AbstractDao<FocusDao, Long> {
    public static final String TABLENAME = "FOCUS_DAO";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public static final Property UserVoStr = new Property(2, String.class, "userVoStr", false, "USER_VO_STR");
    }

    public FocusDaoDao(DaoConfig config) { super(config); }
    public FocusDaoDao(DaoConfig config, DaoSession daoSession) { super(config, daoSession); }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing on
     * an existing table; with false it fails if the table is already there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"USER_ID\" INTEGER NOT NULL, \"USER_VO_STR\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getUserId());
        String userVoStr = entity.getUserVoStr();
        if (userVoStr != null) stmt.bindString(3, userVoStr);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getUserId());
        String userVoStr = entity.getUserVoStr();
        if (userVoStr != null) stmt.bindString(3, userVoStr);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FocusDao readEntity(Cursor cursor, int offset) {
        // offset is where _id sits in the cursor. From offset 0, columns 0, 1 and 2 give the key,
        // the user id and the user text, and a NULL key or text becomes null.
        return new FocusDao(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, FocusDao entity, int offset) {
        throw new UnsupportedOperationException("entities are read whole");
    }

    @Override
    protected final Long updateKeyAfterInsert(FocusDao entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FocusDao entity) { return entity != null ? entity.getId() : null; }

    /**
     * An entity counts as keyed only once its id is non-null, as after an insert or a readEntity.
     */
    @Override
    public boolean hasKey(FocusDao entity) { return entity.getId() != null; }

    @Override
    protected final boolean isEntityUpdateable() { return true; }
}
