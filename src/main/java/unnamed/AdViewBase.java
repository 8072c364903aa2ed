/*
 * Intermediate base that passes source and listener up to AbstractAd and overrides onAttachView
 * with a body that does no view work, so showAdView only schedules the delayed registration.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 处理View方面
 */
public abstract class AdViewBase<T> extends AbstractAd<T> {
    public AdViewBase(T source, @Nullable AdEventListener listener) {
        super(source, listener);
    }

    @Override
    public void onAttachView(@NonNull ViewGroup container, @NonNull View adView) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083171L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
