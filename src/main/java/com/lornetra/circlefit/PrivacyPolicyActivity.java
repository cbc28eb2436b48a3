/*
 * Shows the privacy policy screen with its toolbar title set, and closes it when the navigation
 * icon is tapped.
 */
package com.lornetra.circlefit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private ImageView navigation;
    private TextView title_toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_privacy);
        // Must run before the next two lines, which use the views it looks up.
        initView();
        title_toolbar.setText(getResources().getString(R.string.SignUp_privacyPolicy));
        navigation.setOnClickListener(v -> finish());
    }

    private void initView() {
        navigation = findViewById(R.id.navigation);
        title_toolbar = findViewById(R.id.title_toolbar);
    }
}
