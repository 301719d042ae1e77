/*
 * Maps CommentDao entities to the COMMENT_DAO table for greenDAO. Each row holds a circle id, an
 * optional text body and a time, under an autoincrement row key. createTable and dropTable manage
 * the schema, and the bindValues pair writes an entity into a prepared statement. readKey and
 * readEntity rebuild an entity from a cursor row, and all of these follow the column order _id,
 * CIRCLE_ID, CONTENT_STR, TIME.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrono.noventatres.data.CommentDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMMENT_DAO" (greenDAO generator form). */
public class CommentDaoDao extends AbstractDao<CommentDao, Long> {
    public static final String TABLENAME = "COMMENT_DAO";

    /**
     * The ordinal in each Property is the column index that the bind and read methods below use,
     * so adding or reordering a column means changing all of them together.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CircleId = new Property(1, long.class, "circleId", false, "CIRCLE_ID");
        public static final Property ContentStr = new Property(2, String.class, "contentStr", false, "CONTENT_STR");
        public static final Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public CommentDaoDao(DaoConfig config) { super(config); }
    public CommentDaoDao(DaoConfig config, DaoSession daoSession) { super(config, daoSession); }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CIRCLE_ID\" INTEGER NOT NULL, \"CONTENT_STR\" TEXT, \"TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getCircleId());
        String contentStr = entity.getContentStr();
        if (contentStr != null) stmt.bindString(3, contentStr);
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getCircleId());
        String contentStr = entity.getContentStr();
        if (contentStr != null) stmt.bindString(3, contentStr);
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CommentDao readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the _id column. With offset 0 the fields come from columns
        // 0 to 3, NULL in _id or CONTENT_STR becomes a Java null, and CIRCLE_ID and TIME are read
        // as plain longs.
        return new CommentDao(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getLong(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, CommentDao entity, int offset) {
        throw new UnsupportedOperationException("entities are read whole");
    }

    @Override
    protected final Long updateKeyAfterInsert(CommentDao entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommentDao entity) { return entity != null ? entity.getId() : null; }

    @Override
    public boolean hasKey(CommentDao entity) { return entity.getId() != null; }

    @Override
    protected final boolean isEntityUpdateable() { return true; }
}
