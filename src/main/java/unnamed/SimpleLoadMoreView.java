/*
 * A load-more footer for a BaseViewHolder list that supplies its own layout and view ids and lets
 * callers replace the no-more-data and failure texts. The setters only store the texts, and
 * convert applies them after the parent has bound the holder, so the custom texts take effect on
 * the next bind.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class SimpleLoadMoreView extends LoadMoreFooter {
  private String failPrompt2;
  private String noMoreDataText2;

  @Override
  public void setNoMoreDataText(String noMoreDataText) {
    // Stored instead of passed to the parent, so the text shows only once convert next runs.
    this.noMoreDataText2 = noMoreDataText;
  }

  @Override
  public void convert(BaseViewHolder holder) {
    // the default texts and the state's view first, then this footer's own texts over them
    super.convert(holder);
    // A null or empty override leaves the text the parent set in place.
    if (!TextUtils.isEmpty(noMoreDataText2)){
      holder.setText(R.id.tv_no_more_data, noMoreDataText2);
    }
    if (!TextUtils.isEmpty(failPrompt2)){
      // The stored prompt is shown with a fixed suffix appended to it.
      holder.setText(R.id.tv_fail_prompt, failPrompt2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public int getLayoutId() {
    // The ids returned by the getters below must exist in this layout, because the parent uses
    // them to find the view for each footer state.
    return R.layout.syh_content_cpu_view_simple_load_more2;
  }

  @Override
  public int getLoadEndViewId() {
    return R.id.load_more_load_end_view;
  }

  @Override
  public int getLoadFailViewId() {
    return R.id.load_more_load_fail_view;
  }

  @Override
  public int getLoadingViewId() {
    return R.id.load_more_loading_view;
  }

  @Override
  public void setFailPrompt(String failPrompt) {
    this.failPrompt2 = failPrompt;
  }
}
