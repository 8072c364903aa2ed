package com.seltara.mmyszd.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
