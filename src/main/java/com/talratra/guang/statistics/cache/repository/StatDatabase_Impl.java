/*
 * Builds the SQLite open helper that creates the stat table and stores the identity hash in Room's
 * master table. When the database opens, it hands the database to RoomDatabase and starts
 * invalidation tracking on it. Schema validation always passes, so an existing table is used as it
 * is. The DAO is created lazily, once, on the first request.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import unnamed.StatDaoImpl;
import unnamed.StatEventDao;

/**
 * What Room's processor would generate for {@link StatDatabase}: Room.databaseBuilder looks this class up
 * by name. It creates table_stat_event for {@link Stat} and hands out {@link StatDaoImpl}.
 */
public final class StatDatabase_Impl extends StatDatabase {
    /**
     * Passed as both the identity hash and the legacy hash, so it is the value compared with the
     * one stored in room_master_table when the database opens.
     */
    private static final String IDENTITY_HASH = "table_stat_event-1";
    private volatile StatEventDao statDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The time and the two flags are INTEGER NOT NULL because their Java fields are
                // primitives, while the strings are nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_stat_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`session_id` TEXT, `event_name` TEXT, `content` TEXT, `stat_cache_time` INTEGER NOT NULL, "
                        + "`is_upload` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL)");
                // Creating the master table and inserting the hash here is what lets later opens
                // check this schema.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the stat table, which is the only table this database has.
                db.execSQL("DROP TABLE IF EXISTS `table_stat_event`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database in RoomDatabase's field and then sets up change
                // tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts the existing schema without checking its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name and the helper factory come from the builder's configuration; only the
        // callback is supplied here.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so table_stat_event is the only table tracked for invalidation.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "table_stat_event");
    }

    @Override
    public void clearAllTables() {
        // Opens the writable database if needed and then deletes every row, keeping the table
        // itself; under AUTOINCREMENT, new ids continue after the last one used.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `table_stat_event`");
    }

    @Override
    public StatEventDao statDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it ensures one StatDaoImpl is built even when two threads race.
        if (statDao == null) {
            synchronized (this) {
                if (statDao == null) {
                    statDao = new StatDaoImpl(this);
                }
            }
        }
        return statDao;
    }
}
