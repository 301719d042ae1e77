/*
 * Maps MessageListDao entities to the MESSAGE_LIST_DAO table. Each row describes a conversation
 * partner: the partner's user id, face and name, the last message text and a time. The table
 * methods set up and remove the schema, bindValues writes an entity into a statement, and
 * readEntity rebuilds one from a cursor. All of them follow the six-column order from _id to TIME.
 * ConversationActivity looks up rows by ToUserId and inserts or updates them through this DAO.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrono.noventatres.data.MessageListDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MESSAGE_LIST_DAO" (greenDAO generator form). */
public class MessageListDaoDao extends AbstractDao<MessageListDao, Long> {
    public static final String TABLENAME = "MESSAGE_LIST_DAO";

    /**
     * ToUserId is the property ConversationActivity queries to find an existing row for a user;
     * the ordinals 0 to 5 also serve as column indexes.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ToUserId = new Property(1, long.class, "toUserId", false, "TO_USER_ID");
        public static final Property ToUserFace = new Property(2, String.class, "toUserFace", false, "TO_USER_FACE");
        public static final Property ToUserName = new Property(3, String.class, "toUserName", false, "TO_USER_NAME");
        public static final Property LastMessage = new Property(4, String.class, "lastMessage", false, "LAST_MESSAGE");
        public static final Property Time = new Property(5, long.class, "time", false, "TIME");
    }

    public MessageListDaoDao(DaoConfig config) { super(config); }
    public MessageListDaoDao(DaoConfig config, DaoSession daoSession) { super(config, daoSession); }

    /**
     * Only TO_USER_ID and TIME are NOT NULL. Face, name and last message may be NULL, which
     * matches the bind code skipping null strings.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_LIST_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"TO_USER_ID\" INTEGER NOT NULL, \"TO_USER_FACE\" TEXT, \"TO_USER_NAME\" TEXT, \"LAST_MESSAGE\" TEXT, \"TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LIST_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageListDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getToUserId());
        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) stmt.bindString(3, toUserFace);
        String toUserName = entity.getToUserName();
        if (toUserName != null) stmt.bindString(4, toUserName);
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) stmt.bindString(5, lastMessage);
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageListDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getToUserId());
        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) stmt.bindString(3, toUserFace);
        String toUserName = entity.getToUserName();
        if (toUserName != null) stmt.bindString(4, toUserName);
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) stmt.bindString(5, lastMessage);
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MessageListDao readEntity(Cursor cursor, int offset) {
        // With offset 0, column 0 gives the key and column 1 the partner id. Columns 2 to 4 give
        // the face, name and last message, with NULL mapped to null, and column 5 gives the time.
        return new MessageListDao(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getLong(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, MessageListDao entity, int offset) {
        throw new UnsupportedOperationException("entities are read whole");
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageListDao entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageListDao entity) { return entity != null ? entity.getId() : null; }

    @Override
    public boolean hasKey(MessageListDao entity) { return entity.getId() != null; }

    @Override
    protected final boolean isEntityUpdateable() { return true; }
}
