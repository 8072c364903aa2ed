/*
 * Shows a progress percentage in a wrapped TextView and hides the view when the value is negative.
 */
package unnamed;

import android.widget.TextView;

public class ProgressTextView extends TimedTextViewHolder {
    public ProgressTextView(TextView textView) {
        super(textView);
    }

    @Override
    public void accept(int progressPercent) {
        long startTime = System.currentTimeMillis();
        TextView textView = getView();
        if (textView != null) {
            // Skipped when the view is null, but the hide below still runs for negative values.
            textView.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), progressPercent));
        }
        // A negative percent, such as -1, hides the view instead of showing it.
        if (progressPercent < 0) {
            ViewUtils.hide(textView);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083339L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
