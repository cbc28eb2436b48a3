/*
 * Runs a named cloud operation off the UI thread. CmdManager expands the CloudType of the first
 * argument into an ordered list of service commands, Cmd turns each command into one or more
 * request bodies, and doInBackground posts each body as a multipart form to the cloud PHP endpoint
 * and hands accepted replies to SaveData. SaveData parses each reply array with Gson or org.json
 * and stores it on the shared AllDBManager, and for goals also in DBManager's target list, so
 * later commands in the same sequence read what earlier ones stored (user IDs, goal lists, month
 * lists). A failure, exhausted retries, a server message or a cancel stops the whole sequence at
 * once, and onPostExecute maps the integer result to one DownloadCallback method on the UI thread.
 */
package com.lornetra.circlefit.net;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornetra.circlefit.AllDBManager;
import com.lornetra.circlefit.BaseApplication;
import com.lornetra.circlefit.Callback.DownloadCallback;
import com.lornetra.circlefit.Cloud_API.Http_Body_14;
import com.lornetra.circlefit.Cloud_API.Http_Body_15;
import com.lornetra.circlefit.Cloud_API.Http_Bulletin_29;
import com.lornetra.circlefit.Cloud_API.Http_Bulletin_30;
import com.lornetra.circlefit.Cloud_API.Http_Calender_31;
import com.lornetra.circlefit.Cloud_API.Http_Calender_32;
import com.lornetra.circlefit.Cloud_API.Http_Calender_39;
import com.lornetra.circlefit.Cloud_API.Http_Customize_10;
import com.lornetra.circlefit.Cloud_API.Http_Customize_9;
import com.lornetra.circlefit.Cloud_API.Http_GymCode_64;
import com.lornetra.circlefit.Cloud_API.Http_Performance_21;
import com.lornetra.circlefit.Cloud_API.Http_Performance_26;
import com.lornetra.circlefit.Cloud_API.Http_Performance_33;
import com.lornetra.circlefit.Cloud_API.Http_Performance_34;
import com.lornetra.circlefit.Cloud_API.Http_Settings_17;
import com.lornetra.circlefit.Cloud_API.Http_Target_24;
import com.lornetra.circlefit.Cloud_API.Http_Target_59;
import com.lornetra.circlefit.Cloud_API.Http_Target_60;
import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
import com.lornetra.circlefit.Fragment_Target.TargetCaloriesData;
import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.Fragment_Target.TargetFrequencyData;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.CloudCmdUtils;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.db.DBManager;
import com.socks.library.KLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameter type is JSONObject, of which only params[0] is read and must hold CloudType; progress
 * values are the retry counter; the result is one of the TYPE_ codes below.
 */
public class DownloadAsyncTaskUtils extends AsyncTask<JSONObject, Integer, Integer> {
    private static final String TAG = "DownloadAsyncTaskUtils";

    /**
     * Result codes returned by doInBackground and switched on in onPostExecute, where each code
     * calls exactly one DownloadCallback method.
     */
    private static final int TYPE_SUCCESS = 0x00;
    private static final int TYPE_FAILED = 0x01;
    /**
     * Returned when the server answers with code "0" on CONNECT_COUNT consecutive attempts for the
     * same request body.
     */
    private static final int TYPE_PACKET_EXCEPTION = 0x02;      // 封包異常
    /**
     * Returned when a reply's sMSG is not contained in the request's sMSG; Waring then carries the
     * MSG of the reply's first data row.
     */
    private static final int TYPE_ERROR_AND_INFORMATION = 0x03; // 錯誤及訊息
    /**
     * Returned when Cancel was called before a checkpoint in the request loop; onPostExecute
     * clears the flag before reporting it.
     */
    private static final int TYPE_CANCEL = 0x04;

    /**
     * Attempts allowed per request body: with 2, a body is sent at most twice before the run ends
     * as TYPE_PACKET_EXCEPTION.
     */
    private static final int CONNECT_COUNT = 2;
    /**
     * Connect, read, write and ping values are all in seconds, applied through the OkHttpClient
     * builder below.
     */
    private static final int CONNECT_TIME = 5;
    private static final int READ_TIME = 10;
    private static final int WRITE_TIME = 10;
    private static final int PING_INTERVAL_TIME = 10;
    /**
     * Content type of the I_Json form part of every request.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Full-screen, transparent, non-cancelable progress dialog built in the constructor; shown in
     * onPreExecute and dismissed in onPostExecute only when isBLE is false.
     */
    private Dialog dialog;
    /**
     * Shared store that Cmd reads IDs and earlier results from and SaveData writes parsed replies
     * into; the same object is handed to onSuccess.
     */
    private AllDBManager allDbManager;

    private DownloadCallback downloadCallback;
    /**
     * Message passed to onFailed or onErrorAndInformation; reset at the start of each run and
     * overwritten by an exception message or a server MSG.
     */
    private String Waring;

    /**
     * One client per task; execute() in doInBackground blocks the background thread, so these
     * timeouts bound each individual attempt.
     */
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(READ_TIME, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIME, TimeUnit.SECONDS)
            .pingInterval(PING_INTERVAL_TIME, TimeUnit.SECONDS)
            .build();

    /**
     * When true the task runs without showing or dismissing the progress dialog.
     */
    Boolean isBLE = false;

    /**
     * Must be called where a Dialog can be created from the given Context, because the dialog is
     * built here; the task is then executed with a JSONObject whose CloudType names a composite or
     * single command.
     */
    public DownloadAsyncTaskUtils(Context context, AllDBManager allDbManager, Boolean _isBLE, DownloadCallback downloadCallback) {
        this.isBLE = _isBLE;
        this.allDbManager = allDbManager;
        this.downloadCallback = downloadCallback;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen flag and a transparent background leave only the progress_simple layout
        // visible; setCancelable(false) keeps the back key from closing it while requests run.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.progress_simple);
        dialog.setCancelable(false);
    }

    private SaveLog saveLog = new SaveLog(DownloadAsyncTaskUtils.class.getSimpleName());

    /**
     * Walks every command from CmdManager in order and every body from Cmd in order, so a command
     * sees what SaveData stored for earlier ones; the first unaccepted reply or exception ends the
     * run, and TYPE_SUCCESS is reached only when every body of every command was accepted.
     */
    @Override
    protected Integer doInBackground(JSONObject... params) {
        List<String> cmdMKList;                         //傳入值
        List<JSONObject> httpBodyList;                  //雲端資料
        MultipartBody requestBody = null;               //雲端命令
        Response response = null;                       //雲端回覆
        JSONObject jsonObjectResponse;                  //雲端回覆
        JSONObject jsonObjectData;                      //雲端回覆
        String cmdType;
        int connectCount;

        // Cleared per run so an empty message, not a stale one, is reported when a failure sets
        // nothing else.
        Waring = "";
        //網路異常
        if (!NetworkUtils.isConnected()) {
            // No network: fail immediately with an empty Waring, before any command is expanded or
            // built.
            return TYPE_FAILED;
        }

        try {
            // params[0] must contain CloudType; a missing key throws JSONException and ends the
            // run as TYPE_FAILED through the catch below.
            cmdMKList = CmdManager(params[0].getString("CloudType"));

            ////重複所有命令
            for (String value : cmdMKList) {
                // Cmd adds keys such as USR_SEQ and WS_ID to params[0] itself, so those keys stay
                // on the same object for every later command in this run.
                httpBodyList = Cmd(value, params[0]);
                if (httpBodyList == null) {
                    continue;
                }

                ////重複所有資料
                nextBody:
                for (JSONObject jsonObject : httpBodyList) {
                    // connectCount restarts at 0 for every body; the loop is left only by a return
                    // or by continue nextBody.
                    for (connectCount = 0; ; ) {
                        //判斷是否取消下載
                        if (isCancel) {
                            // Cancel is polled before each attempt; a request already in flight is
                            // not interrupted, its reply is simply not awaited past the next
                            // check.
                            return TYPE_CANCEL;
                        }

                        // 設置請求體
                        requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("SVC_ID", jsonObject.getString("SVC_ID"))
                                .addPart(Headers.of("Content-Disposition", "form-data; name=\"I_Json\""),
                                        RequestBody.create(JSON, jsonObject.getString("I_Json")))
                                .build();

                        // Each body names its own CloudType, which can differ from the command
                        // name: target arrange bodies carry CLOUD_TARGET_DISTANCE_16,
                        // CLOUD_TARGET_CALORIES_16 or CLOUD_TARGET_FREQUENCY_DATA_60 so SaveData
                        // picks the matching case.
                        cmdType = jsonObject.getString("CloudType");
                        // Logs the outgoing I_Json under the body's CloudType; the request is then
                        // posted synchronously, with the endpoint base taken from the
                        // circlefit.cloud.url system property when that property is set.
                        KLog.json(cmdType, jsonObject.getString("I_Json"));

                        // 設置請求
                        Request request = new Request.Builder()
                                .url(System.getProperty("circlefit.cloud.url", "https://ws.fitness-cloud.example/service/tmpcall/") + "WS_SQLNoEncrypt.php")
                                .post(requestBody)
                                .build();

                        //OkHttp3回覆
                        response = okHttpClient.newCall(request).execute();

                        //Json轉換
                        jsonObjectResponse = new JSONObject(response.body().string());
                        if (jsonObjectResponse.toString().isEmpty()) {
                            //讀取的Http資料為空
                            Waring = "response is Empty";
                            return TYPE_FAILED;
                        } else {
                            // The reply's data field is itself a JSON string holding sMSG and
                            // another data string; both nested parses throw JSONException when
                            // malformed, which ends the run as TYPE_FAILED.
                            jsonObjectData = new JSONObject(jsonObjectResponse.getString("data"));
                            KLog.json(cmdType, jsonObjectData.getString("data"));

                            //判斷雲端連線是否正常
                            if (jsonObjectResponse.getString("code").equals("0")) {
                                // Code "0" is treated as a retryable reply and the same body is
                                // sent again. Trace with CONNECT_COUNT 2: the first such reply
                                // publishes 0 and the counter becomes 1, so the body is resent;
                                // the second publishes 1, the counter becomes 2 and the run ends.
                                KLog.json(cmdType, jsonObjectResponse.getString("code"));

                                //更新UI
                                publishProgress(connectCount);

                                //連線失敗達規定次數，離開次迴圈
                                if (++connectCount == CONNECT_COUNT) {
                                    // Exhausting the attempts ends the whole run, not only this
                                    // body, so later bodies and commands are never sent.
                                    return TYPE_PACKET_EXCEPTION;
                                }

                                //判斷是否取消下載
                                if (isCancel) {
                                    // Checked again so a cancel that arrived during the failed
                                    // attempt stops the run before a resend.
                                    return TYPE_CANCEL;
                                }
                                // Resends the same body; the multipart body and the Request are
                                // rebuilt on each pass.
                                continue;
                            }

                            // 判斷資料是否為CLOUD_GYM_64
                            if (jsonObject.getString("CloudType") == "CLOUD_GYM_64") {
                                if (jsonObject.getString("sMSG").contains(jsonObjectData.getString("sMSG"))) {
                                    Type typeToken = new TypeToken<List<Http_GymCode_64>>() {
                                    }.getType();
                                    //儲存ID
                                    JSONArray jsonArray = new JSONArray(jsonObjectData.getString("data"));
                                    allDbManager.http_gymCode_64List = new Gson().fromJson(jsonArray.toString(), typeToken);

                                    //判斷是否有設定健身房ID
                                    if (allDbManager.http_gymCode_64List.size() == 0) {
                                        Waring = "";
                                        return TYPE_FAILED;
                                    }

                                    //儲存資料
                                    SaveData(jsonObject.getString("CloudType"), new JSONArray(jsonObjectData.getString("data")));
                                    continue nextBody;
                                }
                            } else {
                                //儲存Http資料
                                if (jsonObject.getString("sMSG").contains(jsonObjectData.getString("sMSG"))) {
                                    //儲存資料
                                    SaveData(jsonObject.getString("CloudType"), new JSONArray(jsonObjectData.getString("data")));
                                    // Reply accepted because the request's sMSG contains the
                                    // reply's sMSG; the next body starts with a fresh retry
                                    // counter.
                                    continue nextBody;
                                }
                            }

                            // Reaching this point means the reply's sMSG was not found in the
                            // request's sMSG, so the run stops and reports the server's
                            // information.
                            KLog.json("sMSG", jsonObjectData.getString("sMSG"));
                            // 取得雲端資料
                            JSONArray jsonArray = new JSONArray(jsonObjectData.getString("data"));

                            // 儲存雲端回傳的資料
                            if (jsonArray.length() != 0) {
                                // The first row's MSG becomes Waring; an empty row list gives an
                                // empty message, and a first row without MSG throws and ends the
                                // run as TYPE_FAILED instead.
                                JSONObject jsonObject_R_MSG = new JSONObject(jsonArray.get(0).toString());
                                Waring = jsonObject_R_MSG.getString("MSG");
                            } else {
                                Waring = "";
                            }

                            // Ends the whole run, so any remaining bodies and commands are skipped
                            // and nothing more is saved.
                            return TYPE_ERROR_AND_INFORMATION;
                        }
                    }
                }
            }
        } catch (JSONException err) {
            // JSON problems from Cmd, SaveData or reply parsing land here; messages raised in Cmd
            // carry its "Cmd " prefix.
            Waring = err.getMessage();
            KLog.e(err);
            return TYPE_FAILED;
        } catch (Exception err) {
            // Catches network IOException from execute() and runtime errors such as Gson parse
            // failures or a measurement date without a space in CLOUD_BODY_ARRANGE.
            Waring = err.getMessage();
            KLog.e(err);
            return TYPE_FAILED;
        } finally {
            // Also runs on every early return inside the loop; it closes the body of the most
            // recent response when at least one request was made.
            if (response != null) response.body().close();
        }

        // Reached only after every body of every command was accepted, including runs whose
        // commands produced no bodies at all.
        return TYPE_SUCCESS;
    }

    /**
     * Runs on the UI thread before doInBackground starts.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!isBLE) {
            dialog.show();
        }
    }

    /**
     * Runs on the UI thread with doInBackground's code; the dialog is dismissed first, then
     * exactly one callback fires, so callbacks may show their own UI.
     */
    @Override
    protected void onPostExecute(Integer integer) {
        if (!isBLE) {
            dialog.dismiss();
        }

        switch (integer) {
            case TYPE_SUCCESS:
                // allDbManager now holds everything SaveData stored during the run.
                downloadCallback.onSuccess(allDbManager);
                break;
            case TYPE_FAILED:
                downloadCallback.onFailed(Waring);
                break;
            case TYPE_PACKET_EXCEPTION:
                downloadCallback.onPacketException();
                break;
            case TYPE_ERROR_AND_INFORMATION:
                downloadCallback.onErrorAndInformation(Waring);
                break;
            case TYPE_CANCEL:
                // Reset so isCancel is false again once the cancel has been reported.
                isCancel = false;
                downloadCallback.onCancel();
                break;
        }
    }

    /**
     * Volatile because Cancel is called from another thread while doInBackground polls the flag.
     */
    private volatile boolean isCancel = false;

    /**
     * Only requests cancellation; the background loop notices it at its next check and returns
     * TYPE_CANCEL, which onPostExecute reports through onCancel.
     */
    public void Cancel() {
        isCancel = true;
    }

    /**
     * Stores one accepted reply's data array according to the body's CloudType; types with an
     * empty case or no case store nothing, and single-object types read only element 0, so an
     * empty array throws JSONException there.
     */
    public void SaveData(String value, JSONArray jsonArray) throws Exception {
        // Left null unless a matching goal is found in http_target_24List; the target cases pass
        // it to their data constructors either way.
        TargetDataLoadingAction.Builder builder = null;

        switch (value) {
            case "CLOUD_LOGIN_20": {
                // Both USR_SEQ and WS_ID are set from the reply's USR_SEQ, and the value is also
                // kept in shared preferences; later commands read these through Cmd, so login must
                // run first, as CLOUD_M_LOGIN orders it.
                JSONObject jsonObject_R_MSG = new JSONObject(jsonArray.get(0).toString());

                //ID賦值
                BaseApplication.setSP("USR_SEQ",jsonObject_R_MSG.getString("USR_SEQ"));
                allDbManager.setUSR_SEQ(jsonObject_R_MSG.getString("USR_SEQ"));
                allDbManager.setWS_ID(jsonObject_R_MSG.getString("USR_SEQ"));
            }
            break;
            case "CLOUD_GYM_64": {
                Type typeToken = new TypeToken<List<Http_GymCode_64>>() {
                }.getType();
                allDbManager.http_gymCode_64List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_GYM_13":
                break;
            case "CLOUD_GYM_31": {
                Type typeToken =new TypeToken<List<Http_Calender_31>>(){}.getType();
                // List types are replaced wholesale by the Gson-parsed array, so a refresh never
                // appends to old data; an empty array gives an empty list.
                allDbManager.http_calender_31List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_GYM_39":{
                Type typeToken =new TypeToken<List<Http_Calender_39>>(){}.getType();
                allDbManager.http_calender_39List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_GYM_30": {
                Type typeToken =new TypeToken<List<Http_Bulletin_30>>(){}.getType();
                allDbManager.http_bulletin_30List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_GYM_32": {
                Type typeToken = new TypeToken<List<Http_Calender_32>>(){}.getType();
                allDbManager.http_calender_32List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_GYM_29": {
                Type typeToken =new TypeToken<List<Http_Bulletin_29>>(){}.getType();
                allDbManager.http_bulletin_29List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_SIGN_UP_44":
                break;
            case "CLOUD_BODY_14": {
                Type typeToken = new TypeToken<List<Http_Body_14>>(){}.getType();
                allDbManager.http_body_14List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_BODY_15": {
                Gson gson = new Gson();
                // Only the first row is parsed; an empty reply array throws and ends the run as
                // TYPE_FAILED.
                allDbManager.http_body_15 = gson.fromJson(jsonArray.get(0).toString(), Http_Body_15.class);
            }
            break;
            case "CLOUD_SETTINGS_17": {
                Gson gson = new Gson();
                // Only the first row is kept; CLOUD_TARGET_ARRANGE later reads USR_WEI and BDY_FAT
                // from this object for weight and body fat goals.
                allDbManager.http_settings_17 = gson.fromJson(jsonArray.get(0).toString(), Http_Settings_17.class);
            }
            break;
            case "CLOUD_PERFORMANCE_ADD_11": {
                Type typeToken = new TypeToken<List<Http_Performance_21>>(){}.getType();
                allDbManager.http_performance_21List = new Gson().fromJson(jsonArray.toString(), typeToken);

                //反轉資料順序
                if (allDbManager.http_performance_21List != null && allDbManager.http_performance_21List.size() != 0) {
                    // Reversed in place, so the stored order is the opposite of the reply's row
                    // order; a null or empty list is left untouched.
                    Collections.reverse(allDbManager.http_performance_21List);
                }
            }
            break;
            case "CLOUD_WORKOUT_10": {
                // Both lists are emptied first so a refresh replaces rather than appends;
                // http_customize_9Lists is then refilled by the CLOUD_WORKOUT_ARRANGE bodies, one
                // list per kept workout, in the same order as http_customize_10List.
                allDbManager.http_customize_9Lists.clear();
                allDbManager.http_customize_10List.clear();

                Type typeToken = new TypeToken<List<Http_Customize_10>>(){}.getType();
                List<Http_Customize_10> list = new Gson().fromJson(jsonArray.toString(), typeToken);

                //只保留機種類型含T、R、U、E的動作
                for (Http_Customize_10 http_customize_10 : list) {
                    //撈出資料時需要排除包含#H#字串的資料
                    if (!http_customize_10.getWRK_NAM().contains("#H#")) {
                        // Example: MCH_TYP "TR" is kept and "X" is dropped, while a WRK_NAM
                        // containing "#H#" is dropped whatever its type; a null WRK_NAM or MCH_TYP
                        // throws and ends the run.
                        if (http_customize_10.getMCH_TYP().contains("T") ||
                                http_customize_10.getMCH_TYP().contains("R") ||
                                http_customize_10.getMCH_TYP().contains("U") ||
                                http_customize_10.getMCH_TYP().contains("E")) {
                            //儲存資料
                            allDbManager.http_customize_10List.add(http_customize_10);
                        }
                    }
                }
            }
            break;
            case "CLOUD_WORKOUT_9": {
                Type typeToken = new TypeToken<List<Http_Customize_9>>(){}.getType();
                List<Http_Customize_9> list = new Gson().fromJson(jsonArray.toString(), typeToken);
                // Appended, not replaced: each CLOUD_WORKOUT_ARRANGE body adds one list, so its
                // index matches the workout that produced the request.
                allDbManager.http_customize_9Lists.add(list);
            }
            break;
            case "CLOUD_WORKOUT_46":
                break;
            case "CLOUD_WORKOUT_48":
                break;
            case "CLOUD_TARGET_LIST_24": {
                Type typeToken = new TypeToken<List<Http_Target_24>>(){}.getType();
                // DBManager's target list is cleared here so the following CLOUD_TARGET_ARRANGE
                // step rebuilds it without keeping entries from an earlier run.
                allDbManager.http_target_24List = new Gson().fromJson(jsonArray.toString(), typeToken);
                //先把之前的資料都清掉，我再重新save一次資料
                DBManager.getInstance().getTargetDataList().clear();
            }
            break;
            case "CLOUD_TARGET_HISTORY_LIST_59": {
                Type typeToken =new TypeToken<List<Http_Target_59>>(){}.getType();
                allDbManager.http_target_59List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_TARGET_23":
                break;
            case "CLOUD_PERFORMANCE_MONTH_LIST_34": {
                Type typeToken = new TypeToken<List<Http_Performance_34>>(){}.getType();
                // Month summary list that CLOUD_PERFORMANCE_MONTH_ARRANGE reads in the next step
                // to build one day-list request per month.
                allDbManager.http_performance_34List = new Gson().fromJson(jsonArray.toString(), typeToken);
            }
            break;
            case "CLOUD_PERFORMANCE_DAY_LIST_33":{
                Type typeToken =new TypeToken<List<Http_Performance_33>>(){}.getType();
                allDbManager.http_performance_33List = new Gson().fromJson(jsonArray.toString(), typeToken);

                //儲存資料
                allDbManager.getHttp_performance_month_33Lists().add(new ArrayList<>(allDbManager.getHttp_performance_33List()));
            }
            break;
            case "CLOUD_PERFORMANCE_MONTH_34":
                break;
            case "CLOUD_PERFORMANCE_YEAR_LIST_26": {
                Type typeToken =new TypeToken<List<Http_Performance_26>>(){}.getType();
                allDbManager.http_performance_26List = new Gson().fromJson(jsonArray.toString(), typeToken);
                //先把之前的資料都清掉，我再重新save一次資料
                allDbManager.getHttp_performance_year_34Lists().clear();
            }
            break;
            case "CLOUD_PERFORMANCE_YEAR_34": {
                Type typeToken =new TypeToken<List<Http_Performance_34>>(){}.getType();
                // Overwrites http_performance_34List, which CLOUD_PERFORMANCE_MONTH_ARRANGE reads;
                // the composite lists therefore put the month steps before the year steps.
                allDbManager.http_performance_34List = new Gson().fromJson(jsonArray.toString(), typeToken);

                //儲存資料
                allDbManager.getHttp_performance_year_34Lists().add(new ArrayList<>(allDbManager.getHttp_performance_34List()));
            }
            break;
            case "CLOUD_PERFORMANCE_DELETE_12":
                break;
            case "CLOUD_BODY_5":
                break;
            case "CLOUD_WORKOUT_42":
                break;
            case "CLOUD_TARGET_CALORIES_16": {
                // 判斷是否有Calories的目標
                for (Http_Target_24 http_target_24 : allDbManager.http_target_24List) {
                    // Looks up the goal list stored by CLOUD_TARGET_LIST_24 for a Calories goal;
                    // the first match creates the builder and stops the search.
                    if (http_target_24.getGOL_ITM().equals("Calories")) {
                        builder = new TargetDataLoadingAction.Builder();
                        break;
                    }
                }

                //儲存資料
                if (jsonArray.length() != 0) {
                    // With rows, the first row's TTL_CAL becomes both the current value of the
                    // calories target entry and allDbManager's TTL_CAL.
                    JSONObject jsonObject_R_MSG = new JSONObject(jsonArray.get(0).toString());
                    builder.setCurrentValue(jsonObject_R_MSG.getString("TTL_CAL"));
                    TargetCaloriesData data = new TargetCaloriesData(builder);
                    DBManager.getInstance().getTargetDataList().add(data);

                    //儲存數值
                    allDbManager.setTTL_CAL(jsonObject_R_MSG.getString("TTL_CAL"));
                    KLog.i("[TTL_CAL][" + jsonObject_R_MSG.getString("TTL_CAL") + "]");

                } else {
                    // No rows: the calories target entry is still added, and the stored total
                    // becomes "0".
                    TargetCaloriesData data = new TargetCaloriesData(builder);
                    DBManager.getInstance().getTargetDataList().add(data);

                    //儲存數值
                    allDbManager.setTTL_CAL(String.valueOf(0));
                    KLog.i("[TTL_CAL][0]");
                }
            }
            break;
            case "CLOUD_TARGET_DISTANCE_16": {
                // 判斷是否有Distance的目標
                for (Http_Target_24 http_target_24 : allDbManager.http_target_24List) {
                    // Same lookup as the calories case, here for a Distance goal.
                    if (http_target_24.getGOL_ITM().equals("Distance")) {
                        builder = new TargetDataLoadingAction.Builder();
                        break;
                    }
                }

                //儲存資料
                if (jsonArray.length() != 0) {
                    // With rows, TTL_DST from the first row feeds both the distance target entry
                    // and allDbManager; with none, the entry is still added and the total is
                    // stored as "0".
                    JSONObject jsonObject_R_MSG = new JSONObject(jsonArray.get(0).toString());
                    builder.setCurrentValue(jsonObject_R_MSG.getString("TTL_DST"));
                    TargetDistanceData data = new TargetDistanceData(builder);
                    DBManager.getInstance().getTargetDataList().add(data);

                    //儲存數值
                    allDbManager.setTTL_DST(jsonObject_R_MSG.getString("TTL_DST"));
                    KLog.i("[TTL_DST][" + jsonObject_R_MSG.getString("TTL_DST") + "]");

                } else {
                    TargetDistanceData data = new TargetDistanceData(builder);
                    DBManager.getInstance().getTargetDataList().add(data);

                    //儲存數值
                    allDbManager.setTTL_DST(String.valueOf(0));
                    KLog.i("[TTL_DST][0]");
                }
            }
            break;
            case "CLOUD_TARGET_FREQUENCY_DATA_60": {
                // 判斷是否有Frequency的目標
                for (Http_Target_24 http_target_24 : allDbManager.http_target_24List) {
                    // Frequency goal lookup, matching the calories and distance cases.
                    if (http_target_24.getGOL_ITM().equals("Frequency")) {
                        builder = new TargetDataLoadingAction.Builder();
                        break;
                    }
                }

                Type typeToken =new TypeToken<List<Http_Target_60>>(){}.getType();
                // Unlike the calories and distance cases, the whole reply array is stored as
                // http_target_60List and no current value is set on the builder.
                allDbManager.http_target_60List = new Gson().fromJson(jsonArray.toString(), typeToken);
                TargetFrequencyData data = new TargetFrequencyData(builder);
                DBManager.getInstance().getTargetDataList().add(data);
            }
            break;
            case "CLOUD_TARGET_16":
                break;
            case "CLOUD_SETTINGS_37":
                break;
            case "CLOUD_SETTINGS_45":
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request bodies for one command, copying user and workspace IDs from allDbManager
     * into the shared jsonObject before each CloudCmdUtils call. Single commands give one body;
     * ARRANGE commands give one body per item of a list stored by an earlier command, and an
     * unknown command gives an empty list, so nothing is sent for it.
     */
    private List<JSONObject> Cmd(String cmd, JSONObject jsonObject) throws JSONException {
        try {
            List<JSONObject> cmdList = new ArrayList<>();

            switch (cmd) {
                case "CLOUD_LOGIN_20":
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Login20(jsonObject));
                    break;
                case "CLOUD_FORGET_PASSWORD_63":
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_ForgetPassword63(jsonObject));
                    break;
                case "CLOUD_SIGN_UP_44":
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_SignUp44(allDbManager.getHttp_signUp_44()));
                    break;
                case "CLOUD_BODY_14":
                    // Per-user commands copy USR_SEQ (some as iUSR_SEQ) and WS_ID from
                    // allDbManager, so they carry whatever CLOUD_LOGIN_20 last stored there.
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    jsonObject.put("iCNT", "100");
                    jsonObject.put("dMSR_DT", CalendarUtils.getInstance().getLocal_YYYYMMDD(720));
                    // A caller-supplied rCOL is kept; otherwise the body query defaults to Weight.
                    if(jsonObject.has("rCOL")){
                        jsonObject.put("rCOL",jsonObject.get("rCOL"));
                    }else{
                        jsonObject.put("rCOL", "Weight");
                    }


                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Body14(jsonObject));
                    break;
                case "CLOUD_PERFORMANCE_11":
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Performance11(jsonObject));
                    break;
                case "CLOUD_PERFORMANCE_ADD_11":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    // dCRE_DT is a local date from CalendarUtils converted to its GMT form before
                    // being sent.
                    jsonObject.put("dCRE_DT", CalendarUtils.getInstance().getLocal2GMT_YYYYMMDD(CalendarUtils.getInstance().getLocal_YYYYMMDD(2)));
                    jsonObject.put("iCNT", "50");
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Performance21(jsonObject));
                    break;
                case "CLOUD_PERFORMANCE_DELETE_12":
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Performance12(jsonObject));
                    break;
                case "CLOUD_GYM_13":
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Gym13(jsonObject));
                    break;
                case "CLOUD_GYM_47":
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Gym47(jsonObject));
                    break;
                case "CLOUD_GYM_31":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Gym31(jsonObject));
                    break;
                case "CLOUD_GYM_39":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("dSTR_TIM", "2000-01-01");
                    jsonObject.put("dEND_TIM", "3000-01-01");
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Calender39(jsonObject));
                    break;
                case "CLOUD_GYM_32":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Gym32(jsonObject));
                    break;
                case "CLOUD_GYM_30":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Gym30(jsonObject));
                    break;
                case "CLOUD_GYM_29":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    jsonObject.put("iCNT1", "0");
                    jsonObject.put("iCNT2", "100");
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Bulletin29(jsonObject));
                    break;
                case "CLOUD_GYM_64":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_GymCode64(jsonObject));
                    break;
                case "CLOUD_WORKOUT_10":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Workout10(jsonObject));
                    break;
                case "CLOUD_WORKOUT_ADD_46":
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Workout46(jsonObject));
                    break;
                case "CLOUD_WORKOUT_48":
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Workout48(jsonObject));
                    break;
                case "CLOUD_WORKOUT_DELETE_42":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Workout42(jsonObject));
                    break;
                case "CLOUD_TARGET_LIST_24":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Target24(jsonObject));
                    break;
                case "CLOUD_BODY_5":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    jsonObject.put("iUSR_SEQ",allDbManager.getUSR_SEQ());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Body05(jsonObject));
                    break;
                case "CLOUD_SETTINGS_17":
                    jsonObject.put("iUSR_SEQ",allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Settings17(jsonObject));
                    break;
                case "CLOUD_PERFORMANCE_MONTH_LIST_34":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    jsonObject.put("rDESC", "");
                    // Asks for months 01 through 12 of the current GMT year, so year YYYY gives
                    // sSTR_YM "YYYY-01" and sEND_YM "YYYY-12".
                    jsonObject.put("sSTR_YM", CalendarUtils.getInstance().getGMT_YYYY() + "-01");
                    jsonObject.put("sEND_YM", CalendarUtils.getInstance().getGMT_YYYY() + "-12");
                    // The month lists are cleared right after this body is built, before any
                    // day-list reply of this run is appended to them.
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Performance34(jsonObject));
                    //先把之前的資料都清掉，我再重新save一次資料
                    allDbManager.getHttp_performance_month_33Lists().clear();
                    break;
                case "CLOUD_PERFORMANCE_YEAR_LIST_26":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    // Year lists are cleared at build time too, matching the clear SaveData does
                    // when this reply arrives.
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Performance26(jsonObject));
                    //先把之前的資料都清掉，我再重新save一次資料
                    allDbManager.getHttp_performance_year_34Lists().clear();
                    break;
                case "CLOUD_SETTINGS_45":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    jsonObject.put("iUSR_SEQ",allDbManager.getUSR_SEQ());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Settings45(jsonObject));
                    break;
                case "CLOUD_TARGET_23":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    jsonObject.put("iUSR_SEQ",allDbManager.getUSR_SEQ());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Target23(jsonObject));
                    break;
                case "CLOUD_TARGET_HISTORY_LIST_59":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Target59(jsonObject));
                    break;
                case "CLOUD_TARGET_HISTORY_50":
                    jsonObject.put("iUSR_SEQ",allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Target50(jsonObject));
                    break;
                case "CLOUD_SETTINGS_37":
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    jsonObject.put("iUSR_SEQ",allDbManager.getUSR_SEQ());
                    cmdList.add(CloudCmdUtils.getInstance().Cmd_Settings37(jsonObject));
                    break;

                //以下為處理多個命令
                case "CLOUD_WORKOUT_ARRANGE":
                    // Sends one workout detail request per workout kept by the CLOUD_WORKOUT_10
                    // step, writing sWRK_ID and sMCH_TYP into the same jsonObject before each
                    // build; with no kept workouts no body is produced.
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());

                    //取得Http_Customize_10資料後要再往下繼續處理
                    for (Http_Customize_10 http_customize_10 : allDbManager.getHttp_customize_10List()) {
                        jsonObject.put("sWRK_ID", http_customize_10.getWRK_ID());
                        jsonObject.put("sMCH_TYP", http_customize_10.getMCH_TYP());
                        cmdList.add(CloudCmdUtils.getInstance().Cmd_Workout9(jsonObject));
                    }
                    break;
                case "CLOUD_BODY_ARRANGE":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());

                    // Needs CLOUD_BODY_14 to have filled http_body_14List first; with an empty
                    // list no body is built and the step is skipped without error.
                    if (allDbManager.getHttp_body_14List().size() != 0) {
                        // 只取第一筆量測時間的日期部分
                        String date = allDbManager.getHttp_body_14List().get(0).getMSR_DT();
                        // Keeps the text before the first space of the first row's measurement
                        // time, so "D T" becomes "D"; a value without a space makes indexOf return
                        // -1, substring throws and the run ends as TYPE_FAILED.
                        jsonObject.put("dMSR_DTE", date.substring(0, date.indexOf(" ")));
                        cmdList.add(CloudCmdUtils.getInstance().Cmd_Body15(jsonObject));
                    }
                    break;
                case "CLOUD_TARGET_ARRANGE":
                    jsonObject.put("USR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());

                    // Iterates the goals from CLOUD_TARGET_LIST_24: distance, calories and
                    // frequency goals become requests whose CloudType is overridden for SaveData,
                    // while weight and body fat goals are built locally from http_settings_17 with
                    // no request at all.
                    for (Http_Target_24 http_target_24 : allDbManager.http_target_24List) {
                        // A fresh builder per goal; only the two local cases use it.
                        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
                        switch (http_target_24.getGOL_ITM()) {
                            case "Distance":
                                JSONObject tempDistanceJSON = CloudCmdUtils.getInstance().Cmd_Target16(jsonObject, http_target_24);
                                tempDistanceJSON.put("CloudType", "CLOUD_TARGET_DISTANCE_16");
                                cmdList.add(tempDistanceJSON);
                                break;
                            case "Calories":
                                JSONObject tempCaloriesJSON = CloudCmdUtils.getInstance().Cmd_Target16(jsonObject, http_target_24);
                                tempCaloriesJSON.put("CloudType", "CLOUD_TARGET_CALORIES_16");
                                cmdList.add(tempCaloriesJSON);
                                break;
                            case "Frequency":
                                JSONObject tempFrequencyJSON = CloudCmdUtils.getInstance().Cmd_Target60(jsonObject, http_target_24);
                                tempFrequencyJSON.put("CloudType", "CLOUD_TARGET_FREQUENCY_DATA_60");
                                cmdList.add(tempFrequencyJSON);
                                break;
                            case "Target Weight":
                                //儲存數值
                                builder.setCurrentValue(allDbManager.getHttp_settings_17().getUSR_WEI());
                                TargetWeightData valueWeight = new TargetWeightData(builder);
                                DBManager.getInstance().getTargetDataList().add(valueWeight);
                                break;
                            case "Target Body Fat":
                                //儲存數值
                                builder.setCurrentValue(allDbManager.getHttp_settings_17().getBDY_FAT());
                                TargetBodyFatData valueBodyFat = new TargetBodyFatData(builder);
                                DBManager.getInstance().getTargetDataList().add(valueBodyFat);
                                break;
                        }
                    }
                    break;
                case "CLOUD_PERFORMANCE_MONTH_ARRANGE":
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());
                    // Takes the months returned by CLOUD_PERFORMANCE_MONTH_LIST_34 and sends one
                    // day-list request per real month.
                    allDbManager.setHttp_performance_month_34List(allDbManager.getHttp_performance_34List());

                    //取得Http_Performance_34資料後要再往下繼續處理
                    for (Http_Performance_34 http_performance_34 : allDbManager.http_performance_month_34List) {
                        //判斷日期是否為有意義
                        if (http_performance_34.getYM().equals("0000-00") || http_performance_34.getYM().isEmpty()) {
                            // Placeholder months "0000-00" and empty months get no request.
                            continue;
                        }

                        // Start and end month are the same value, so each request covers exactly
                        // one month.
                        jsonObject.put("sEND_MON", http_performance_34.getYM());
                        jsonObject.put("sSTR_MON", http_performance_34.getYM());
                        cmdList.add(CloudCmdUtils.getInstance().Cmd_Performance33(jsonObject));
                    }
                    break;
                case "CLOUD_PERFORMANCE_YEAR_ARRANGE":
                    jsonObject.put("iUSR_SEQ", allDbManager.getUSR_SEQ());
                    jsonObject.put("WS_ID", allDbManager.getWS_ID());

                    //取得Http_Performance_26資料後要再往下繼續處理
                    for (Http_Performance_26 http_performance_26 : allDbManager.getHttp_performance_26List()) {
                        //判斷日期是否為有意義
                        if (http_performance_26.getYM().equals("0000-00") || http_performance_26.getYM().isEmpty()) {
                            // Placeholder and empty YM values are skipped here too.
                            continue;
                        }

                        // For a YM value v, the year request asks for "v-01" through "v-12".
                        String date = http_performance_26.getYM();
                        jsonObject.put("rDESC", "");
                        jsonObject.put("sSTR_YM", date + "-01");
                        jsonObject.put("sEND_YM", date + "-12");
                        cmdList.add(CloudCmdUtils.getInstance().Cmd_Performance34_Year(jsonObject));
                    }
                    break;
                default:
                    break;
            }

            return cmdList;
        } catch (
                JSONException err) {
            // Rewrapped with a "Cmd " prefix so the message reported through onFailed shows that
            // request building failed.
            throw new JSONException("Cmd " + err.getMessage());
        }

    }

    /**
     * Maps a CloudType to its ordered command list. Order matters because later entries read what
     * earlier ones store: a list command precedes its ARRANGE step, CLOUD_SETTINGS_17 precedes
     * CLOUD_TARGET_ARRANGE where weight or body fat goals need it, and write commands such as
     * CLOUD_SETTINGS_45 precede the reads that reload their result.
     */
    private List<String> CmdManager(String cmd) throws Exception {
        List<String> cmdMKList = new ArrayList<>();
        switch (cmd) {
            case "CLOUD_M_LOGIN":
                // Login comes first so USR_SEQ and WS_ID are set for every later command in this
                // list.
                cmdMKList.add("CLOUD_LOGIN_20");
                cmdMKList.add("CLOUD_SETTINGS_17");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_HISTORY_LIST_59");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_SETTINGS_EDIT":
                cmdMKList.add("CLOUD_SETTINGS_45");
                cmdMKList.add("CLOUD_SETTINGS_17");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_SETTINGS_CHANGE_PASSWORD":
                cmdMKList.add("CLOUD_SETTINGS_37");
                cmdMKList.add("CLOUD_SETTINGS_17");
                break;
            case "CLOUD_M_BODY_BLE":
                cmdMKList.add("CLOUD_BODY_5");
                cmdMKList.add("CLOUD_BODY_14");
                cmdMKList.add("CLOUD_BODY_ARRANGE");
                cmdMKList.add("CLOUD_SETTINGS_17");
                break;
            case "CLOUD_M_BODY_EDIT":
                cmdMKList.add("CLOUD_BODY_5");
                cmdMKList.add("CLOUD_BODY_14");
                cmdMKList.add("CLOUD_BODY_ARRANGE");
                cmdMKList.add("CLOUD_SETTINGS_17");
                break;
            case "CLOUD_M_BODY_DETAIL":
                cmdMKList.add("CLOUD_BODY_14");
                cmdMKList.add("CLOUD_BODY_ARRANGE");
                break;
            case "CLOUD_M_BODY_SUB_REFRESH":
                cmdMKList.add("CLOUD_BODY_14");
                cmdMKList.add("CLOUD_BODY_ARRANGE");
                break;
            case "CLOUD_M_BODY_MAIN_REFRESH":
                cmdMKList.add("CLOUD_BODY_14");
                cmdMKList.add("CLOUD_BODY_ARRANGE");
                break;
            case "CLOUD_M_GYM_CHECK_REFRESH":
                cmdMKList.add("CLOUD_GYM_64");
                cmdMKList.add("CLOUD_GYM_39");
                cmdMKList.add("CLOUD_GYM_29");
                break;
            case "CLOUD_M_GYM_REFRESH":
                cmdMKList.add("CLOUD_GYM_64");
                cmdMKList.add("CLOUD_GYM_39");
                cmdMKList.add("CLOUD_GYM_29");
                break;
            case "CLOUD_M_GYM_BULLETIN_DETAIL":
                cmdMKList.add("CLOUD_GYM_30");
                break;
            case "CLOUD_M_GYM_BULLETIN_REFRESH":
                cmdMKList.add("CLOUD_GYM_29");
                break;
            case "CLOUD_M_GYM_CLASS_DETAIL":
                cmdMKList.add("CLOUD_GYM_32");
                break;
            case "CLOUD_M_GYM_CLASS_CALENDAR_REFRESH":
                cmdMKList.add("CLOUD_GYM_31");
                cmdMKList.add("CLOUD_GYM_39");
                break;
            case "CLOUD_M_GYM_CLASS_REFRESH":
                cmdMKList.add("CLOUD_GYM_31");
                cmdMKList.add("CLOUD_GYM_39");
                break;
            case "CLOUD_M_GYM_MY_CLASS_DETAIL":
                cmdMKList.add("CLOUD_GYM_32");
                break;
            case "CLOUD_M_GYM_MY_CLASS_REFRESH":
                cmdMKList.add("CLOUD_GYM_39");
                break;
            case "CLOUD_M_GYM_MY_CLASS_ADD":
                cmdMKList.add("CLOUD_GYM_47");
                cmdMKList.add("CLOUD_GYM_39");
                break;
            case "CLOUD_M_GYM_MY_CLASS_DELETE":
                cmdMKList.add("CLOUD_GYM_13");
                cmdMKList.add("CLOUD_GYM_39");
                break;
            case "CLOUD_M_WORKOUT_MAIN_REFRESH":
                cmdMKList.add("CLOUD_WORKOUT_10");
                cmdMKList.add("CLOUD_WORKOUT_ARRANGE");
                break;
            case "CLOUD_M_WORKOUT_SUB_REFRESH":
                cmdMKList.add("CLOUD_WORKOUT_10");
                cmdMKList.add("CLOUD_WORKOUT_ARRANGE");
                break;
            case "CLOUD_M_WORKOUT_ADD":
                cmdMKList.add("CLOUD_WORKOUT_ADD_46");
                cmdMKList.add("CLOUD_WORKOUT_10");
                cmdMKList.add("CLOUD_WORKOUT_ARRANGE");
                break;
            case "CLOUD_M_WORKOUT_EDIT":
                cmdMKList.add("CLOUD_WORKOUT_48");
                cmdMKList.add("CLOUD_WORKOUT_10");
                cmdMKList.add("CLOUD_WORKOUT_ARRANGE");
                break;
            case "CLOUD_WORKOUT_DELETE_42":
                // The composite name equals its first command, so the delete request is sent
                // before the workout list is reloaded.
                cmdMKList.add("CLOUD_WORKOUT_DELETE_42");
                cmdMKList.add("CLOUD_WORKOUT_10");
                cmdMKList.add("CLOUD_WORKOUT_ARRANGE");
                break;
            case "CLOUD_M_TARGET_ADD":
                cmdMKList.add("CLOUD_SETTINGS_45");
                cmdMKList.add("CLOUD_SETTINGS_17");
                cmdMKList.add("CLOUD_TARGET_23");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_TARGET_HISTORY_DELETE_50":
                cmdMKList.add("CLOUD_TARGET_HISTORY_50");
                cmdMKList.add("CLOUD_TARGET_HISTORY_LIST_59");
                break;
            case "CLOUD_M_TARGET_HISTORY":
                cmdMKList.add("CLOUD_TARGET_HISTORY_LIST_59");
                break;
            case "CLOUD_M_TARGET_DELETE":
                cmdMKList.add("CLOUD_TARGET_23");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_TARGET_END":
                cmdMKList.add("CLOUD_TARGET_HISTORY_50");
                cmdMKList.add("CLOUD_TARGET_HISTORY_LIST_59");
                cmdMKList.add("CLOUD_TARGET_23");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_TARGET_SUB_REFRESH":
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_TARGET_EDIT":
                cmdMKList.add("CLOUD_TARGET_23");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_TARGET_MAIN_REFRESH":
                cmdMKList.add("CLOUD_SETTINGS_17");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_PERFORMANCE_DELETE":
                cmdMKList.add("CLOUD_PERFORMANCE_DELETE_12");
                // After a delete, the session list and target progress are reloaded.
                cmdMKList.add("CLOUD_PERFORMANCE_ADD_11");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_PERFORMANCE_YEAR_REFRESH":
                cmdMKList.add("CLOUD_PERFORMANCE_YEAR_LIST_26");
                cmdMKList.add("CLOUD_PERFORMANCE_YEAR_ARRANGE");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_PERFORMANCE_MONTH_REFRESH":
                cmdMKList.add("CLOUD_PERFORMANCE_MONTH_LIST_34");
                cmdMKList.add("CLOUD_PERFORMANCE_MONTH_ARRANGE");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_PERFORMANCE_ADD":
                // Month steps run before year steps because year replies overwrite
                // http_performance_34List, which the month arrange step reads.
                cmdMKList.add("CLOUD_PERFORMANCE_11");
                cmdMKList.add("CLOUD_PERFORMANCE_ADD_11");
                cmdMKList.add("CLOUD_PERFORMANCE_MONTH_LIST_34");
                cmdMKList.add("CLOUD_PERFORMANCE_MONTH_ARRANGE");
                cmdMKList.add("CLOUD_PERFORMANCE_YEAR_LIST_26");
                cmdMKList.add("CLOUD_PERFORMANCE_YEAR_ARRANGE");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_PERFORMANCE_SESSION_REFRESH":
                cmdMKList.add("CLOUD_PERFORMANCE_ADD_11");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            case "CLOUD_M_PERFORMANCE_MAIN_REFRESH":
                cmdMKList.add("CLOUD_PERFORMANCE_ADD_11");
                cmdMKList.add("CLOUD_PERFORMANCE_MONTH_LIST_34");
                cmdMKList.add("CLOUD_PERFORMANCE_MONTH_ARRANGE");
                cmdMKList.add("CLOUD_PERFORMANCE_YEAR_LIST_26");
                cmdMKList.add("CLOUD_PERFORMANCE_YEAR_ARRANGE");
                cmdMKList.add("CLOUD_TARGET_LIST_24");
                cmdMKList.add("CLOUD_TARGET_ARRANGE");
                break;
            default:
                // Any other name is sent as a single command, which lets callers run one command
                // such as CLOUD_LOGIN_20 directly; a name Cmd does not know yields no body, and
                // the run then succeeds without any request.
                cmdMKList.add(cmd);
                break;
        }

        return cmdMKList;
    }
}
