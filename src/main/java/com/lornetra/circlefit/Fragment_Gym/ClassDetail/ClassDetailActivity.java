/*
 * Shows the gym class details stored locally and lets the user add a class to their own schedule.
 * onCreate loads all GymClassDetailEntity rows, and reset puts a ClassDetailRVAdapter on the list.
 * That adapter's addClass callback passes a RequestAction to setServerTask. setServerTask checks
 * connectivity, creates one ServerHelper on first use and queues the action. The helper's
 * callbacks show and cancel a loading dialog, and after an add or delete completes they call reset
 * so each row checks again whether its class is already added. Both ways out, the navigation icon
 * and the back key, return RESULT_OK to the caller.
 */
package com.lornetra.circlefit.Fragment_Gym.ClassDetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.GymClassCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.GymClassDetailEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import java.util.List;

public class ClassDetailActivity extends AppCompatActivity {


    private RecyclerView recyclerView;

    private Toolbar toolbar;
    private TextView title_toolbar;
    private ImageView navigation;

    /**
     * Loaded once in onCreate. reset reuses this same list, so a refresh rebinds it rather than
     * reloading details.
     */
    List<GymClassDetailEntity> gymClassDetailEntityList;


    /**
     * Created by the first setServerTask call and reused for every later request.
     */
    private ServerHelper serverHelper;

    /**
     * Created by the first onStart callback and reused for every request after it.
     */
    private Dialog loadingDialog;

    /**
     * The caller gets RESULT_OK on both exit paths, the navigation icon and the back key.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ClassDetailActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gym_detail);


        // Must run before initView, because reset builds the adapter from this list.
        gymClassDetailEntityList = DBManager.getInstance().getGymClassDetailEntityDao().loadAll();

        // Logs each loaded entity at error level through KLog.
        for (GymClassDetailEntity entity : gymClassDetailEntityList) {
            KLog.e(entity.toString());
        }

        initView();

    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        Bundle bundle = getIntent().getExtras();

        // Runs after the layout manager is set so the adapter is attached to a configured
        // RecyclerView.
        reset();

        toolbar = findViewById(R.id.toolbar);
        navigation = findViewById(R.id.navigation);
        title_toolbar = findViewById(R.id.title_toolbar);
        // The toolbar acts as the action bar, but its up arrow and built-in title are turned off.
        // The layout's own navigation icon and title view take their place.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        navigation.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        // The title comes from the first entity's class name; with an empty list the layout's
        // default text stays.
        if (gymClassDetailEntityList.size() != 0) {
            title_toolbar.setText(gymClassDetailEntityList.get(0).getCLS_NAM());
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the navigation icon so the caller always receives RESULT_OK; every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a new adapter each time instead of notifying the existing one. Every row is then
     * bound again and queries the my-class table afresh, which refreshes its add button.
     */
    private void reset() {


        ClassDetailRVAdapter classDetailRVAdapter = new ClassDetailRVAdapter(this, gymClassDetailEntityList, new GymClassCallback() {
            // Detail requests get no handling on this screen.
            @Override
            public void detail(RequestAction requestAction) {

            }

            @Override
            public void addClass(RequestAction requestAction) {
                //Execute Server Task
                setServerTask(requestAction);
            }
        });
        recyclerView.setAdapter(classDetailRVAdapter);

    }


    private void setServerTask(RequestAction requestAction){
        // When offline, shows a red toast and returns without creating the helper or queueing
        // anything.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.setMsgColor(Color.parseColor("#ff0000"));
            ToastUtils.showShort(R.string.Login_InternetFail);
            return;
        }

        // Sets the toast text color to black before any server callback can show a message.
        ToastUtils.setMsgColor(Color.parseColor("#000000"));

        if (serverHelper == null) {
            serverHelper = new ServerHelper(new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    KLog.e("[ServerHelper][onStart]");
                    // The dialog is built on the first start and reused. It has no title, a
                    // transparent background and cannot be cancelled by the user, so it stays up
                    // until onComplete.
                    if (loadingDialog == null) {
                        loadingDialog = new Dialog(ClassDetailActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        loadingDialog.setContentView(R.layout.progress_simple);
                        loadingDialog.setCancelable(false);
                    }
                    loadingDialog.show();
                }

                @Override
                public void onComplete(String key) {
                    KLog.e("[ServerHelper][onProgressComplete]");
                    // Depends on onStart having run first, because loadingDialog is only created
                    // there.
                    loadingDialog.cancel();
                }

            }, new ServerAsyncTask.PostResultCallback() {
                @Override
                public void onProgressComplete(String s, List<ServerAsyncTask.ServerResponse> list) {
                    KLog.e("[onProgressComplete][" + s + "]");
                    // The action key selects the follow-up. Adding or deleting a class calls reset
                    // so the rows show the updated my-class state, and other keys are ignored.
                    switch (s) {
                        case "CLOUD_M_GYM_CLASS_ADD":
                        case "CLOUD_M_GYM_CLASS_DELETE":
                            reset();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onProgress(int i) {

                }

                @Override
                public void onWaring(String s, String s1) {
                    // Shows the message text that comes with the warning.
                    ToastUtils.showShort(s1);
                }

                @Override
                public void onError(String s, Exception e) {
                    // Shows the same generic failure message whatever the exception is.
                    ToastUtils.showShort(R.string.error_loadingunsuccessful);
                }

                @Override
                public void onCancel() {

                }
            });
        }


        // Runs on every call, queueing the action on the single shared helper.
        serverHelper.addServerAsyncTask(requestAction);
    }







}
