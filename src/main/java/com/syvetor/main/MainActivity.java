package com.syvetor.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.hongbao.R;

/** The launcher page. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void onCallbackResult(String result) {
        ((TextView) findViewById(R.id.main_status)).setText(result);
    }
}
