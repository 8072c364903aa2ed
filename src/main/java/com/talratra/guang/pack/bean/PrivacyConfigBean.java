package com.talratra.guang.pack.bean;

/** One entry of the app's privacy texts (PrivacyConfigLoader): the category it is asked for, the one it names, and the text. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
