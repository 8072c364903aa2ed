/*
 * Mutable holder for one update result: version name and code, download URL, change text, title,
 * an MD5 string, and forced and ignore flags, each read and written through its own getter and
 * setter. Nothing is checked on set, so fields stay null, 0 or false until a setter runs.
 */
package unnamed;

public class UpdateInfo {
  private String versionName;
  private String updateUrl;
  private String updateContent;
  private int versionCode;
  private boolean forced;
  private String md5;

  public String getMd5() {
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public void setUpdateContent(String updateContent) {
    this.updateContent = updateContent;
  }

  public void setForced(boolean forced) {
    this.forced = forced;
  }

  public boolean isIgnore() {
    return ignore;
  }

  public void setIgnore(boolean ignore) {
    this.ignore = ignore;
  }

  /**
   * Declared among the methods but a normal field; like forced it is false until setIgnore is
   * called.
   */
  private boolean ignore;

  public String getUpdateContent() {
    return updateContent;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }

  public void setUpdateUrl(String updateUrl) {
    this.updateUrl = updateUrl;
  }

  private String title;

  public String getTitle() {
    return title;
  }

  public boolean isForced() {
    return forced;
  }

  public String getUpdateUrl() {
    return updateUrl;
  }

  public String getVersionName() {
    return versionName;
  }

  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Lists forced, updateContent, updateUrl, versionCode, versionName and ignore; title and md5 are
   * left out of the text.
   */
  @Override
  public String toString() {
    return "Update{" + ", forced=" + forced + ", updateContent='" + updateContent + '\'' + ", updateUrl='" + updateUrl
        + '\'' + ", versionCode=" + versionCode + ", versionName='" + versionName + '\'' + ", ignore=" + ignore + '}';
  }
}
