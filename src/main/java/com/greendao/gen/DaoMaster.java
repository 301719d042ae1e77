/*
 * Builds the greenDAO database for the four entity tables at schema version 1. The constructor
 * registers each DAO class so the base class can prepare a config per table, and newSession turns
 * those configs into a DaoSession. OpenHelper creates all tables when the database is first
 * created. DevOpenHelper handles any version change by dropping every table and recreating it.
 */
package com.greendao.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** DaoMaster in the form greenDAO 3.3.0's generator produces. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper; raising it makes the helper call onUpgrade on
     * databases created at a lower version.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        CommentDaoDao.createTable(db, ifNotExists);
        FabulousDaoDao.createTable(db, ifNotExists);
        FocusDaoDao.createTable(db, ifNotExists);
        MessageListDaoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        CommentDaoDao.dropTable(db, ifExists);
        FabulousDaoDao.dropTable(db, ifExists);
        FocusDaoDao.dropTable(db, ifExists);
        MessageListDaoDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CommentDaoDao.class);
        registerDaoClass(FabulousDaoDao.class);
        registerDaoClass(FocusDaoDao.class);
        registerDaoClass(MessageListDaoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The no-argument form gives the session a session-wide identity scope, so loading the
        // same key twice within it returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) { super(context, name, SCHEMA_VERSION); }

        @Override
        public void onCreate(Database db) { createAllTables(db, false); }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) { super(context, name); }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every row in all four tables is lost on upgrade; IF EXISTS keeps the drop from
            // failing on a table that is absent.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
