/*
 * Lazily builds one Room StatDatabase and hands out either the database or its stat DAO. The first
 * getDatabase call builds the holder under a class lock. It takes the context from the registered
 * SdkConfig2 service and names the database from a fixed prefix plus the process name after two
 * regex replacements. Later calls return the same instance without locking.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {
  
  /**
   * Volatile, so a thread that sees a non-null instance also sees its fully built database field
   * under double-checked locking.
   */
  private static volatile StatDatabaseHolder instance;
  
  private final StatDatabase database;

  private StatDatabaseHolder() {
    // The service is used without a null check, so SdkConfig2 must be registered before the first
    // getDatabase call.
    Context context = ServiceRegistry.getService(SdkConfig2.class).getContext();
    
    String processName = AppUtils3.getProcessName(context);
    // Falls back to the package name when the process name is unavailable.
    if (processName == null) processName = context.getPackageName();
    // replaceAll treats its first argument as a regular expression, not as literal text.
    processName = processName.replaceAll(ByteStrings.decode(new byte[] {}, new byte[] {}), ByteStrings.decode(new byte[] {}, new byte[] {}))
      .replaceAll(ByteStrings.decode(new byte[] {}, new byte[] {}), ByteStrings.decode(new byte[] {}, new byte[] {}));
    
    String DB_NAME_PREFIX = ByteStrings.decode(new byte[] {}, new byte[] {});
    database = 
      Room.databaseBuilder(context, StatDatabase.class, DB_NAME_PREFIX + processName).build();
  }

  public static StatDatabase getDatabase() {
    long startMillis = System.currentTimeMillis();

    if (instance == null) {
      synchronized (StatDatabaseHolder.class) {
        try {
          if (instance == null) {
            instance = new StatDatabaseHolder();
          }
        } catch (Throwable e) {
          // A failed construction leaves instance null, so the next call tries again. The error is
          // rethrown after the timing check.
          long now = System.currentTimeMillis();
          if (((long)(now - startMillis)) > 1713164083593L) {
            System.out.println((long)(now - startMillis) + ByteStrings.decode(new byte[] {}, new byte[] {}));
          }
          throw e;
        }
      } 
    }

    long now = System.currentTimeMillis();
    if (((long)(now - startMillis)) > 1713164083593L) {
      System.out.println((long)(now - startMillis) + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }
    return instance.database;
  }

  public static StatEventDao getStatDao() {
    long startMillis = System.currentTimeMillis();

    StatEventDao dao = getDatabase().statDao();

    long now = System.currentTimeMillis();
    if (((long)(now - startMillis)) > 1713164083593L) {
      System.out.println((long)(now - startMillis) + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }
    return dao;
  }
}
