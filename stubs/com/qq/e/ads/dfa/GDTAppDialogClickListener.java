package com.qq.e.ads.dfa;

/** Plain stand-in for the GDT (YLH) SDK's listener of its open-or-install app dialog. */
public interface GDTAppDialogClickListener {

    void onButtonClick(int which);
}
