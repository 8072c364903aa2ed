package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/** The answer of an Alipay sign-in (AlipayAuthHelper.startAlipayAuth). */
public interface AlipayAuthListener {
    void onSuccess(AlipayAuthBean alipayAuthBean);

    void onCancel();

    void onError(String message);
}
