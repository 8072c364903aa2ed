/*
 * Hands each lifecycle step of the launcher activity to the main business service taken from
 * ComponentManager. On create, the service gets this activity and a callback that replaces
 * main_container's content with a fragment the service chooses.
 */
package com.syvetor.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.hongbao.R;

/** The launcher page: the main business service sets it up and routes to the page it shows. */
public class MainActivity extends AppCompatActivity {
    private IMainBusinessService mainService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fetched once and kept. The resume, pause and destroy calls all use this same reference.
        mainService = ComponentManager.Companion.getInstance().getMainProvider();
        // commitAllowingStateLoss lets the swap run even after the activity's state has been
        // saved, at the cost of that change being lost on restore.
        mainService.onMainCreate(this, fragment -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment).commitAllowingStateLoss());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainService.onMainResume(this);
    }

    @Override
    protected void onPause() {
        // The service hears of pause and destroy before super runs, while the activity is still
        // fully alive.
        mainService.onMainPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mainService.onMainDestroy(this);
        super.onDestroy();
    }

    /**
     * Looks up main_status on each call and shows the given text there.
     */
    public void onCallbackResult(String result) {
        ((TextView) findViewById(R.id.main_status)).setText(result);
    }
}
