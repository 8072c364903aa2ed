package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131165751;
        public static final int umeng_socialize_btn_bg = 2131165752;
        public static final int umeng_socialize_copy = 2131165753;
        public static final int umeng_socialize_copyurl = 2131165754;
        public static final int umeng_socialize_delete = 2131165755;
        public static final int umeng_socialize_edit_bg = 2131165756;
        public static final int umeng_socialize_menu_default = 2131165758;
        public static final int umeng_socialize_more = 2131165759;
        public static final int umeng_socialize_share_music = 2131165762;
        public static final int umeng_socialize_share_video = 2131165763;
        public static final int umeng_socialize_share_web = 2131165764;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297394;
        public static final int root = 2131297429;
        public static final int socialize_image_view = 2131297523;
        public static final int socialize_text_view = 2131297524;
        public static final int umeng_back = 2131297700;
        public static final int umeng_del = 2131297701;
        public static final int umeng_image_edge = 2131297702;
        public static final int umeng_share_btn = 2131297703;
        public static final int umeng_share_icon = 2131297704;
        public static final int umeng_socialize_follow = 2131297705;
        public static final int umeng_socialize_follow_check = 2131297706;
        public static final int umeng_socialize_share_bottom_area = 2131297707;
        public static final int umeng_socialize_share_edittext = 2131297708;
        public static final int umeng_socialize_share_titlebar = 2131297709;
        public static final int umeng_socialize_share_word_num = 2131297710;
        public static final int umeng_socialize_titlebar = 2131297711;
        public static final int umeng_title = 2131297712;
        public static final int umeng_web_title = 2131297713;
        public static final int webView = 2131297746;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493183;
        public static final int umeng_socialize_oauth_dialog = 2131493224;
        public static final int umeng_socialize_share = 2131493225;

        private layout() {
        }
    }

    public static final class string {
        public static final int umeng_socialize_sharetodouban = 2131755226;
        public static final int umeng_socialize_sharetolinkin = 2131755227;
        public static final int umeng_socialize_sharetorenren = 2131755228;
        public static final int umeng_socialize_sharetosina = 2131755229;
        public static final int umeng_socialize_sharetotencent = 2131755230;
        public static final int umeng_socialize_sharetotwitter = 2131755231;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821062;
        public static final int umeng_socialize_popup_dialog = 2131821356;

        private style() {
        }
    }
}
