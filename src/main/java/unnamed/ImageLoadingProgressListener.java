package unnamed;

import android.view.View;

/** Told how much of an image has been downloaded into the disk cache. */
public interface ImageLoadingProgressListener {
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
