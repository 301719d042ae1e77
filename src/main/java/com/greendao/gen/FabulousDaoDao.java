/*
 * Maps FabulousDao entities to the FABULOUS_DAO table, where each row holds only a circle id under
 * an autoincrement key. The static methods create and drop the table. bindValues writes an entity
 * into a statement, and readKey and readEntity rebuild it from a cursor, all using the column
 * order _id then CIRCLE_ID.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrono.noventatres.data.FabulousDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "FABULOUS_DAO" (greenDAO generator form). */
public class FabulousDaoDao extends AbstractDao<FabulousDao, Long> {
    public static final String TABLENAME = "FABULOUS_DAO";

    /**
     * The Property ordinals 0 and 1 are the column indexes that the bind and read methods use.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CircleId = new Property(1, long.class, "circleId", false, "CIRCLE_ID");
    }

    public FabulousDaoDao(DaoConfig config) { super(config); }
    public FabulousDaoDao(DaoConfig config, DaoSession daoSession) { super(config, daoSession); }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FABULOUS_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CIRCLE_ID\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FABULOUS_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FabulousDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getCircleId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FabulousDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getCircleId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FabulousDao readEntity(Cursor cursor, int offset) {
        // With offset 0, the key comes from column 0, with NULL giving a null id, and the circle
        // id comes from column 1.
        return new FabulousDao(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, FabulousDao entity, int offset) {
        throw new UnsupportedOperationException("entities are read whole");
    }

    @Override
    protected final Long updateKeyAfterInsert(FabulousDao entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FabulousDao entity) { return entity != null ? entity.getId() : null; }

    @Override
    public boolean hasKey(FabulousDao entity) { return entity.getId() != null; }

    @Override
    protected final boolean isEntityUpdateable() { return true; }
}
