/*
 * Shows the locally stored target history in a vertical list and lets the user delete entries
 * through the server. Entries are read from the DBManager DAO in onCreate and handed to
 * TargetHistoryRVAdapter. The adapter's delete callback records removePosition and opens a confirm
 * dialog, whose right button calls removeItem. removeItem bundles a delete, a frequency and a
 * history-list request into one RequestAction and passes it to setServerTask, which creates a
 * ServerHelper and its callbacks on first use. When the delete action completes, the adapter row
 * at removePosition is removed, so that field must not change between confirming and the server
 * reply.
 */
package com.lornetra.circlefit.Fragment_Target.Target_History;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.FormatException;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lornetra.circlefit.Callback.TargetHistoryCallback;
import com.lornetra.circlefit.Dialog.ConfirmOrCancelDialog;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetHistoryEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.net.RequestAndResponse.TargetFrequencyRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryDeleteRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryListRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TargetHistoryActivity extends AppCompatActivity implements View.OnClickListener{
    private ImageView targetToolbar_share;
    private RecyclerView rv_target_history;
    private List<TargetHistoryEntity> historyEntityList;
    private ConfirmOrCancelDialog dialog_yesAndNo;

    /**
     * Row index chosen in the adapter's delete callback. It indexes the DAO's loadAll() result
     * when the request is built, and the adapter when the delete completes.
     */
    private int removePosition;
    private Dialog loadingDialog;
    private ServerHelper serverHelper;
    /**
     * Both callbacks are built on the first setServerTask call and reused: one shows a blocking
     * progress dialog, the other only logs.
     */
    ServerHelper.ServerHelperCallback loadingCallback;
    ServerHelper.ServerHelperCallback notLoadingCallback;

    /**
     * The caller gets RESULT_OK only when the toolbar share button closes this screen; any other
     * way of leaving returns Android's default canceled result.
     */
    public static void startActivityForResult(Activity activity,int reqCode){
        Intent intent = new Intent(activity,TargetHistoryActivity.class);
        activity.startActivityForResult(intent,reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.target_history);
        // When the DAO holds no rows the list is left null, and initView hands that null to the
        // adapter.
        if(DBManager.getInstance().getTargetHistoryEntityDao().loadAll().size()!=0){
            historyEntityList = DBManager.getInstance().getTargetHistoryEntityDao().queryBuilder().list();
        }

        initView();
        initDialog();
    }

    private void initDialog(){
        dialog_yesAndNo = new ConfirmOrCancelDialog(this);
        dialog_yesAndNo.setRightClickTitle(getResources().getString(R.string.PerforSession_deleteButtonTitle));
        dialog_yesAndNo.setLeftClickTitle(getResources().getString(R.string.PerforCreate_cancel));
        dialog_yesAndNo.setMessage(getResources().getString(R.string.Target_historyAreYouSureYouWantToDeleteThisTarget));
        dialog_yesAndNo.setLeftOnclickListener(new ConfirmOrCancelDialog.onLeftOnclickListener() {
            @Override
            public void onLeftClick() {
                dialog_yesAndNo.dismiss();
            }
        });
        // Confirming runs removeItem, which reads the removePosition stored just before the dialog
        // was shown.
        dialog_yesAndNo.setRightOnclickListener(this::removeItem);

    }

    private void removeItem(){
        dialog_yesAndNo.dismiss();

        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.add(Calendar.YEAR,-5);

        // The list request's date argument is five years after the current time, formatted by
        // CalendarUtils.getYYYYMMDD.
        calendar = Calendar.getInstance(Locale.US);
        calendar.add(Calendar.YEAR,5);
        try {
            // All three requests travel in one RequestAction named CLOUD_M_TARGET_HISTORY_DELETE,
            // and onProgressComplete matches that name to drop the row. The entry to delete is
            // looked up by removePosition in a fresh loadAll(), so the position is only correct
            // while adapter rows follow the DAO's loadAll order.
            setServerTask(new RequestAction("CLOUD_M_TARGET_HISTORY_DELETE",
                    new TargetHistoryDeleteRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), DBManager.getInstance().getTargetHistoryEntityDao().loadAll().get(removePosition).getGOL_SEQ()),
                    new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                    new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(calendar.getTime()), "1000", DBManager.getInstance().getAppInfoEntity().getUsrSEQ())));
        } catch (FormatException e) {
            // A FormatException while building the requests is only printed: no task is queued and
            // no toast appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_share:
                // RESULT_OK goes back to the activity that launched this screen through
                // startActivityForResult.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    private void initView(){
        targetToolbar_share = (ImageView)findViewById(R.id.toolbar_share);
        targetToolbar_share.setOnClickListener(this);


        rv_target_history = (RecyclerView)findViewById(R.id.rv_target_history);
        LinearLayoutManager horizontalLayoutManager0 = new LinearLayoutManager(this);
        horizontalLayoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
        rv_target_history.setLayoutManager(horizontalLayoutManager0);
        rv_target_history.removeAllViews();
        rv_target_history.setAdapter(new TargetHistoryRVAdapter(this, historyEntityList, new TargetHistoryCallback() {
            @Override
            public void delete(TargetHistoryEntity targetHistoryEntity, int position) {
                // Only stores the position for removeItem and onProgressComplete; nothing is
                // deleted until the dialog's right button is pressed.
                removePosition = position;
                dialog_yesAndNo.show();
            }


            @Override
            public void detail(TargetHistoryEntity targetHistoryEntity, int position) {
                // Only the row position is passed on, not the entity itself.
                TargetHistoryDetailActivity.startActivity(TargetHistoryActivity.this,position);
            }
        }));
    }

    private void setServerTask(RequestAction requestAction){
        // Without a connection a red toast is shown and the request is dropped, not queued for
        // later.
        if (!NetworkUtils.isConnected()){ToastUtils.setMsgColor(Color.parseColor("#ff0000"));ToastUtils.showShort(R.string.Login_InternetFail);return;
        }
        if(loadingCallback==null){
            loadingCallback = new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    // The dialog is built once, non-cancelable and with a transparent background,
                    // then reused for every later request.
                    if(loadingDialog==null){

                        loadingDialog = new Dialog(TargetHistoryActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setContentView(R.layout.progress_simple);
                        loadingDialog.setCancelable(false);
                    }
                    loadingDialog.show();
                }

                @Override
                public void onComplete(String actionName) {
                    // Closes the dialog that onStart showed.
                    loadingDialog.cancel();
                }
            };
        }

        if(notLoadingCallback==null){
            notLoadingCallback = new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    KLog.e("[ServerHelper][onStart]");
                }
                @Override
                public void onComplete(String actionName) {
                    KLog.e("[ServerHelper][onProgressComplete]");
                }
            };
        }


        // Resets the toast color to black, because the offline branch may have left it red.
        ToastUtils.setMsgColor(Color.parseColor("#000000"));
        // For a helper that already exists, the status callback follows the action's isShowLoading
        // flag.
        if(serverHelper!=null){
            if(requestAction.isShowLoading()){
                serverHelper.setPostStatusCallback(loadingCallback);
            }else{
                serverHelper.setPostStatusCallback(notLoadingCallback);
            }
        }
        if(serverHelper==null){
            // On first creation the loading callback is used whatever isShowLoading says.
            serverHelper = new ServerHelper(loadingCallback, new ServerAsyncTask.PostResultCallback() {

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onProgressComplete(String actionName, List<ServerAsyncTask.ServerResponse> resultObjs) {
                    KLog.e("[onProgressComplete][" + actionName + "]");
                    // Only the delete action changes the UI, by removing the adapter row at
                    // removePosition; other action names are ignored.
                    switch (actionName) {
                        case "CLOUD_M_TARGET_HISTORY_DELETE":
                            ((TargetHistoryRVAdapter)rv_target_history.getAdapter()).remove(removePosition);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onWaring(String actionName, String alertMSG) {
                    // Every warning message is shown unchanged in a short toast.
                    switch (alertMSG) {
                        default:
                            ToastUtils.showShort(alertMSG);
                            break;
                    }
                }

                @Override
                public void onError(String actionName, Exception exception) {
                    // Any error shows the same generic failure toast, and the row stays in the
                    // list.
                    ToastUtils.showShort(R.string.error_loadingunsuccessful);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // Each call queues the action on the one shared helper.
        serverHelper.addServerAsyncTask(requestAction);
    }
}
