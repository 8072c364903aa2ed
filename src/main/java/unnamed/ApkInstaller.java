/*
 * Checks a downloaded package, held in the inherited file field, against the expected values from
 * the inherited callback. When the callback gives a non-empty checksum, the file's hex digest is
 * compared with it, ignoring case. Otherwise the archive's version code is compared with the
 * callback's. On a mismatch, prepare deletes the file and rethrows, while process returns the same
 * check as a boolean.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class ApkInstaller extends FileTask {

	private void verifyVersionCode() {
		Context context = ActivityTracker2.getInstance().getContext();

		PackageManager packageManager = context.getPackageManager();
		// Flag 1 is GET_ACTIVITIES. The archive info is read straight from the file's absolute
		// path and is not null-checked, so any failure here reaches the caller as an exception.
		PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 1);
		if (packageInfo.versionCode != callback.getVersionCode()) {
			throw new IllegalStateException(
					String.format("The version code not matched between apk and update entity. apk is %s but update is %s",
							packageInfo.versionCode, callback.getVersionCode()));
		}
	}

	/**
	 * 检验apk包完整性
	 *
	 * @throws Exception
	 */
	private void verifyMd5() throws Exception {
		String actualMd5 = computeMd5(file);
		// computeMd5 returns an empty string on any read or digest error. That counts as a
		// mismatch, because verifyApk only calls this method when the expected value is non-empty.
		if (!callback.getMd5().equalsIgnoreCase(actualMd5)) {
			throw new RuntimeException(
					String.format("The md5 not matched between apk and update entity. apk is %s but update is %s",
							actualMd5, callback.getMd5()));
		}
	}

	private String computeMd5(File inputFile) throws IOException {
		InputStream inputStream = null;
		try {
			MessageDigest message = MessageDigest.getInstance("");
			inputStream = new FileInputStream(inputFile);
			// The file is read in 8 KiB chunks, and the digest is updated with only the bytes
			// actually read.
			byte[] buffer = new byte[8192];
			int read;
			while ((read = inputStream.read(buffer)) != -1) {
				message.update(buffer, 0, read);
			}
			return toHexString(message.digest());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}

	private void verifyApk() throws Exception {
		if (!TextUtils.isEmpty(callback.getMd5())) {
			verifyMd5();
		} else {
			verifyVersionCode();
		}
	}

	/**
	 * Each byte becomes two hex digits. For example, -1 is shifted to 255 and gives FF, and 10
	 * gives "a", which is padded and upper-cased to 0A.
	 */
	private String toHexString(byte[] bytes) {
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			int value = bytes[i];
			if (value < 0) {
				value += 256;
			}
			if (value < 16) {
				stringBuffer.append("0");
			}
			stringBuffer.append(Integer.toHexString(value));
		}
		return stringBuffer.toString().toUpperCase();
	}

	@Override
	public void prepare() throws Exception {
		try {
			verifyApk();
		} catch (Exception e) {
			// The file is deleted so a package that failed the check is not kept, and the original
			// exception still reaches the caller.
			file.delete();
			throw e;
		}
	}

	@Override
	public boolean process() {
		try {
			verifyApk();
			return true;
		} catch (Exception e) {
			// Any failed check, including a parse or digest exception, becomes false here, and the
			// file is left in place.
			return false;
		}
	}

}
