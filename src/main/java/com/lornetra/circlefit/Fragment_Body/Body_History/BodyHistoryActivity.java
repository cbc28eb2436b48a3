/*
 * Shows the stored measurement history for one body metric in a vertical list. The metric is
 * chosen by the "BodyDetailType" extra of the launching intent and passed to BodyHistoryRVAdapter.
 */
package com.lornetra.circlefit.Fragment_Body.Body_History;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;

public class BodyHistoryActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView toolbar_title;
    private RecyclerView rv_body_history;
    private String bodyDetailType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_history);

        // The extra must be present: if the intent has no extras, getExtras returns null and the
        // next call throws.
        Bundle bundle = getIntent().getExtras();
        bodyDetailType = bundle.getString("BodyDetailType");

        // Views must be looked up before initData wires the adapter and toolbar onto them.
        initView();
        initData();
    }

    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body_history.setLayoutManager(mLayoutManager);
        rv_body_history.setAdapter(new BodyHistoryRVAdapter(this,bodyDetailType));

        toolbar_title.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Md());

        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_white);
        // The back arrow hides any open keyboard before closing, so it does not stay up over the
        // previous screen.
        toolbar.setNavigationOnClickListener(view ->{
            KeyboardUtils.getInstance().hideKeyboard(this);
            finish();
        });
    }

    private void initView() {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar_title = (TextView)findViewById(R.id.toolbar_title);
        rv_body_history = (RecyclerView)findViewById(R.id.rv_body_history);
    }
}
