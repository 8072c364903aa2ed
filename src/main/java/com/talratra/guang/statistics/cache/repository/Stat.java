/*
 * Room maps each instance to one row, and the column names here must match the CREATE TABLE
 * statement in StatDatabase_Impl.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A queued stat event (table_stat_event), as StatEventDao and StatDaoImpl read and write it.
 */
@Entity(tableName = "table_stat_event")
public class Stat {
    /**
     * When id is left at 0 on insert, Room lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "session_id")
    public String sessionId;

    @ColumnInfo(name = "event_name")
    public String eventName;

    @ColumnInfo(name = "content")
    public String content;

    @ColumnInfo(name = "stat_cache_time")
    public long statCacheTime;

    /**
     * Both flags are stored as INTEGER NOT NULL columns holding 0 or 1.
     */
    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;

    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;
}
