package com.talratra.guang.pack.activity;

/** Receives WeChat pay's answers (WXPayEntryActivity): they go the same way as the other WeChat answers. */
public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
