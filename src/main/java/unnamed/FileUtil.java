/*
 * Static helpers for local files: appending lines and timestamped log entries, reading a whole
 * text file, creating and recursively deleting files and folders, summing sizes, choosing a cache
 * folder, and writing bitmaps to a path or to the shared image collection. The methods keep no
 * shared state. writeLog builds on appendLine, deleteDirectory recurses through itself and
 * deleteFile, and computeSize and getFileSize call each other to walk a tree. I/O failures are
 * caught and printed or logged rather than thrown, so callers learn of trouble only through return
 * values or not at all.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtil {
	/**
	 * Creates the file when it is absent, then opens it in append mode so each call adds the line
	 * and a platform line separator after the existing content. If creation fails, the append is
	 * still attempted.
	 */
	public static void appendLine(String path, String line) {
		File file2 = new File(path);
		if (!file2.exists()) {
			try {
				file2.createNewFile();
			} catch (IOException iOException) {
				iOException.printStackTrace();
				Log.e(ByteStrings.decode(new byte[] {}, new byte[] {}), ByteStrings.decode(new byte[] {}, new byte[] {}));
			}
		}
		BufferedWriter bufferedWriter = null;
		try {
			// The true flag appends instead of truncating; the finally block closes the writer,
			// which also flushes its buffer.
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file2, true)));
			bufferedWriter.write(line, 0, line.length());
			bufferedWriter.newLine();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(ByteStrings.decode(new byte[] {}, new byte[] {}),
					ByteStrings.decode(new byte[] {}, new byte[] {}));
		} finally {
			if (bufferedWriter != null) {
				try {
					bufferedWriter.close();
				} catch (IOException iOException) {
					iOException.printStackTrace();
					Log.e(ByteStrings.decode(new byte[] {}, new byte[] {}), ByteStrings.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
	}

	/**
	 * Returns the text with every line ended by a newline, so a last line without a terminator
	 * gains one and CRLF endings become a plain newline. A directory yields an empty string, and a
	 * read failure returns whatever was read before it.
	 */
	public static String readFile(String path) {

		String current = "";

		File file = new File(path);
		if (file.isDirectory())
			return current;
		InputStream instream = null;
		try {
			instream = new FileInputStream(file);
			BufferedReader buffreader;
			InputStreamReader inputreader = new InputStreamReader(instream);
			buffreader = new BufferedReader(inputreader);
			String line;
			//分行读取
			while ((line = buffreader.readLine()) != null) {
				current += line + "\n";
			}

		} catch (Exception e) {
			Log.d(ByteStrings.decode(new byte[] {}, new byte[] {}), e.getMessage());
		} finally {
			if (instream != null) {
				try {
					instream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return current;
	}

	/**
	 * Makes the folder and any missing parents, then creates a child file whose name comes from a
	 * decoded constant. Each step is skipped when its target exists, and failures are only
	 * printed.
	 */
	public static void createDirectoryAndFile(String path) {
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}
		File childFile = new File(path, ByteStrings.decode(new byte[] {}, new byte[] {}));
		if (!childFile.exists()) {
			try {
				childFile.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes bm at quality 100 in the given format, overwriting any existing file. Missing parent
	 * folders are created first because FileOutputStream cannot open a path whose folder does not
	 * exist.
	 */
	public static void saveBitmap(Bitmap bm, String path, Bitmap.CompressFormat format) {
		FileOutputStream fileOutputStream = null;
		try {
			File file = new File(path);
			if (!file.exists()) {
				try {
					File parent = file.getParentFile();
					if (parent != null && !parent.exists()) {
						parent.mkdirs();
					}
					file.createNewFile();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			fileOutputStream = new FileOutputStream(path);
			bm.compress(format, 100, fileOutputStream);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 删除文件
	 * filePath
	 * return
	 */
	public static boolean deleteFile(String filePath) {
		// Blank or whitespace-only paths return false before any File is built; a missing file
		// also gives false, so true means a delete actually happened.
		if (filePath == null || "".equals(filePath.trim())) {
			return false;
		}
		File file = new File(filePath);
		if (file.exists()) {
			return file.delete();
		}

		return false;
	}

	/**
	 * 返回拆分后的最后一段
	 * path
	 * return
	 */
	public static String getLastPart(String path) {
		// The decoded value is used as a regular expression. String.split drops trailing empty
		// pieces, so a path ending in the separator gives its last non-empty segment, and a path
		// made only of separators gives an empty array and a null result.
		String[] parts = path.split(ByteStrings.decode(new byte[] {}, new byte[] {}));
		String lastPart = null;
		if (parts != null && parts.length > 0) {
			lastPart = parts[parts.length - 1];
		}
		return lastPart;
	}

	/**
	 * 写如日志到指定文件中
	 * filePath
	 * content
	 */
	public static void writeLog(String filePath, String content) {
		// Each entry opens and closes the file once through appendLine, so entries land one per
		// line in call order.
		appendLine(filePath, DateUtils3.nowDateTime() + " " + content);
	}

	/**
	 * delete directory and its contents
	 * path
	 * return
	 */

	public static boolean deleteDirectory(String path) {
		if (!path.endsWith(File.separator)) {
			String separator = File.separator;
			path = path + separator;
		}
		File dirFile = new File(path);
		if (!dirFile.exists() || !dirFile.isDirectory()) {
			return false;
		}
		boolean flag = true;
		//删除文件夹中的所有文件包括子目录
		File[] files = dirFile.listFiles();
		if (files != null) {
			// Children are removed depth-first, files through deleteFile and folders through this
			// method. The first failure stops the loop and returns false, leaving the remaining
			// children and this folder in place.
			for (int i = 0; i < files.length; i++) {
				//删除子文件
				if (files[i].isFile()) {
					flag = deleteFile(files[i].getAbsolutePath());
					if (!flag) break;
				}
				//删除子目录
				else {
					flag = deleteDirectory(files[i].getAbsolutePath());
					if (!flag) break;
				}
			}
		}
		// The folder itself is deleted only after it has been emptied, because File.delete fails
		// on a non-empty directory.
		if (!flag) return false;
		//删除当前目录
		if (dirFile.delete()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A plain file contributes its length, and a null or missing file gives 0. A directory sums
	 * the children accepted by filter, but each child is measured through getFileSize, which
	 * passes a null filter, so filtering applies only at the top level. For example, a folder
	 * holding a 10-byte file and a subfolder with a 5-byte file gives 15 when nothing is filtered
	 * out.
	 */
	public static long computeSize(File file, FilenameFilter filter) {
		long sum = 0;
		if (file != null && file.exists()) {
			if (!file.isDirectory()) {
				sum += file.length();
			} else {
				File[] listFiles = file.listFiles(filter);
				if (listFiles != null) {
					for (File f : listFiles) {
						sum += getFileSize(f);
					}
				}
			}
		}
		return sum;
	}

	public static long getFileSize(File file) {
		return computeSize(file, null);
	}

	/**
	 * The external cache is used only if it also exists. The method returns null only when neither
	 * cache folder exists.
	 */
	public static String getDiskCacheDir(Context context) {
		// 外部存储状态匹配或不可移除时，优先使用外部缓存目录
		if (ByteStrings.decode(new byte[] {}, new byte[] {}).equals(Environment.getExternalStorageState())
				|| !Environment.isExternalStorageRemovable()) {
			File externalCacheDir = context.getExternalCacheDir();
			if (externalCacheDir != null && externalCacheDir.exists()) {
				return externalCacheDir.getPath();
			}
		}
		//否则使用内部存储
		File cacheDir = context.getCacheDir();
		if (cacheDir != null && cacheDir.exists()) {
			return cacheDir.getPath();
		}
		return null;
	}
	public static void saveImageToGallery(Context context, Bitmap bmp, boolean isToast, String title, Bitmap.CompressFormat outFormat) {
		// Without the checked permission, only a toast is shown and nothing is written.
		if (!PermissionUtils.isGranted(ByteStrings.decode(new byte[] {}, new byte[] {}))) {
			ToastUtils.showShort(ByteStrings.decode(new byte[] {}, new byte[] {}));
		} else {
			// From Android 10 the image is inserted through MediaStore under the Pictures folder,
			// with no file path built. The display name joins title, a decoded separator and an
			// extension picked from outFormat; any format other than PNG takes the second
			// extension. The resolver comes from AppHelper's application, while messages go
			// through context.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ContentResolver localContentResolver = AppHelper.getApplication().getContentResolver();
				ContentValues localContentValues = new ContentValues();
				String str = null;
				if (outFormat == Bitmap.CompressFormat.PNG) {
					str = ByteStrings.decode(new byte[] {}, new byte[] {});
				} else {
					str = ByteStrings.decode(new byte[] {}, new byte[] {});
				}
				String str2 = title + ByteStrings.decode(new byte[] {}, new byte[] {}) + str;
				localContentValues.put(ByteStrings.decode(new byte[] {}, new byte[] {}), str2);
				localContentValues.put(ByteStrings.decode(new byte[] {}, new byte[] {}),
						ByteStrings.decode(new byte[] {}, new byte[] {}) + str);
				localContentValues.put(ByteStrings.decode(new byte[] {}, new byte[] {}), title);
				localContentValues.put(ByteStrings.decode(new byte[] {}, new byte[] {}), Environment.DIRECTORY_PICTURES);
				// insert returns null when no row can be created, and that case takes the else
				// path with a different message. An IOException while writing is swallowed with no
				// message.
				Uri localUri = localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
				if (localUri != null) {
					try (OutputStream localOutputStream = localContentResolver.openOutputStream(localUri)) {
						if (localOutputStream != null) {
							bmp.compress(outFormat, 100, localOutputStream);
							DebugSwitchHelper.showMessage(context, ByteStrings.decode(new byte[] {}, new byte[] {}));
						}
					} catch (IOException localIOException) {
						// 写入失败时忽略
					}
				} else
					DebugSwitchHelper.showMessage(context, ByteStrings.decode(new byte[] {}, new byte[] {}));
			} else {

				// Before Android 10, the image goes to a path under external storage built from
				// title and decoded parts. Two brand checks can each replace that path, and the
				// last matching check wins.
				String path = Environment.getExternalStorageDirectory().getPath() + ByteStrings.decode(new byte[] {}, new byte[] {}) + title
						+ ByteStrings.decode(new byte[] {}, new byte[] {});
				if (Build.BRAND.equals(ByteStrings.decode(new byte[] {}, new byte[] {})))
					path = Environment.getExternalStorageDirectory().getPath() + ByteStrings.decode(new byte[] {}, new byte[] {}) + title
							+ ByteStrings.decode(new byte[] {}, new byte[] {});
				if (Build.BRAND.equals(ByteStrings.decode(new byte[] {}, new byte[] {})))
					path = Environment.getExternalStorageDirectory().getPath() + ByteStrings.decode(new byte[] {}, new byte[] {}) + title
							+ ByteStrings.decode(new byte[] {}, new byte[] {});
				File file = new File(path);
				try {
					File parent = file.getParentFile();
					if (!parent.exists()) {
						parent.mkdirs();
					}
					if (!file.exists()) {
						file.createNewFile();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					// If the stream cannot be opened, the FileNotFoundException skips compression,
					// registration and the broadcast.
					FileOutputStream fos = new FileOutputStream(file);
					// The stream is flushed and closed before the compress result is checked. That
					// result alone decides the success message, which is shown only when isToast
					// is true.
					boolean isSuccess = bmp.compress(outFormat, 100, fos);
					try {
						fos.flush();
						fos.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (isSuccess) {
						if (isToast) {
							DebugSwitchHelper.showMessage(context, ByteStrings.decode(new byte[] {}, new byte[] {}));
						}
					}

					// The file is then registered in MediaStore. A failed insert is only printed,
					// and a broadcast with a decoded action and the file's Uri is still sent.
					try {
						ContentValues values = new ContentValues();
						values.put(ByteStrings.decode(new byte[] {}, new byte[] {}), file.getAbsolutePath());
						values.put(ByteStrings.decode(new byte[] {}, new byte[] {}), ByteStrings.decode(new byte[] {}, new byte[] {}));
						context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					} catch (Exception e) {
						e.printStackTrace();
					}
					context.sendBroadcast(
							new Intent(ByteStrings.decode(new byte[] {}, new byte[] {}), Uri.fromFile(new File(file.getPath()))));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
