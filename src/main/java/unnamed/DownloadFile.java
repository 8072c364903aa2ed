package unnamed;

/** The file that a chunked download writes into (DownloadListener2 names it; no download hands one on yet). */
public class DownloadFile {
}
