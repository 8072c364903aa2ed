/*
 * Stores and reads Stat rows through Room for StatEventDao callers. The constructor builds one
 * insertion adapter and two pooled shared statements, all tied to the same RoomDatabase. The
 * insert methods go through the adapter, the two parameterless updates borrow a shared statement,
 * and the list-based updates compile a new statement sized to their input. Every SQL text and
 * column name comes from StringDecoder at runtime. Each database method checks that it is not
 * inside a suspending transaction and wraps its writes in a transaction; every method times itself
 * and prints from a path that also runs when the work fails.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for cached {@link Stat} records. Every method
 * measures its own run time and prints it when it exceeds a fixed threshold.
 */
public final class StatDaoImpl implements StatEventDao {
    /**
     * Database that every statement compiles against and every transaction opens on; the adapter
     * and both shared statements are bound to it in the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Turns a Stat into the seven positional arguments of the insert statement; Room compiles that
     * statement from createQuery and reuses it across insert calls.
     */
    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

    /**
     * Pooled statement used only by deleteUploadedStats; each acquire must be matched by a release
     * so the compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    /**
     * Pooled statement used only by resetStuckStats, with the same acquire-then-release contract.
     */
    private final SharedSQLiteStatement __preparedStmtOfResetAllUploading;

    public StatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            public String createQuery() {
                long currentTimeMillis = System.currentTimeMillis();
                // The insert SQL is decoded at runtime and must expose placeholders 1 through 7 in
                // the order bind fills them, or binding fails or values land in the wrong columns.
                String query = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                // The timing here covers only the decode call, and the elapsed milliseconds are
                // compared against a fixed limit.
                if (elapsed > 1713164083591L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return query;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Stat value) {
                long currentTimeMillis = System.currentTimeMillis();
                // Positions follow id, sessionId, eventName, content, statCacheTime, uploadEnable,
                // uploadSuccess; getPendingStats reads the same fields back by column name rather
                // than by position.
                stmt.bindLong(1, value.id);
                // A null string is bound explicitly as SQL NULL instead of being passed to
                // bindString, and getPendingStats maps NULL back to a null field, so the value
                // round-trips.
                if (value.sessionId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sessionId);
                }
                if (value.eventName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventName);
                }
                if (value.content == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.content);
                }
                stmt.bindLong(5, value.statCacheTime);
                // Booleans are stored as integers, true as 1 and false as 0; the read side treats
                // any nonzero value as true.
                final int _tmp = value.uploadEnable ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1 = value.uploadSuccess ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083591L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Room compiles this from the decoded query on first acquire and then reuses it.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String _query = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083592L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return _query;
            }
        };
        // Same pattern as the statement above, with its own decoded query.
        this.__preparedStmtOfResetAllUploading = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String _query = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083592L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return _query;
            }
        };
    }

    @Override
    public void insertStats(final List<Stat> stats) {
        long currentTimeMillis = System.currentTimeMillis();
        // Room's guard against this blocking call being made from inside a suspending transaction;
        // it throws rather than continuing.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so if any row fails, none are kept:
        // endTransaction rolls back unless setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
            __insertionAdapterOfStat.insert(stats);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction is in finally so the transaction is closed on every path, committing
            // only when the success flag was set; the timing print follows it so it also runs
            // after a failure.
            __db.endTransaction();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083592L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void insertStat(final Stat stat) {
        long currentTimeMillis = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A single row still goes through the shared adapter statement inside its own
            // transaction, matching the other write paths.
            __insertionAdapterOfStat.insert(stat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083592L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public List<Stat> getPendingStats() {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Takes a pooled query object with zero bind arguments; the release in finally returns it
        // to Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        __db.assertNotSuspendingTransaction();
        // False tells DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal, so the cursor stays live until it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<Stat> _result;
        try {
            // Column indices are looked up by name once, before the loop; if the decoded query
            // returns no column with a given name, getColumnIndexOrThrow throws, and finally still
            // closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The list is presized to the row count; a query with no rows returns an empty list,
            // not null.
            _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Stat _item;
                _item = new Stat();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // isNull is checked first so that a NULL column becomes a null field.
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _item.eventName = null;
                } else {
                    _item.eventName = _cursor.getString(_cursorIndexOfEventName);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                final boolean _tmpUploadEnable;
                // Any nonzero stored integer reads as true, mirroring bind, which writes 1 or 0.
                _tmpUploadEnable = _cursor.getInt(_cursorIndexOfUploadEnable) != 0;
                _item.uploadEnable = _tmpUploadEnable;
                final boolean _tmpUploadSuccess;
                _tmpUploadSuccess = _cursor.getInt(_cursorIndexOfUploadSuccess) != 0;
                _item.uploadSuccess = _tmpUploadSuccess;
                _result.add(_item);
            }
        } finally {
            // Closing the cursor and releasing the statement happen even if a column lookup threw,
            // and the timing print runs after both.
            _cursor.close();
            _statement.release();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083592L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return _result;
    }

    @Override
    public int countPendingStats() {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Starts at 0, so an empty cursor returns 0; otherwise the first column of the first row
        // is returned, so a single row holding 12 gives 12.
        int _result = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
        } finally {
            _cursor.close();
            _statement.release();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083592L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return _result;
    }

    @Override
    public void markStatsPending(final List<String> ids) {
        long currentTimeMillis = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // The SQL is built as a decoded prefix, then one placeholder per id, then a decoded
        // suffix; for three ids appendPlaceholders writes ?,?,? and the loop binds indices 1, 2
        // and 3, while an empty list gets no placeholders.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String _sql = _stringBuilder.toString();
        // Compiled on each call instead of shared, because the placeholder count changes with the
        // input size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments bind in list order starting at index 1; a null id binds SQL NULL, and a
        // duplicate id is bound as a separate argument.
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only execution is inside the transaction; building and binding the statement happen
        // before it begins.
        __db.beginTransaction();
        try {
            // The affected-row count returned here is discarded, so callers cannot tell how many
            // rows matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083592L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void markStatsUploaded(final List<String> ids) {
        long currentTimeMillis = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // Built the same way as in markStatsPending, with its own decoded prefix and suffix; for
        // two ids the placeholders read ?,? and bind to indices 1 and 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            // Runs inside the transaction, which commits only if this returns without throwing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083592L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deleteUploadedStats() {
        long currentTimeMillis = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction begins and released only after it ends,
        // so no other caller can take it during the write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so a failed update still returns the statement to the pool.
            __preparedStmtOfClearAll.release(_stmt);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083592L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void resetStuckStats() {
        long currentTimeMillis = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // Same order as deleteUploadedStats: acquire, then execute inside a transaction, then
        // release, but on the other shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllUploading.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfResetAllUploading.release(_stmt);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083592L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns Collections.emptyList, an immutable shared instance, so callers cannot add to it;
     * the method is static and touches no database state.
     */
    public static List<Class<?>> getEmptyList() {
        long currentTimeMillis = System.currentTimeMillis();
        List<Class<?>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083592L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
