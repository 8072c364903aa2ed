package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.PropertyStore;

/** The debug menu's editable value: the revenue that a debug reward report uses instead of the ad's own (RewardAdLoader). */
public class InformationEdit {
    static final String REVENUE_KEY = "debug_revenue_input";

    public interface TextCallback {
        void onText(String text);
    }

    public static String getRevenueInput() {
        return PropertyStore.getInstance().getProperty(REVENUE_KEY, "");
    }

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Revenue input").appendItem(createItem(activity));
    }

    /** An item whose click asks for the revenue value and keeps it. */
    public static DebugModelItem createItem(Activity activity) {
        DebugModelItem<IDebugModelItemSetting> item = new DebugModelItem<IDebugModelItemSetting>() {
            @Override
            public void onClick(Context context) {
                askText(activity, getTitle(), getRevenueInput(),
                        text -> PropertyStore.getInstance().putProperty(REVENUE_KEY, text));
            }
        };
        item.setIDebugModelItemSetting(new IDebugModelItemSetting() {
            @Override
            public String showTitle() {
                return "Revenue: " + getRevenueInput();
            }

            @Override
            public boolean canClick() {
                return true;
            }
        });
        return item;
    }

    /** Asks for a text in a dialog and hands it on when confirmed. */
    static void askText(Activity activity, String title, String current, TextCallback callback) {
        EditText input = new EditText(activity);
        input.setText(current);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onText(input.getText().toString().trim()))
                .show();
    }
}
