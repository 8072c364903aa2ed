/*
 * Looks up a value stored under a key in three separate places: the first clipboard item, a text
 * file on external storage, and the first row of a content provider. The clipboard and provider
 * readers split text by a ByteStrings-decoded separator into a key and a value, and return the
 * value only on an exact key match, otherwise "". getCachedValue reads the file once per process
 * under a class lock. When nothing is found, it falls back to the Android ID and appends that ID
 * to the file, so a later run finds it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipboardParamReader {

    // 存储格式分隔符
    private static final String SPLIT_SEPARATOR = ByteStrings.decode(new byte[] {
    
    }, new byte[] {
    });
    // 存储文件键
    private static final String STORAGE_KEY = ByteStrings.decode(new byte[] {
    
    }, new byte[] {
    });
    /**
     * Written once under the class lock and then returned to every later caller whatever key they
     * pass, so it holds the value for the first key looked up; volatile lets the unlocked null
     * check see that write.
     */
    private static volatile String cachedValue;

    /**
     * 同步读取剪切板数据
     */
    public static String readClipboardValue(Context context, String key) {
        long startTime = System.currentTimeMillis();
        // Stays "" unless every check below passes, so this method never returns null.
        String clipValue = "";
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(ByteStrings.decode(new byte[] {
        
        }, new byte[] {
        }));

        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData primaryClip = clipboard.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                // Read the data of the first item under clip
                ClipData.Item item = primaryClip.getItemAt(0);
                CharSequence clipText = item.getText();
                if (clipText != null) {
                    String[] rawValues = clipText.toString().split(ByteStrings.decode(new byte[] {
                    
                    }, new byte[] {
                    }));
                    // Exactly two parts are required; text in which the separator appears twice,
                    // or not at all, is ignored. String.split treats the separator as a regular
                    // expression.
                    if (rawValues != null && rawValues.length == 2) {
                        String clipKey = rawValues[0];
                        // The key match is exact and case-sensitive, and an empty key part never
                        // matches, even when key is "".
                        if (!TextUtils.isEmpty(clipKey) && clipKey.equals(key)) {
                            clipValue = rawValues[1];
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1713164083504L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[] {
                                
                                }, new byte[] {
                                }));
                            }
                            return clipValue;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083504L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
            
            }, new byte[] {
            }));
        }
        return clipValue;
    }


    public static String getCachedValue(Context context, String key) {
        long startTime = System.currentTimeMillis();
        // Double-checked locking: the outer test skips the lock once a value exists, and the inner
        // test stops a second thread from reading the file again.
        if (cachedValue == null) {
            try {
                synchronized (ClipboardParamReader.class) {
                    if (cachedValue == null) {
                        String s = SPLIT_SEPARATOR;
                        String k = key + s;
                        String content = FileUtils2.readExternalText(context, STORAGE_KEY);
                        // The key is joined into the pattern unescaped, so any regex
                        // metacharacters in it act as pattern syntax rather than literal text.
                        String patter = ByteStrings.decode(new byte[] {
                        
                        }, new byte[] {
                        }) + k + ByteStrings.decode(new byte[] {
                        
                        }, new byte[] {
                        });
                        Matcher compile = Pattern.compile(patter).matcher(content);
                        if (compile.find()) {
                            String group = compile.group();
                            if (!TextUtils.isEmpty(group)) {
                                // Newlines are removed before splitting; split[1] is the part
                                // right after the key, and anything past a second separator is
                                // dropped.
                                String[] split = group.replace("\n", "").split(s);
                                if (split.length >= 2) {
                                    cachedValue = split[1];
                                }
                            }
                        }
                        // If nothing matched, or the stored value was empty, the Android ID is
                        // used and appended as a new key, separator and ID line. If getAndroidId
                        // returns null, cachedValue stays null and the next call reads the file
                        // again.
                        if (TextUtils.isEmpty(cachedValue)) {
                            cachedValue = DeviceInfo.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedValue)) {
                                String content0 = key + s + cachedValue;

                                FileUtils2.appendToExternalFile(context, STORAGE_KEY, content0, "\n");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083504L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[] {
                    
                    }, new byte[] {
                    }));
                }
                throw e;
            }
        }
        String value = cachedValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083504L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
            
            }, new byte[] {
            }));
        }
        return value;
    }

    /**
     * 返回剪切板结果信息
     */
    public static String readProviderValue(Context context, String key) {
        long startTime = System.currentTimeMillis();
        String clipValue = "";
        ContentResolver contentResolver = context.getContentResolver();

        Uri uri = Uri.parse(ByteStrings.decode(new byte[] {
        
        }, new byte[] {
        }));
        Uri uri0 = Uri.withAppendedPath(uri, "");
        Cursor cursor = null;
        try {
            try {
                cursor = contentResolver.query(uri0, null, null, null, null);
                // Only the first row is read; a null cursor or an empty result leaves the ""
                // default.
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // absent, and a null cell makes split throw. Either way, the inner catch
                    // prints the trace and the method returns "".
                    String clipvalue = cursor.getString(cursor.getColumnIndexOrThrow(ByteStrings.decode(new byte[] {
                    
                    }, new byte[] {
                    })));
                    String[] rawValues = clipvalue.split(ByteStrings.decode(new byte[] {
                    
                    }, new byte[] {
                    }));
                    if (rawValues != null && rawValues.length == 2) {
                        String clipKey = rawValues[0];
                        if (!TextUtils.isEmpty(clipKey) && clipKey.equals(key)) {
                            clipValue = rawValues[1];
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083504L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
                }, new byte[] {
                }));
            }
            throw e;
        }
        // On the normal path the cursor is closed here, both after success and after a caught
        // Exception.
        if (cursor != null) {
            cursor.close();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083504L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
            
            }, new byte[] {
            }));
        }
        return clipValue;
    }
}
