package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends BaseLoadMoreView {
    private String failPrompt3;
    private String endPrompt;

    @Override
    public void setNoMoreDataText(String text) {
        endPrompt = text;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        holder.setText(R.id.tv_no_more_data, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(endPrompt)) {
            holder.setText(R.id.tv_no_more_data, endPrompt);
        }

        holder.setText(R.id.tv_fail_prompt, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(failPrompt3)) {
            holder.setText(R.id.tv_fail_prompt, failPrompt3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        holder.setText(R.id.loading_text, ByteStrings.decode(new byte[]{}, new byte[]{}));
        super.convert(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void setFailPrompt(String failPrompt) {
        failPrompt3 = failPrompt;
    }
}
