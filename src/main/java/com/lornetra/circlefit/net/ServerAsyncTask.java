/*
 * Runs a batch of server requests off the UI thread, unwraps each reply's JSON envelope, writes
 * the payload into the local database and reports the outcome through two callbacks.
 * doInBackground posts each request, checks the code and sMSG fields, and hands the inner array to
 * SaveData, which switches on the request's server type. Many branches also queue follow-up
 * requests through postStatusCallback.onProgress and clear the finish flag, so loading fans out
 * from login to targets, workouts and year, month and day performance. onPostExecute reports an
 * error first, else a warning, else the finished response list, and then calls onComplete.
 */
package com.lornetra.circlefit.net;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
import com.lornetra.circlefit.Fragment_Target.TargetCaloriesData;
import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.Fragment_Target.TargetFrequencyData;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.BodyEntity;
import com.lornetra.circlefit.entity.BodyHistoryEntity;
import com.lornetra.circlefit.entity.BodyHistoryEntityDao;
import com.lornetra.circlefit.entity.GymBulletinMainEntity;
import com.lornetra.circlefit.entity.GymBulletinMainEntityDao;
import com.lornetra.circlefit.entity.GymBulletinSubEntity;
import com.lornetra.circlefit.entity.GymBulletinSubEntityDao;
import com.lornetra.circlefit.entity.GymClassCalendarEntity;
import com.lornetra.circlefit.entity.GymClassCalendarEntityDao;
import com.lornetra.circlefit.entity.GymClassDetailEntity;
import com.lornetra.circlefit.entity.GymClassDetailEntityDao;
import com.lornetra.circlefit.entity.GymCodeEntity;
import com.lornetra.circlefit.entity.GymCodeEntityDao;
import com.lornetra.circlefit.entity.GymMyClassEntity;
import com.lornetra.circlefit.entity.GymMyClassEntityDao;
import com.lornetra.circlefit.entity.PerformanceDayEntity;
import com.lornetra.circlefit.entity.PerformanceDayEntityDao;
import com.lornetra.circlefit.entity.PerformanceMonthEntity;
import com.lornetra.circlefit.entity.PerformanceMonthEntityDao;
import com.lornetra.circlefit.entity.PerformanceSessionEntity;
import com.lornetra.circlefit.entity.PerformanceSessionEntityDao;
import com.lornetra.circlefit.entity.PerformanceYearEntity;
import com.lornetra.circlefit.entity.PerformanceYearEntityDao;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.SettingEntityDao;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.entity.TargetEntityDao;
import com.lornetra.circlefit.entity.TargetFrequencyEntity;
import com.lornetra.circlefit.entity.TargetFrequencyEntityDao;
import com.lornetra.circlefit.entity.TargetHistoryEntity;
import com.lornetra.circlefit.entity.TargetHistoryEntityDao;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntityDao;
import com.lornetra.circlefit.entity.WorkoutSubEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.net.RequestAndResponse.BodyAddResponse;
import com.lornetra.circlefit.net.RequestAndResponse.BodyHistoryRequest;
import com.lornetra.circlefit.net.RequestAndResponse.BodyHistoryResponse;
import com.lornetra.circlefit.net.RequestAndResponse.BodyListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.BodyListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.DefaultResponse;
import com.lornetra.circlefit.net.RequestAndResponse.ForgetPasswordResponse;
import com.lornetra.circlefit.net.RequestAndResponse.GymBulletinMainListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.GymBulletinMainListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.GymBulletinSubListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.GymClassCalendarRequest;
import com.lornetra.circlefit.net.RequestAndResponse.GymClassCalendarResponse;
import com.lornetra.circlefit.net.RequestAndResponse.GymClassDetailResponse;
import com.lornetra.circlefit.net.RequestAndResponse.GymCodeListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.GymCodeListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.LoginAndRefreshRequest;
import com.lornetra.circlefit.net.RequestAndResponse.LoginAndRefreshResponse;
import com.lornetra.circlefit.net.RequestAndResponse.LoginRequest;
import com.lornetra.circlefit.net.RequestAndResponse.LoginResponse;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceDayDataRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceDayDataResponse;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceMonthDataRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceMonthDataResponse;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceMonthMainRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceMonthMainResponse;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceSessionRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceSessionResponse;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceYearMainRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceYearMainResponse;
import com.lornetra.circlefit.net.RequestAndResponse.SettingAddThirdPartyResponse;
import com.lornetra.circlefit.net.RequestAndResponse.SettingListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.SettingThirdPartyListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingUpdatePasswordRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingUpdatePasswordResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetCaloriesRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetCaloriesResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetDeleteResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetDistanceRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetDistanceResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetEditResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetFrequencyRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetFrequencyResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryAddResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryDeleteResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddResponse;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListResponse;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutSubListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutSubListResponse;
import com.socks.library.KLog;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import junit.framework.Assert;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * One task serves one action label. The waring and exception fields are set during the background
 * work and read in onPostExecute, which uses them to pick the callback. The result type is the
 * ServerResponseAction built by SaveData, or null when a server message ends the loop early.
 */
public class ServerAsyncTask extends AsyncTask<BaseRequest, Void, ServerAsyncTask.ServerResponseAction> {
    /**
     * JSON key of the status message inside the unwrapped data object; its value is matched
     * against the messages the request accepts.
     */
    private static final String sMSG = "sMSG";
    /**
     * JSON key used twice: for the envelope's data member, and again for the array of records
     * inside the unwrapped data object.
     */
    private static final String DATA = "data";
    /**
     * Envelope key whose value "0" is treated as a failed call in doInBackground.
     */
    private static final String CODE = "code";
    /**
     * Key looked for in the first record of a rejected reply; when present, its text becomes the
     * warning.
     */
    private static final String MSG = "MSG";
    /**
     * Warning text for onWaring; empty means no warning. It is set from a rejected reply's MSG or
     * by the gym code branch of SaveData, and it is only checked when no exception was stored.
     */
    private String waring = "";
    /**
     * Last failure seen in doInBackground. This is either a thrown exception or a ConnectException
     * built for a bad envelope. When it is non-null, onPostExecute reports it and ignores any
     * result.
     */
    private Exception exception = null;
    /**
     * Label passed back to each result callback and copied into every RequestAction of follow-up
     * requests, so the caller can tie a chain of requests to the action that started it.
     */
    private String actionType;
    /**
     * Client built in the constructor. Every request, whatever its server type, goes through its
     * single getServerResponse call.
     */
    private ServerApi serverApi;
    /**
     * Receives the final result, warning or error in onPostExecute.
     */
    private PostResultCallback callback;
    /**
     * Lifecycle hooks. onStart runs before the work, onProgress receives follow-up requests from
     * SaveData on the background thread, and onComplete runs after the outcome is reported.
     */
    private ServerHelper.PostStatusCallback postStatusCallback;

    /**
     * Stores both callbacks and the action label and creates the API client; no network work
     * happens until the task is executed with its requests.
     */
    public ServerAsyncTask(String actionType, ServerHelper.PostStatusCallback postStatusCallback, PostResultCallback callback) {
        this.callback = callback;
        this.actionType = actionType;
        this.postStatusCallback = postStatusCallback;
        this.serverApi = CircleFitService.createServerApi();
    }

    /**
     * Runs on the UI thread before doInBackground, giving the caller a start signal that
     * onComplete in onPostExecute later closes.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.postStatusCallback.onStart();
    }

    /**
     * Sends each request synchronously in turn and keeps the ServerResponseAction from SaveData.
     * The reply must be a JSON object whose code is not "0" and whose data member parses as an
     * object holding sMSG and a data array. When sMSG is one the request accepts, the array goes
     * to SaveData. When it is not, the first record's MSG becomes a warning and the method returns
     * null at once, which skips any later requests.
     */
    @Override
    protected ServerResponseAction doInBackground(BaseRequest... requests) {
        // Holds the type of the request in flight so the catch block can tag its log with it; it
        // stays empty if the failure happens before the first request is read.
        String SERVER_TYPE = "";
        // Reassigned for each request that reaches SaveData, so with several requests the returned
        // result is that of the last one that did.
        ServerResponseAction serverResponseAction = null;
        try {
            // Requires at least one request; a zero-length array fails this assertion.
            Assert.assertNotSame(requests.length, 0);
            for (BaseRequest request : requests) {
                Assert.assertNotNull(request);
                SERVER_TYPE = request.getSERVER_TYPE();
                KLog.i("[request][" + request.toString() + "]");
                // Serialises the request into a body and runs the call on this background thread
                // with execute, which blocks until the reply or an I/O error arrives.
                Call<ResponseBody> call = serverApi.getServerResponse(CircleFitService.getRequestBody(request));
                retrofit2.Response<ResponseBody> retrofitResponse = call.execute();
                // Retrofit gives a null body for a non-success HTTP status. The resulting
                // exception, like a JSON parse error, is caught below and stored as the task's
                // error.
                JSONObject responseObject = new JSONObject(retrofitResponse.body().string());

                //get response object
                KLog.i("[check][null]");
                if (!responseObject.toString().isEmpty()) {
                    KLog.i("[check][code]");
                    // Any code other than the string "0" counts as a delivered reply. A code of
                    // "0" is stored as a ConnectException, and no data is saved for that request.
                    if (!"0".equals(responseObject.getString(CODE))) {
                        // The data member is read as a string and parsed again, so the payload is
                        // JSON nested inside the envelope.
                        JSONObject data = new JSONObject(responseObject.getString(DATA));
                        KLog.json(request.getSERVER_TYPE(), data.getString(DATA));
                        KLog.i("[check][sMSG]");
                        // The request supplies the status messages it accepts. A matching sMSG
                        // means the inner data array holds records of the kind SaveData expects
                        // for this server type.
                        if (request.getsMSG().contains(data.getString(sMSG))) {
                            //fill data to response object
                            KLog.i(new JSONArray(data.getString(DATA)).toString());
                            // The array is parsed again from the same string. SaveData persists
                            // it, builds the result and may queue follow-up requests.
                            serverResponseAction = SaveData(request.getSERVER_TYPE(), new JSONArray(data.getString(DATA)), request);

                        } else {
                            // On an unaccepted sMSG, the first array record carries the reason. An
                            // empty array makes getJSONObject throw, and the catch below stores
                            // that as the exception.
                            JSONObject jsonObject = new JSONArray(data.getString(DATA)).getJSONObject(0);
                            if (jsonObject.has(MSG)) {
                                this.waring = jsonObject.getString(MSG);
                                KLog.e(request.getSERVER_TYPE(), waring);
                                // Returning null here skips the remaining requests; onPostExecute
                                // then finds no exception, sees the warning and calls onWaring.
                                return null;
                            } else {
                                KLog.e("[responseObject][" + responseObject.toString() + "]");
                                // A rejection without MSG text is reported as an error rather than
                                // a warning, and the loop still goes on with the next request.
                                this.exception = new ConnectException("[" + request.getSERVER_TYPE() + "][有錯誤，MSG回傳不存在]");
                            }
                        }

                    } else {
                        KLog.e("[responseObject][" + responseObject.toString() + "]");
                        exception = new ConnectException("[" + request.getSERVER_TYPE() + "][封包異常喔，回傳 code = 0]");
                    }
                } else {
                    KLog.e("[responseObject][" + responseObject.toString() + "]");
                    this.exception = new ConnectException("[" + request.getSERVER_TYPE() + "][回傳是空值喔!]");
                }
            }
        } catch (Exception e) {
            // Any failure, whether network, JSON, or thrown inside SaveData, ends the loop. The
            // result built so far is still returned, but onPostExecute reports only the exception.
            KLog.e(SERVER_TYPE, e);
            exception = e;
        }
        return serverResponseAction;
    }

    /**
     * Parses the data array into the response class for SERVER_TYPE, writes it to the local tables
     * and returns a ServerResponseAction. Most branches follow one pattern: on a non-empty list
     * they persist rows and add the typed list, and on an empty one they add DefaultResponse
     * records parsed from the same JSON. Branches that start further loading clear the finish flag
     * so onPostExecute does not report completion for this task. Bad casts or number parsing
     * throw, and doInBackground turns that into an error.
     */
    private ServerResponseAction SaveData(String SERVER_TYPE, JSONArray response, BaseRequest request) throws Exception {
        //save response
        ServerResponseAction serverResponseAction = new ServerResponseAction(true, new ArrayList<ServerResponse>());
        Assert.assertNotNull(serverResponseAction);
        KLog.e("[SaveData][" + SERVER_TYPE + "]");
        // Follow-up requests handed to postStatusCallback.onProgress by the branches that chain
        // further loading.
        BaseRequest[] baseRequests;
        switch (SERVER_TYPE) {
            // Workout catalogue: replaces every stored workout and asks for the interval detail of
            // each workout kept by the filter.
            case "CLOUD_WORKOUT_MAIN_LIST_10": {
                Type listType = new TypeToken<List<WorkoutMainListResponse>>() {
                }.getType();
                // Sub rows are cleared together with their main rows, because the sub rows point
                // at main row ids that are about to be removed.
                DBManager.getInstance().getWorkoutSubEntityDao().deleteAll();
                DBManager.getInstance().getWorkoutMainEntityDao().deleteAll();
                List<WorkoutMainListResponse> responses = new Gson().fromJson(response.toString(), listType);
                //只接受 Treadmill Recumbent Upright(Upright) Elliptical  車 跟 滑雪機
                //過濾帶有(#H#)的workout資料，這就是app自己需要的資料
                List<WorkoutMainListResponse> filterWorkOutMainList = new ArrayList<>();
                for (WorkoutMainListResponse res : responses) {
                    // Keeps a record only when its name lacks "#H#" and its machine type contains
                    // T, R, U or E. For example, type "T" named "Run" is kept, while "#H#Run" of
                    // type "T" and any record of type "B" are dropped.
                    if (!res.getWRK_NAM().contains("#H#") && (res.getMCH_TYP().contains("T")
                            || res.getMCH_TYP().contains("R") || res.getMCH_TYP().contains("U")
                            || res.getMCH_TYP().contains("E"))) {
                        filterWorkOutMainList.add(res);
                    }
                }
                // An empty filtered list is handled like an empty reply, even if the server sent
                // records, and finish stays true.
                if (ObjectUtils.isNotEmpty(filterWorkOutMainList)) {
                    serverResponseAction.setFinish(false);
                    baseRequests = new BaseRequest[filterWorkOutMainList.size()];
                    for (int i = 0; i < filterWorkOutMainList.size(); i++) {
                        // A null id lets the database assign the key. Each kept workout gets a
                        // main row and, at the same index in the array, a sub-list request.
                        WorkoutMainEntity workoutMainEntity = new WorkoutMainEntity(null, filterWorkOutMainList.get(i).getWRK_ID(), filterWorkOutMainList.get(i).getMCH_TYP(), filterWorkOutMainList.get(i).getWRK_NAM());
                        DBManager.getInstance().getWorkoutMainEntityDao().insert(workoutMainEntity);
                        // The cast to WorkoutMainListRequest ties this branch to replies for that
                        // request type; any other request object throws ClassCastException, which
                        // ends up as the task's error.
                        baseRequests[i] = new WorkoutSubListRequest(((WorkoutMainListRequest) request).getIUSR_SEQ(),
                                filterWorkOutMainList.get(i).getMCH_TYP(), filterWorkOutMainList.get(i).getWRK_ID());
                    }
                    postStatusCallback.onProgress(new RequestAction(actionType, baseRequests));
                    // The result carries the full parsed list, including the filtered-out records;
                    // the filter only decides what is stored and requested.
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Interval detail for one workout. Rows are added under the main row that matches the
            // request's machine type and workout id, so the main-list branch must already have
            // inserted that row.
            case "CLOUD_WORKOUT_SUB_LIST_9": {
                Type listType = new TypeToken<List<WorkoutSubListResponse>>() {
                }.getType();
                List<WorkoutSubListResponse> responses = new Gson().fromJson(response.toString(), listType);
                // On the non-empty path nothing is added to the response list and finish is
                // cleared, so this task reports no completion. An empty reply is returned as
                // DefaultResponse records with finish left true.
                if (ObjectUtils.isNotEmpty(responses)) {
                    serverResponseAction.setFinish(false);
                    for (WorkoutSubListResponse subResponse : responses) {
                        // The lookup uses only request fields, so every record in the reply
                        // attaches to the same main row; the code that follows relies on that row
                        // existing.
                        WorkoutMainEntity workoutMainEntity = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq(((WorkoutSubListRequest) request).getSMCH_TYP()), WorkoutMainEntityDao.Properties.WRK_ID.eq(((WorkoutSubListRequest) request).getSWRK_ID())).limit(1).unique();
                        // Copies the fifty interval values in order, ITV_01 to ITV_50, and links
                        // the row to the main row's id.
                        WorkoutSubEntity workoutSubEntity = new WorkoutSubEntity(null, workoutMainEntity.getId(),
                                subResponse.getITV_01(), subResponse.getITV_02(),
                                subResponse.getITV_03(), subResponse.getITV_04(),
                                subResponse.getITV_05(), subResponse.getITV_06(),
                                subResponse.getITV_07(), subResponse.getITV_08(),
                                subResponse.getITV_09(), subResponse.getITV_10(),
                                subResponse.getITV_11(), subResponse.getITV_12(),
                                subResponse.getITV_13(), subResponse.getITV_14(),
                                subResponse.getITV_15(), subResponse.getITV_16(),
                                subResponse.getITV_17(), subResponse.getITV_18(),
                                subResponse.getITV_19(), subResponse.getITV_20(),
                                subResponse.getITV_21(), subResponse.getITV_22(),
                                subResponse.getITV_23(), subResponse.getITV_24(),
                                subResponse.getITV_25(), subResponse.getITV_26(),
                                subResponse.getITV_27(), subResponse.getITV_28(),
                                subResponse.getITV_29(), subResponse.getITV_30(),
                                subResponse.getITV_31(), subResponse.getITV_32(),
                                subResponse.getITV_33(), subResponse.getITV_34(),
                                subResponse.getITV_35(), subResponse.getITV_36(),
                                subResponse.getITV_37(), subResponse.getITV_38(),
                                subResponse.getITV_39(), subResponse.getITV_40(),
                                subResponse.getITV_41(), subResponse.getITV_42(),
                                subResponse.getITV_43(), subResponse.getITV_44(),
                                subResponse.getITV_45(), subResponse.getITV_46(),
                                subResponse.getITV_47(), subResponse.getITV_48(),
                                subResponse.getITV_49(), subResponse.getITV_50());
                        DBManager.getInstance().getWorkoutSubEntityDao().insert(workoutSubEntity);
                        // Also appends the new row to the main entity's list before the main row
                        // is updated.
                        workoutMainEntity.getWorkoutSubEntityList().add(workoutSubEntity);
                        DBManager.getInstance().getWorkoutMainEntityDao().update(workoutMainEntity);
                    }
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Only builds a type token. No row is written, and the response list stays empty with
            // finish true. The four target add, delete and edit branches further down behave the
            // same way.
            case "CLOUD_WORKOUT_ADD_46": {
                new TypeToken<List<WorkoutAddResponse>>() {
                }.getType();
                break;
            }
            // Plain login. Saves the account and password from the request and the user sequence
            // from the first record, then queues the settings and third-party lists for that user.
            // Finish stays true, so the login result is reported at once while the follow-ups run.
            case "CLOUD_LOGIN_20": {
                Type listType = new TypeToken<List<LoginResponse>>() {
                }.getType();
                List<LoginResponse> responses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(responses)) {
                    AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                    appInfoEntity.setAccount(((LoginRequest) request).getSUSR_ID());
                    appInfoEntity.setPassword(((LoginRequest) request).getSUSR_PW());
                    appInfoEntity.setUsrSEQ(responses.get(0).getUSR_SEQ());
                    DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                    postStatusCallback.onProgress(new RequestAction(actionType, new SettingListRequest(responses.get(0).getUSR_SEQ()),
                            new SettingThirdPartyListRequest(responses.get(0).getUSR_SEQ())));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Login with full refresh. The target and target history tables are emptied first,
            // even when the reply turns out to be empty. On success, the credentials are saved and
            // nine requests for this user are queued.
            case "CLOUD_LOGIN_AND_REFRESH_20": {
                Type listType = new TypeToken<List<LoginAndRefreshResponse>>() {
                }.getType();
                List<LoginAndRefreshResponse> responses = new Gson().fromJson(response.toString(), listType);
                DBManager.getInstance().getTargetHistoryEntityDao().deleteAll();
                DBManager.getInstance().getTargetEntityDao().deleteAll();
                if (ObjectUtils.isNotEmpty(responses)) {
                    // Finish is cleared because the queued requests continue the loading; the
                    // refresh response itself is still added to the list.
                    serverResponseAction.setFinish(false);
                    AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                    appInfoEntity.setAccount(((LoginAndRefreshRequest) request).getSUSR_ID());
                    appInfoEntity.setPassword(((LoginAndRefreshRequest) request).getSUSR_PW());
                    appInfoEntity.setUsrSEQ(responses.get(0).getUSR_SEQ());
                    DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                    Calendar last6Month = Calendar.getInstance(Locale.US);
                    last6Month.add(Calendar.YEAR, -5);
                    // Tomorrow's date is the upper bound for the history, body and session
                    // requests, so records dated today fall inside the range. Calendar.add rolls
                    // over month and year, so day 31 of a 31-day month becomes day 1 of the next
                    // month.
                    Calendar nextDay = Calendar.getInstance(Locale.US);
                    nextDay.add(Calendar.DAY_OF_YEAR, 1);
                    String usSEQ = responses.get(0).getUSR_SEQ();
                    // Queue order: settings, frequency, third-party, targets, workouts, target
                    // history with "100" as its second argument, body list, sessions, and finally
                    // yearly performance, which starts the year, month and day chain.
                    postStatusCallback.onProgress(new RequestAction(actionType,
                            new SettingListRequest(usSEQ),
                            new TargetFrequencyRequest(usSEQ),
                            new SettingThirdPartyListRequest(usSEQ),
                            new TargetListRequest(usSEQ),
                            new WorkoutMainListRequest(usSEQ),
                            new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(nextDay.getTime()), "100", usSEQ),
                            new BodyListRequest(CalendarUtils.getYYYYMMDD(nextDay.getTime()), usSEQ),
                            new PerformanceSessionRequest(CalendarUtils.getYYYYMMDD(nextDay.getTime()), usSEQ),
                            new PerformanceYearMainRequest(usSEQ)));
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Rebuilds the single settings row with id 1 from the first record. The gym code and
            // the seven third-party flags are copied from the row already stored, so a refresh
            // from the server keeps those local values.
            case "CLOUD_SETTINGS_17": {
                Type listType = new TypeToken<List<SettingListResponse>>() {
                }.getType();
                List<SettingListResponse> responses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(responses)) {
                    SettingListResponse settingListResponse = responses.get(0);
                    SettingEntity settingEntity1 = DBManager.getInstance().getSettingEntity();
                    SettingEntityDao settingEntityDao = DBManager.getInstance().getSettingEntityDao();
                    SettingEntity settingEntity = new SettingEntity(1L, settingListResponse.getLOV_TV(),
                            settingListResponse.getMY_PAG(), settingListResponse.getMY_PAG_OF(),
                            settingListResponse.getUSR_NAM(), settingListResponse.getUSR_MAL(),
                            settingListResponse.getUSR_BIR(), settingListResponse.getUSR_HIG(),
                            settingListResponse.getUSR_SEX(), settingListResponse.getWEI_UNT(),
                            settingListResponse.getUSR_WEI(), settingListResponse.getBDY_FAT(),
                            settingListResponse.getUSE_T(), settingListResponse.getUSE_E(),
                            settingListResponse.getUSE_B(), settingListResponse.getUSE_R(),
                            settingEntity1.getGymCode(), settingEntity1.getNIKE(), settingEntity1.getGoogle(), settingEntity1.getMY_MAP(), settingEntity1.getRUNKEEPER(),
                            settingEntity1.getFITBE(), settingEntity1.getJawbon(), settingEntity1.getGARMIN());
                    // insertOrReplace writes the row at key 1 whether or not it already existed.
                    settingEntityDao.insertOrReplace(settingEntity);
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Pass-through: the parsed records are returned without touching the database.
            case "CLOUD_SETTINGS_THIRD_PARTY_43": {
                Type listType = new TypeToken<List<SettingAddThirdPartyResponse>>() {
                }.getType();
                List<SettingAddThirdPartyResponse> responses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(responses)) {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Maps each record's app code, "1" to "7", onto one third-party flag of the stored
            // settings; other codes are ignored, and the row is updated once after the loop.
            case "CLOUD_SETTINGS_THIRD_PARTY_LIST_62": {
                Type listType = new TypeToken<List<SettingAddThirdPartyResponse>>() {
                }.getType();
                List<SettingAddThirdPartyResponse> responses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(responses)) {
                    SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();

                    for (SettingAddThirdPartyResponse item : responses) {
                        switch (item.getTRD_PTY_APP()) {
                            case "1":
                                // Any TRD_OF other than "0" switches the flag on, so "1" gives
                                // true and "0" gives false. A later record with the same app code
                                // overrides an earlier one.
                                settingEntity.setNIKE(!item.getTRD_OF().equals("0") ? true : false);
                                break;
                            case "2":
                                settingEntity.setGoogle(!item.getTRD_OF().equals("0") ? true : false);
                                break;
                            case "3":
                                settingEntity.setMY_MAP(!item.getTRD_OF().equals("0") ? true : false);
                                break;
                            case "4":
                                settingEntity.setRUNKEEPER(!item.getTRD_OF().equals("0") ? true : false);
                                break;
                            case "5":
                                settingEntity.setFITBE(!item.getTRD_OF().equals("0") ? true : false);
                                break;
                            case "6":
                                settingEntity.setJawbon(!item.getTRD_OF().equals("0") ? true : false);
                                break;
                            case "7":
                                settingEntity.setGARMIN(!item.getTRD_OF().equals("0") ? true : false);
                                break;
                        }
                    }
                    DBManager.getInstance().getSettingEntityDao().update(settingEntity);
                    // Adds the list already parsed rather than parsing the JSON a second time.
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, responses));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Pass-through, like the add-third-party branch above and the body add branch below.
            case "CLOUD_FORGET_PASSWORD_63": {
                Type listType = new TypeToken<List<ForgetPasswordResponse>>() {
                }.getType();
                List<ForgetPasswordResponse> responses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(responses)) {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            case "CLOUD_M_BODY_ADD_5": {
                Type listType = new TypeToken<List<BodyAddResponse>>() {
                }.getType();
                List<BodyAddResponse> responses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(responses)) {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces only the history rows whose RCOL equals the request's RCOL; rows for other
            // RCOL values stay. The delete runs before the empty check, so an empty reply clears
            // that RCOL.
            case "CLOUD_M_BODY_HISTORY_14": {
                Type listType = new TypeToken<List<BodyHistoryResponse>>() {
                }.getType();
                List<BodyHistoryResponse> responses = new Gson().fromJson(response.toString(), listType);
                BodyHistoryEntityDao bodyHistoryEntityDao = DBManager.getInstance().getBodyHistoryEntityDao();
                List<BodyHistoryEntity> bodyHistoryEntityList = bodyHistoryEntityDao.queryBuilder().where(BodyHistoryEntityDao.Properties.RCOL.eq(((BodyHistoryRequest) request).getRCOL())).list();
                bodyHistoryEntityDao.deleteInTx(bodyHistoryEntityList);
                if (ObjectUtils.isNotEmpty(responses)) {
                    for (int i = 0; i < responses.size(); i++) {
                        // Each record is stored whole, together with the RCOL it was fetched for.
                        BodyHistoryEntity bodyHistoryEntity = new BodyHistoryEntity(null, ((BodyHistoryRequest) request).getRCOL(), responses.get(i));
                        bodyHistoryEntityDao.insert(bodyHistoryEntity);
                    }
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Clears the body table, then copies every record into the single entity returned by
            // getBodyEntity. Because the same object is overwritten on each pass, it ends up
            // holding the last record's values, which the update after the loop saves once.
            case "CLOUD_M_BODY_LIST_15": {
                Type listType = new TypeToken<List<BodyListResponse>>() {
                }.getType();
                DBManager.getInstance().getBodyEntityDao().deleteAll();
                List<BodyListResponse> bodyListResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(bodyListResponses)) {
                    BodyEntity bodyEntity = DBManager.getInstance().getBodyEntity();
                    for (int i = 0; i < bodyListResponses.size(); i++) {
                        // Measurement date fields first, then each measure followed by its _U and
                        // _L bound pairs, and the ECW_TBW value last.
                        bodyEntity.setMSR_DTE(bodyListResponses.get(i).getMSR_DTE());
                        bodyEntity.setMSR_DT(bodyListResponses.get(i).getMSR_DT());
                        bodyEntity.setMCH_TYP(bodyListResponses.get(i).getMCH_TYP());
                        bodyEntity.setWeight(bodyListResponses.get(i).getWeight());
                        bodyEntity.setTAL_BDY_WAT(bodyListResponses.get(i).getTAL_BDY_WAT());
                        bodyEntity.setBMI(bodyListResponses.get(i).getBMI());
                        bodyEntity.setBMR(bodyListResponses.get(i).getBMR());
                        bodyEntity.setVCL_FAT_RTG(bodyListResponses.get(i).getVCL_FAT_RTG());
                        bodyEntity.setBDY_FAT(bodyListResponses.get(i).getBDY_FAT());
                        bodyEntity.setOBY_DGE(bodyListResponses.get(i).getOBY_DGE());
                        bodyEntity.setBON_MAS(bodyListResponses.get(i).getBON_MAS());
                        bodyEntity.setBDY_FAT_MAS(bodyListResponses.get(i).getBDY_FAT_MAS());
                        bodyEntity.setFAT_FRE_MAS(bodyListResponses.get(i).getFAT_FRE_MAS());
                        bodyEntity.setITR_WAT(bodyListResponses.get(i).getITR_WAT());
                        bodyEntity.setECR_WAT(bodyListResponses.get(i).getECR_WAT());
                        bodyEntity.setProtein(bodyListResponses.get(i).getProtein());
                        bodyEntity.setMinerals(bodyListResponses.get(i).getMinerals());
                        bodyEntity.setWIT_HI_RAO(bodyListResponses.get(i).getWIT_HI_RAO());
                        bodyEntity.setRIT_ARF_FMS(bodyListResponses.get(i).getRIT_ARF_FMS());
                        bodyEntity.setLFT_ARF_FMS(bodyListResponses.get(i).getLFT_ARF_FMS());
                        bodyEntity.setTRK_FAT_MAS(bodyListResponses.get(i).getTRK_FAT_MAS());
                        bodyEntity.setRIG_LGF_FMS(bodyListResponses.get(i).getRIG_LGF_FMS());
                        bodyEntity.setLFT_LGF_FMS(bodyListResponses.get(i).getLFT_LGF_FMS());
                        bodyEntity.setRIT_ARM_FAT(bodyListResponses.get(i).getRIT_ARM_FAT());
                        bodyEntity.setLFT_ARM_FAT(bodyListResponses.get(i).getLFT_ARM_FAT());
                        bodyEntity.setTrunk_fat(bodyListResponses.get(i).getTrunk_fat());
                        bodyEntity.setRIT_LGT(bodyListResponses.get(i).getRIT_LGT());
                        bodyEntity.setLFT_LGT(bodyListResponses.get(i).getLFT_LGT());
                        bodyEntity.setWeight_U(bodyListResponses.get(i).getWeight_U());
                        bodyEntity.setWeight_L(bodyListResponses.get(i).getWeight_L());
                        bodyEntity.setTAL_BDY_WAT_U(bodyListResponses.get(i).getTAL_BDY_WAT_U());
                        bodyEntity.setTAL_BDY_WAT_L(bodyListResponses.get(i).getTAL_BDY_WAT_L());
                        bodyEntity.setBMI_U(bodyListResponses.get(i).getBMI_U());
                        bodyEntity.setBMI_L(bodyListResponses.get(i).getBMI_L());
                        bodyEntity.setBDY_FAT_U(bodyListResponses.get(i).getBDY_FAT_U());
                        bodyEntity.setBDY_FAT_L(bodyListResponses.get(i).getBDY_FAT_L());
                        bodyEntity.setBDY_FAT_MAS_U(bodyListResponses.get(i).getBDY_FAT_MAS_U());
                        bodyEntity.setBDY_FAT_MAS_L(bodyListResponses.get(i).getBDY_FAT_MAS_L());
                        bodyEntity.setFAT_FRE_MAS_U(bodyListResponses.get(i).getFAT_FRE_MAS_U());
                        bodyEntity.setFAT_FRE_MAS_L(bodyListResponses.get(i).getFAT_FRE_MAS_L());
                        bodyEntity.setITR_WAT_U(bodyListResponses.get(i).getITR_WAT_U());
                        bodyEntity.setITR_WAT_L(bodyListResponses.get(i).getITR_WAT_L());
                        bodyEntity.setECR_WAT_U(bodyListResponses.get(i).getECR_WAT_U());
                        bodyEntity.setECR_WAT_L(bodyListResponses.get(i).getECR_WAT_L());
                        bodyEntity.setProtein_U(bodyListResponses.get(i).getProtein_U());
                        bodyEntity.setProtein_L(bodyListResponses.get(i).getProtein_L());
                        bodyEntity.setMinerals_U(bodyListResponses.get(i).getMinerals_U());
                        bodyEntity.setMinerals_L(bodyListResponses.get(i).getMinerals_L());
                        bodyEntity.setWIT_HI_RAO_U(bodyListResponses.get(i).getWIT_HI_RAO_U());
                        bodyEntity.setWIT_HI_RAO_L(bodyListResponses.get(i).getWIT_HI_RAO_L());
                        bodyEntity.setECW_TBW(bodyListResponses.get(i).getECW_TBW());
                    }
                    // An update rather than an insert, because the entity was obtained from
                    // DBManager and not created here.
                    DBManager.getInstance().getBodyEntityDao().update(bodyEntity);
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Rebuilds the stored targets and the in-memory target data list, then queues one
            // request per progress-based target kind. Weight and body fat targets get their data
            // object here from settings values. Distance, calories and frequency get theirs later
            // in their own branches, so clearing the list first keeps one fresh entry per target.
            case "CLOUD_TARGET_LIST_24": {
                Type listType = new TypeToken<List<TargetListResponse>>() {
                }.getType();
                TargetEntityDao targetEntityDao = DBManager.getInstance().getTargetEntityDao();
                targetEntityDao.deleteAll();
                // Cleared before the rebuild so that entries from an earlier load do not remain
                // beside the new ones.
                DBManager.getInstance().getTargetDataList().clear();
                List<TargetListResponse> targetListResponses = new Gson().fromJson(response.toString(), listType);
                TargetDistanceRequest distanceRequest = null;
                TargetCaloriesRequest caloriesRequest = null;
                TargetFrequencyRequest frequencyRequest = null;
                if (ObjectUtils.isNotEmpty(targetListResponses)) {
                    serverResponseAction.setFinish(false);
                    for (int i = 0; i < targetListResponses.size(); i++) {
                        //insert target entity
                        TargetEntity targetEntity = new TargetEntity(null,
                                targetListResponses.get(i).getGOL_SEQ(),
                                targetListResponses.get(i).getGOL_ITM(),
                                targetListResponses.get(i).getGOL_TYP(),
                                targetListResponses.get(i).getGOL_DAT_1(),
                                targetListResponses.get(i).getGOL_DAT_2(),
                                targetListResponses.get(i).getGOL_STR_DT(),
                                targetListResponses.get(i).getUSR_WEI(),
                                targetListResponses.get(i).getGOL_TAG(),
                                targetListResponses.get(i).getGOL_STS(),
                                "0", "0", "0", "0", "0", "",
                                "0", targetListResponses.get(i).getGOL_DAT_1(), "", "3");
                        // Progress fields start as "0" and empty text, GOL_DAT_1 is stored a
                        // second time, and the last field is "3". The distance and calories
                        // branches later overwrite the totals.
                        targetEntityDao.insert(targetEntity);

                        // The start date must be in yyyy-MM-dd form. A parse failure only prints
                        // the stack trace and leaves the end date equal to the start date.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        String target_end_date = targetListResponses.get(i).getGOL_STR_DT();
                        // Switches on the target item; items other than the five named here get
                        // only their stored row.
                        switch (targetListResponses.get(i).getGOL_ITM()) {
                            case "Calories":
                                try {
                                    Calendar c = Calendar.getInstance(Locale.US);
                                    // Status "K" ends the range today. Otherwise, the end is the
                                    // start plus GOL_DAT_2 days minus one, so the start day
                                    // counts. Example: GOL_DAT_2 "30.0" truncates to 30, 29 days
                                    // are added, and a start on the 1st ends on the 30th.
                                    if (targetListResponses.get(i).getGOL_STS().equals("K")) {
                                        target_end_date = sdf.format(c.getTime());
                                    } else {
                                        c.setTime(sdf.parse(targetListResponses.get(i).getGOL_STR_DT()));
                                        // A non-numeric GOL_DAT_2 throws NumberFormatException,
                                        // which this catch does not cover; it leaves SaveData and
                                        // is stored as the task's error.
                                        c.add(Calendar.DATE, (int) Double.parseDouble(targetListResponses.get(i).getGOL_DAT_2()) - 1);
                                        target_end_date = sdf.format(c.getTime());
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Only one calories request is kept, so if several calories
                                // targets exist the last one wins. The request takes end date,
                                // start date, user sequence and goal type.
                                caloriesRequest = new TargetCaloriesRequest(target_end_date,
                                        targetListResponses.get(i).getGOL_STR_DT(), ((TargetListRequest) request).getIUSR_SEQ(), targetListResponses.get(i).getGOL_TYP());
                                break;
                            // Uses the same end-date rule as calories and builds it into the
                            // distance request.
                            case "Distance":
                                try {
                                    Calendar c = Calendar.getInstance(Locale.US);
                                    if (targetListResponses.get(i).getGOL_STS().equals("K")) {
                                        target_end_date = sdf.format(c.getTime());
                                    } else {
                                        c.setTime(sdf.parse(targetListResponses.get(i).getGOL_STR_DT()));
                                        c.add(Calendar.DATE, (int) Double.parseDouble(targetListResponses.get(i).getGOL_DAT_2()) - 1);
                                        target_end_date = sdf.format(c.getTime());
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                distanceRequest = new TargetDistanceRequest(target_end_date,
                                        targetListResponses.get(i).getGOL_STR_DT(), ((TargetListRequest) request).getIUSR_SEQ(), targetListResponses.get(i).getGOL_TYP());
                                break;
                            case "Frequency":
                                try {
                                    Calendar c = Calendar.getInstance(Locale.US);
                                    c.setTime(sdf.parse(targetListResponses.get(i).getGOL_STR_DT()));
                                    if (targetListResponses.get(i).getGOL_STS().equals("K")) {
                                        c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                                        target_end_date = sdf.format(c.getTime());
                                    } else {
                                        c.add(Calendar.DATE, (int) (Float.parseFloat(targetListResponses.get(i).getGOL_DAT_1()) - 1));
                                        c.add(Calendar.WEEK_OF_YEAR, (int) (Float.parseFloat(targetListResponses.get(i).getGOL_DAT_2()) - 1));
                                        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
                                        c.add(Calendar.DAY_OF_WEEK, 6);
                                        target_end_date = sdf.format(c.getTime());

                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // The frequency request needs only the user sequence.
                                frequencyRequest = new TargetFrequencyRequest(((TargetListRequest) request).getIUSR_SEQ());
                                break;
                            // Reads back the weight target just inserted and pairs it with the
                            // weight stored in settings as the current value; unique expects at
                            // most one such target.
                            case "Target Weight": {
                                TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
                                TargetEntity weightEntity = targetEntityDao.queryBuilder().where(TargetEntityDao.Properties.GOL_ITM.eq("Target Weight")).unique();
                                builder.setCurrentValue(DBManager.getInstance().getSettingEntity().getUSR_WEI());
                                builder.setTargetEntity(weightEntity);
                                TargetWeightData targetWeightData = new TargetWeightData(builder);
                                DBManager.getInstance().getTargetDataList().add(targetWeightData);
                                break;
                            }
                            // Same as the weight case, with the body fat from settings as the
                            // current value.
                            case "Target Body Fat": {
                                TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
                                TargetEntity bodyFatEntity = targetEntityDao.queryBuilder().where(TargetEntityDao.Properties.GOL_ITM.eq("Target Body Fat")).unique();
                                builder.setCurrentValue(DBManager.getInstance().getSettingEntity().getBDY_FAT());
                                builder.setTargetEntity(bodyFatEntity);
                                TargetBodyFatData targetBodyFatData = new TargetBodyFatData(builder);
                                DBManager.getInstance().getTargetDataList().add(targetBodyFatData);
                                break;
                            }
                        }
                    }
                    // Follow-ups are queued in the order distance, calories, frequency, and kinds
                    // not present are skipped.
                    List<BaseRequest> baseRequestArrayList = new ArrayList<>();
                    if (distanceRequest != null) {
                        baseRequestArrayList.add(distanceRequest);
                    }
                    if (caloriesRequest != null) {
                        baseRequestArrayList.add(caloriesRequest);
                    }
                    if (frequencyRequest != null) {
                        baseRequestArrayList.add(frequencyRequest);
                    }
                    baseRequests = new BaseRequest[baseRequestArrayList.size()];
                    for (int i = 0; i < baseRequestArrayList.size(); i++) {
                        baseRequests[i] = baseRequestArrayList.get(i);
                        KLog.e("[SaveData][target][baseRequests][" + baseRequests[i].toString() + "]");
                    }
                    // onProgress is skipped when no follow-up was built, for example when only
                    // weight and body fat targets exist.
                    if (baseRequests.length != 0) {
                        postStatusCallback.onProgress(new RequestAction(actionType, baseRequests));
                    }
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces all stored sessions. The parsed list is reversed before insertion, so
            // server order A, B, C is stored as C, B, A, and the assigned ids run in reverse
            // server order.
            case "CLOUD_PERFORMANCE_SESSION_LIST_21": {
                Type listType = new TypeToken<List<PerformanceSessionResponse>>() {
                }.getType();
                PerformanceSessionEntityDao performanceSessionEntityDao = DBManager.getInstance().getPerformanceSessionEntityDao();
                performanceSessionEntityDao.deleteAll();
                List<PerformanceSessionResponse> performanceSessionResponse = new Gson().fromJson(response.toString(), listType);
                Collections.reverse(performanceSessionResponse);
                if (ObjectUtils.isNotEmpty(performanceSessionResponse)) {
                    for (int i = 0; i < performanceSessionResponse.size(); i++) {
                        PerformanceSessionEntity performanceSessionEntity = new PerformanceSessionEntity(null,
                                performanceSessionResponse.get(i).getUSR_SEQ(),
                                performanceSessionResponse.get(i).getEND_WKO_SEQ(),
                                performanceSessionResponse.get(i).getMCH_TYP(),
                                performanceSessionResponse.get(i).getEXC_MDL(),
                                performanceSessionResponse.get(i).getCRE_DT(),
                                performanceSessionResponse.get(i).getDRT_TIM(),
                                performanceSessionResponse.get(i).getAVG_PAC(),
                                performanceSessionResponse.get(i).getRUN_DST(),
                                performanceSessionResponse.get(i).getEXC_MDL_NAM(),
                                performanceSessionResponse.get(i).getCOS_CAL(),
                                performanceSessionResponse.get(i).getAVG_HRT_RAT(),
                                performanceSessionResponse.get(i).getAVG_WAT());
                        performanceSessionEntityDao.insert(performanceSessionEntity);
                        KLog.e("[SaveData][performanceSessionEntityDao.loadAll][" + performanceSessionResponse.get(i).toString() + "]");
                    }
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces all target history rows with the reply's records, field for field.
            case "CLOUD_TARGET_HISTORY_LIST_59": {
                Type listType = new TypeToken<List<TargetHistoryListResponse>>() {
                }.getType();
                TargetHistoryEntityDao targetHistoryEntityDao = DBManager.getInstance().getTargetHistoryEntityDao();
                targetHistoryEntityDao.deleteAll();
                List<TargetHistoryListResponse> targetHistoryListResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(targetHistoryListResponses)) {
                    for (int i = 0; i < targetHistoryListResponses.size(); i++) {
                        TargetHistoryEntity targetHistoryEntity = new TargetHistoryEntity(null,
                                targetHistoryListResponses.get(i).getGOL_SEQ(),
                                targetHistoryListResponses.get(i).getUSR_SEQ(),
                                targetHistoryListResponses.get(i).getGOL_ITM(),
                                targetHistoryListResponses.get(i).getGOL_TYP(),
                                targetHistoryListResponses.get(i).getGOL_DAT_1(),
                                targetHistoryListResponses.get(i).getGOL_DAT_2(),
                                targetHistoryListResponses.get(i).getGOL_STR_DT(),
                                targetHistoryListResponses.get(i).getUSR_WEI(),
                                targetHistoryListResponses.get(i).getNOW_WEI(),
                                targetHistoryListResponses.get(i).getGOL_WEI(),
                                targetHistoryListResponses.get(i).getGOL_STS(),
                                targetHistoryListResponses.get(i).getGOL_RST(),
                                targetHistoryListResponses.get(i).getEND_TIM(),
                                targetHistoryListResponses.get(i).getGOL_CLS_LVL()
                        );
                        targetHistoryEntityDao.insert(targetHistoryEntity);
                    }
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            case "CLOUD_M_TARGET_HISTORY_ADD_50": {
                new TypeToken<List<TargetHistoryAddResponse>>() {
                }.getType();
                break;
            }
            case "CLOUD_M_TARGET_DELETE_23": {
                new TypeToken<List<TargetDeleteResponse>>() {
                }.getType();
                break;
            }
            case "CLOUD_M_TARGET_HISTORY_DELETE_50": {
                new TypeToken<List<TargetHistoryDeleteResponse>>() {
                }.getType();
                break;
            }
            case "CLOUD_M_TARGET_EDIT_23": {
                new TypeToken<List<TargetEditResponse>>() {
                }.getType();
                break;
            }
            // Day totals for one month. Each record becomes a day row linked to the month row
            // found by the request's SSTR_MON, which the year or month-main branch must have
            // created. Finish is cleared on a non-empty reply, and no completion is reported for
            // this task.
            case "CLOUD_PERFORMANCE_DAY_DATA_LIST_33": {
                Type listType = new TypeToken<List<PerformanceDayDataResponse>>() {
                }.getType();
                List<PerformanceDayDataResponse> performanceDayDataResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(performanceDayDataResponses)) {
                    serverResponseAction.setFinish(false);
                    PerformanceDayEntityDao performanceDayEntityDao = DBManager.getInstance().getPerformanceDayEntityDao();
                    PerformanceMonthEntity performanceMonthEntity = DBManager.getInstance().getPerformanceMonthEntity(((PerformanceDayDataRequest) request).getSSTR_MON());
                    for (int i = 0; i < performanceDayDataResponses.size(); i++) {
                        PerformanceDayEntity performanceDayEntity = new PerformanceDayEntity(null,
                                performanceMonthEntity.getId(),
                                performanceDayDataResponses.get(i).getYM(),
                                performanceDayDataResponses.get(i).getTTL_DRT(),
                                performanceDayDataResponses.get(i).getTTL_CAL(),
                                performanceDayDataResponses.get(i).getTTL_DST(),
                                performanceDayDataResponses.get(i).getAVG_PAC(),
                                performanceDayDataResponses.get(i).getAVG_HRT_RAT(),
                                performanceDayDataResponses.get(i).getAVG_WAT()
                        );
                        performanceDayEntityDao.insert(performanceDayEntity);
                    }
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Fills in month totals and queues a day-level request for each month. Placeholder
            // months "0000-00" and empty YM values are skipped, so they neither update a row nor
            // produce a request.
            case "CLOUD_PERFORMANCE_MONTH_DATA_LIST_34": {
                Type listType = new TypeToken<List<PerformanceMonthDataResponse>>() {
                }.getType();
                List<PerformanceMonthDataResponse> performanceMonthDataResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(performanceMonthDataResponses)) {
                    serverResponseAction.setFinish(false);
                    PerformanceMonthEntityDao performanceMonthEntityDao = DBManager.getInstance().getPerformanceMonthEntityDao();
                    List<BaseRequest> baseRequestList = new ArrayList<>();
                    for (int i = 0; i < performanceMonthDataResponses.size(); i++) {
                        PerformanceMonthDataResponse monthDataResponse = performanceMonthDataResponses.get(i);
                        if (!monthDataResponse.getYM().equals("0000-00") && !monthDataResponse.getYM().isEmpty()) {
                            // The month row is fetched by its YM text in year-dash-month form,
                            // matching the keys built in the year and month-main branches.
                            PerformanceMonthEntity performanceMonthEntity = DBManager.getInstance().getPerformanceMonthEntity(monthDataResponse.getYM());
                            performanceMonthEntity.setTTL_DRT(monthDataResponse.getTTL_DRT());
                            performanceMonthEntity.setTTL_CAL(monthDataResponse.getTTL_CAL());
                            performanceMonthEntity.setTTL_DST(monthDataResponse.getTTL_DST());
                            performanceMonthEntity.setAVG_PAC(monthDataResponse.getAVG_PAC());
                            performanceMonthEntity.setAVG_HRT_RAT(monthDataResponse.getAVG_HRT_RAT());
                            performanceMonthEntity.setAVG_WAT(monthDataResponse.getAVG_WAT());
                            performanceMonthEntityDao.update(performanceMonthEntity);
                            // Start and end are both the record's YM, so each day request covers
                            // exactly one month.
                            baseRequestList.add(new PerformanceDayDataRequest(((PerformanceMonthDataRequest) request).getIUSR_SEQ(), monthDataResponse.getYM(), monthDataResponse.getYM()));
                        }
                    }
                    baseRequests = new BaseRequest[baseRequestList.size()];
                    for (int i = 0; i < baseRequestList.size(); i++) {
                        baseRequests[i] = baseRequestList.get(i);
                    }
                    // Posted even when every record was skipped, in which case the array is empty.
                    postStatusCallback.onProgress(new RequestAction(actionType, baseRequests));
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Builds the twelve month rows for one year and queues a single month-data request
            // covering that year. The year row must already exist; it is found by a YM equal to
            // the request's IYER.
            case "CLOUD_PERFORMANCE_MONTH_MAIN_LIST_35": {
                Type listType = new TypeToken<List<PerformanceMonthMainResponse>>() {
                }.getType();
                List<PerformanceMonthMainResponse> performanceMonthMainResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(performanceMonthMainResponses)) {
                    serverResponseAction.setFinish(false);
                    PerformanceYearEntity performanceYearEntity = DBManager.getInstance().getPerformanceYearEntityDao().queryBuilder().where(PerformanceYearEntityDao.Properties.YM.eq(((PerformanceMonthMainRequest) request).getIYER())).unique();
                    PerformanceMonthEntityDao performanceMonthEntityDao = DBManager.getInstance().getPerformanceMonthEntityDao();
                    for (int i = 0; i < 12; i++) {
                        // %02d pads the month number, so i = 0 gives "-01" and i = 11 gives "-12".
                        // All six totals start at "0" until month data arrives.
                        PerformanceMonthEntity performanceMonthEntity = new PerformanceMonthEntity(null, performanceYearEntity.getId(), ((PerformanceMonthMainRequest) request).getIYER() + "-" + String.format(Locale.US, "%02d", i + 1), "0", "0", "0", "0", "0", "0");
                        performanceMonthEntityDao.insert(performanceMonthEntity);
                    }
                    baseRequests = new BaseRequest[1];
                    // The range runs from IYER-01 to IYER-12, so one request covers the whole
                    // year.
                    baseRequests[0] = new PerformanceMonthDataRequest(((PerformanceMonthMainRequest) request).getIUSR_SEQ(),
                            ((PerformanceMonthMainRequest) request).getIYER() + "-01",
                            ((PerformanceMonthMainRequest) request).getIYER() + "-12");
                    postStatusCallback.onProgress(new RequestAction(actionType, baseRequests));
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Start of the performance chain. Wipes the year, month and day tables even on an
            // empty reply, then stores each real year and queues its month data.
            case "CLOUD_PERFORMANCE_YEAR_MAIN_LIST_26": {
                Type listType = new TypeToken<List<PerformanceYearMainResponse>>() {
                }.getType();

                DBManager.getInstance().getPerformanceYearEntityDao().deleteAll();
                DBManager.getInstance().getPerformanceMonthEntityDao().deleteAll();
                DBManager.getInstance().getPerformanceDayEntityDao().deleteAll();

                List<PerformanceYearMainResponse> performanceYearMainResponses = new Gson().fromJson(response.toString(), listType);
                List<PerformanceYearMainResponse> newPerformanceYearMainResponses = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(performanceYearMainResponses)) {
                    serverResponseAction.setFinish(false);
                    PerformanceYearEntityDao performanceYearEntityDao = DBManager.getInstance().getPerformanceYearEntityDao();
                    for (int i = 0; i < performanceYearMainResponses.size(); i++) {
                        // Drops placeholder years "0000" and empty YM values before the request
                        // array is sized.
                        if (!performanceYearMainResponses.get(i).getYM().equals("0000") && !performanceYearMainResponses.get(i).getYM().isEmpty()) {
                            newPerformanceYearMainResponses.add(performanceYearMainResponses.get(i));
                        }
                    }
                    // Sized after filtering, so every slot receives a request in the loop below.
                    baseRequests = new BaseRequest[newPerformanceYearMainResponses.size()];
                    PerformanceMonthEntityDao performanceMonthEntityDao = DBManager.getInstance().getPerformanceMonthEntityDao();
                    for (int i = 0; i < newPerformanceYearMainResponses.size(); i++) {
                        PerformanceYearMainResponse yearResponse = newPerformanceYearMainResponses.get(i);
                        PerformanceYearEntity performanceYearEntity = new PerformanceYearEntity(null,
                                yearResponse.getUSR_SEQ(), yearResponse.getYM(), yearResponse.getTTL_DRT(),
                                yearResponse.getTTL_CAL(), yearResponse.getTTL_DST(), yearResponse.getAVG_PAC(),
                                yearResponse.getAVG_HRT_RAT(), yearResponse.getAVG_WAT());

                        // Inserted before the months, because each month row stores this entity's
                        // id as its parent.
                        performanceYearEntityDao.insert(performanceYearEntity);
                        for (int i1 = 0; i1 < 12; i1++) {
                            // Twelve zeroed month rows keyed YM-01 to YM-12; the month-data branch
                            // later looks them up by that key.
                            PerformanceMonthEntity performanceMonthEntity = new PerformanceMonthEntity(null, performanceYearEntity.getId(), yearResponse.getYM() + "-" + String.format(Locale.US, "%02d", i1 + 1), "0", "0", "0", "0", "0", "0");
                            performanceMonthEntityDao.insert(performanceMonthEntity);
                        }
                        // One month-data request per year, spanning the keys -01 to -12.
                        baseRequests[i] = new PerformanceMonthDataRequest(((PerformanceYearMainRequest) request).getIUSR_SEQ(), yearResponse.getYM() + "-01", yearResponse.getYM() + "-12");
                    }
                    postStatusCallback.onProgress(new RequestAction(actionType, baseRequests));
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces all bulletin header rows with the reply's records.
            case "CLOUD_M_GYM_BULLETIN_MAIN_LIST_29": {
                Type listType = new TypeToken<List<GymBulletinMainListResponse>>() {
                }.getType();
                GymBulletinMainEntityDao gymBulletinMainEntityDao = DBManager.getInstance().getGymBulletinMainEntityDao();
                gymBulletinMainEntityDao.deleteAll();
                List<GymBulletinMainListResponse> gymBulletinMainListResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(gymBulletinMainListResponses)) {
                    for (int i = 0; i < gymBulletinMainListResponses.size(); i++) {
                        GymBulletinMainEntity gymBulletinMainEntity = new GymBulletinMainEntity(null,
                                gymBulletinMainListResponses.get(i).getBLT_ID(),
                                gymBulletinMainListResponses.get(i).getBLT_TIL(),
                                gymBulletinMainListResponses.get(i).getBLT_AUC_DT(),
                                gymBulletinMainListResponses.get(i).getH_FLG());
                        gymBulletinMainEntityDao.insert(gymBulletinMainEntity);
                    }
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces all bulletin body rows. The non-empty path adds nothing to the response
            // list, so the caller receives an empty list with finish true. The class calendar,
            // class detail and my-class branches below behave the same way.
            case "CLOUD_M_GYM_BULLETIN_SUB_LIST_30": {
                Type listType = new TypeToken<List<GymBulletinSubListResponse>>() {
                }.getType();
                GymBulletinSubEntityDao gymBulletinSubEntityDao = DBManager.getInstance().getGymBulletinSubEntityDao();
                gymBulletinSubEntityDao.deleteAll();
                List<GymBulletinSubListResponse> gymBulletinSubListResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(gymBulletinSubListResponses)) {
                    for (int i = 0; i < gymBulletinSubListResponses.size(); i++) {
                        GymBulletinSubEntity gymBulletinSubEntity = new GymBulletinSubEntity(null,
                                gymBulletinSubListResponses.get(i).getBLT_ID(),
                                gymBulletinSubListResponses.get(i).getBLT_TIL(),
                                gymBulletinSubListResponses.get(i).getBLT_SBT(),
                                gymBulletinSubListResponses.get(i).getACN_ID(),
                                gymBulletinSubListResponses.get(i).getBLT_COT(),
                                gymBulletinSubListResponses.get(i).getBLT_AUC_DT(),
                                gymBulletinSubListResponses.get(i).getBLT_PHO(),
                                gymBulletinSubListResponses.get(i).getBLT_UTB());
                        gymBulletinSubEntityDao.insert(gymBulletinSubEntity);
                    }
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces the class calendar rows with the reply's records.
            case "CLOUD_M_GYM_CLASS_CALENDAR_LIST_31": {
                Type listType = new TypeToken<List<GymClassCalendarResponse>>() {
                }.getType();
                GymClassCalendarEntityDao gymClassCalendarEntityDao = DBManager.getInstance().getGymClassCalendarEntityDao();
                gymClassCalendarEntityDao.deleteAll();
                List<GymClassCalendarResponse> gymClassCalendarResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(gymClassCalendarResponses)) {
                    for (int i = 0; i < gymClassCalendarResponses.size(); i++) {
                        GymClassCalendarEntity gymClassCalendarEntity = new GymClassCalendarEntity(null,
                                gymClassCalendarResponses.get(i).getCLS_SUC_DT(),
                                gymClassCalendarResponses.get(i).getCLS_ID(),
                                gymClassCalendarResponses.get(i).getCLS_NAM(),
                                gymClassCalendarResponses.get(i).getCLS_TCH_NAM(),
                                gymClassCalendarResponses.get(i).getCLS_STR_TIM(),
                                gymClassCalendarResponses.get(i).getCLS_END_TIM(),
                                gymClassCalendarResponses.get(i).getCLS_PHO());
                        gymClassCalendarEntityDao.insert(gymClassCalendarEntity);
                    }
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces the class detail rows, logging each record before storing it.
            case "CLOUD_M_GYM_CLASS_DETAIL_32": {
                Type listType = new TypeToken<List<GymClassDetailResponse>>() {
                }.getType();
                GymClassDetailEntityDao gymClassDetailEntityDao = DBManager.getInstance().getGymClassDetailEntityDao();
                gymClassDetailEntityDao.deleteAll();
                List<GymClassDetailResponse> gymClassDetailResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(gymClassDetailResponses)) {
                    for (GymClassDetailResponse res : gymClassDetailResponses) {
                        KLog.e(res.toString());
                    }
                    for (int i = 0; i < gymClassDetailResponses.size(); i++) {
                        GymClassDetailEntity gymClassDetailEntity = new GymClassDetailEntity(null,
                                gymClassDetailResponses.get(i).getCLS_DEL(),
                                gymClassDetailResponses.get(i).getCLS_ID(),
                                gymClassDetailResponses.get(i).getCLS_NAM(),
                                gymClassDetailResponses.get(i).getCLS_TCH_NAM(),
                                gymClassDetailResponses.get(i).getCLS_STR_TIM(),
                                gymClassDetailResponses.get(i).getCLS_END_TIM(),
                                gymClassDetailResponses.get(i).getCLS_PHO(),
                                gymClassDetailResponses.get(i).getCLS_UTB(),
                                gymClassDetailResponses.get(i).getCLS_BKG_MAX(),
                                gymClassDetailResponses.get(i).getCLS_CTT());
                        gymClassDetailEntityDao.insert(gymClassDetailEntity);
                    }
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces the my-class rows, logging each record before storing it.
            case "CLOUD_M_GYM_MY_CLASS_LIST_39": {
                Type listType = new TypeToken<List<GymMyClassListResponse>>() {
                }.getType();
                GymMyClassEntityDao gymMyClassEntityDao = DBManager.getInstance().getGymMyClassEntityDao();
                gymMyClassEntityDao.deleteAll();
                List<GymMyClassListResponse> gymMyClassListResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(gymMyClassListResponses)) {
                    for (GymMyClassListResponse res : gymMyClassListResponses) {
                        KLog.e(res.toString());
                    }
                    for (int i = 0; i < gymMyClassListResponses.size(); i++) {
                        GymMyClassEntity gymMyClassEntity = new GymMyClassEntity(null,
                                gymMyClassListResponses.get(i).getCLS_DEL(),
                                gymMyClassListResponses.get(i).getBKG_SEQ(),
                                gymMyClassListResponses.get(i).getCLS_NAM(),
                                gymMyClassListResponses.get(i).getCLS_SUC_DT(),
                                gymMyClassListResponses.get(i).getCLS_STR_TIM(),
                                gymMyClassListResponses.get(i).getCLS_END_TIM(),
                                gymMyClassListResponses.get(i).getCLS_PHO(),
                                gymMyClassListResponses.get(i).getCLS_ID(),
                                gymMyClassListResponses.get(i).getCLS_TCH_NAM(),
                                gymMyClassListResponses.get(i).getO_CLS_STR_TIM(),
                                gymMyClassListResponses.get(i).getREAD_TAG());
                        gymMyClassEntityDao.insert(gymMyClassEntity);
                    }
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Checks a facility code. All gym tables are cleared first, so a rejected code leaves
            // no gym data behind. Success needs both a non-empty reply and a non-empty SACN_CMY in
            // the request.
            case "CLOUD_M_GYM_CODE_LIST_64": {
                Type listType = new TypeToken<List<GymCodeListResponse>>() {
                }.getType();
                GymCodeEntityDao gymCodeEntityDao = DBManager.getInstance().getGymCodeEntityDao();
                gymCodeEntityDao.deleteAll();

                DBManager.getInstance().getGymBulletinMainEntityDao().deleteAll();
                DBManager.getInstance().getGymBulletinSubEntityDao().deleteAll();
                DBManager.getInstance().getGymClassCalendarEntityDao().deleteAll();
                DBManager.getInstance().getGymMyClassEntityDao().deleteAll();
                DBManager.getInstance().getGymClassDetailEntityDao().deleteAll();

                List<GymCodeListResponse> gymCodeListResponses = new Gson().fromJson(response.toString(), listType);
                KLog.e("[SaveData][(GymCodeListRequest)request)][" + request.toString() + "]");
                if (ObjectUtils.isNotEmpty(gymCodeListResponses) && ObjectUtils.isNotEmpty(((GymCodeListRequest) request).getSACN_CMY())) {
                    for (GymCodeListResponse item : gymCodeListResponses) {
                        gymCodeEntityDao.insert(new GymCodeEntity(null, item.getACN_ID(), item.getACN_CMY()));
                    }
                    serverResponseAction.setFinish(false);
                    /*同時將請求中的 SACN_CMY 值保留至 DB setting 中的 Gym code 欄位中*/
                    SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
                    // Saved only after the check above passes; the failure branch below blanks the
                    // stored code instead.
                    settingEntity.setGymCode(((GymCodeListRequest) request).getSACN_CMY());
                    DBManager.getInstance().getSettingEntityDao().update(settingEntity);

                    // Only the first ACN_ID returned drives the follow-up requests.
                    String acn_id = gymCodeListResponses.get(0).getACN_ID();
                    Calendar startCalendar = Calendar.getInstance(Locale.US);
                    Calendar endCalendar = Calendar.getInstance(Locale.US);
                    // The class windows run from today to five years ahead.
                    endCalendar.add(Calendar.YEAR, 5);

                    // Queues the bulletin headers with arguments "0" and "1000", the class
                    // calendar, and the classes for the WS_ID carried by the request.
                    postStatusCallback.onProgress(new RequestAction(actionType,
                            new GymBulletinMainListRequest("0", "1000", acn_id),
                            new GymClassCalendarRequest(CalendarUtils.getYYYYMMDD(startCalendar.getTime()), CalendarUtils.getYYYYMMDD(endCalendar.getTime()), acn_id),
                            new GymMyClassListRequest(((GymCodeListRequest) request).getWS_ID(), acn_id, CalendarUtils.getYYYYMMDD(startCalendar.getTime()), CalendarUtils.getYYYYMMDD(endCalendar.getTime())))
                    );
                } else {
                    // The warning takes precedence over the DefaultResponse added here.
                    // onPostExecute checks waring before the result, so onWaring fires and the
                    // list is not delivered.
                    waring = "WARING_FACILITY_CODE_NOT_FOUND";
                    SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
                    settingEntity.setGymCode("");
                    DBManager.getInstance().getSettingEntityDao().update(settingEntity);
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Replaces the frequency rows with one row per YM and adds a frequency data object for
            // the stored Frequency target, built from every row now in the table.
            case "CLOUD_TARGET_FREQUENCY_DATA_60": {
                Type listType = new TypeToken<List<TargetFrequencyResponse>>() {
                }.getType();
                TargetFrequencyEntityDao targetFrequencyEntityDao = DBManager.getInstance().getTargetFrequencyEntityDao();
                targetFrequencyEntityDao.deleteAll();
                List<TargetFrequencyResponse> frequencyResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(frequencyResponses)) {
                    serverResponseAction.setFinish(false);
                    for (int i = 0; i < frequencyResponses.size(); i++) {
                        targetFrequencyEntityDao.insert(new TargetFrequencyEntity(null, frequencyResponses.get(i).getYM()));
                    }
                    // Expects the target list branch to have stored the Frequency target; unique
                    // allows at most one.
                    TargetEntity targetEntity = DBManager.getInstance().getTargetEntityDao().queryBuilder().where(TargetEntityDao.Properties.GOL_ITM.eq("Frequency")).unique();
                    TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
                    builder.setFrequencyEntityList(targetFrequencyEntityDao.loadAll());
                    builder.setTargetEntity(targetEntity);
                    TargetFrequencyData targetFrequencyData = new TargetFrequencyData(builder);
                    DBManager.getInstance().getTargetDataList().add(targetFrequencyData);
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Writes distance totals onto the stored Distance target and adds its data object to
            // the target list. Each record overwrites the same entity and updates the row, so the
            // last record's values remain. GOL_RST takes the total distance, which also serves as
            // the current value.
            case "CLOUD_TARGET_DISTANCE_16": {
                Type listType = new TypeToken<List<TargetDistanceResponse>>() {
                }.getType();
                List<TargetDistanceResponse> distanceResponses = new Gson().fromJson(response.toString(), listType);
                TargetEntity targetEntity = DBManager.getInstance().getTargetEntityDao().queryBuilder().where(TargetEntityDao.Properties.GOL_ITM.eq("Distance")).limit(1).unique();
                if (ObjectUtils.isNotEmpty(distanceResponses)) {
                    serverResponseAction.setFinish(false);
                    for (int i = 0; i < distanceResponses.size(); i++) {
                        targetEntity.setTTL_DRT(distanceResponses.get(i).getTTL_DRT());
                        targetEntity.setTTL_DST(distanceResponses.get(i).getTTL_DST());
                        targetEntity.setGOL_RST(distanceResponses.get(i).getTTL_DST());
                        targetEntity.setTTL_CAL(distanceResponses.get(i).getTTL_CAL());
                        targetEntity.setAVG_CAL(distanceResponses.get(i).getAVG_CAL());
                        targetEntity.setAVG_DST(distanceResponses.get(i).getAVG_DST());
                        DBManager.getInstance().getTargetEntityDao().update(targetEntity);
                    }
                    TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
                    builder.setCurrentValue(targetEntity.getTTL_DST());
                    builder.setTargetEntity(targetEntity);
                    TargetDistanceData targetDistanceData = new TargetDistanceData(builder);
                    DBManager.getInstance().getTargetDataList().add(targetDistanceData);
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Mirror of the distance branch for the Calories target, using total calories as
            // GOL_RST and as the current value.
            case "CLOUD_TARGET_CALORIES_16": {
                Type listType = new TypeToken<List<TargetCaloriesResponse>>() {
                }.getType();
                List<TargetCaloriesResponse> caloriesResponses = new Gson().fromJson(response.toString(), listType);
                TargetEntity targetEntity = DBManager.getInstance().getTargetEntityDao().queryBuilder().where(TargetEntityDao.Properties.GOL_ITM.eq("Calories")).limit(1).unique();
                if (ObjectUtils.isNotEmpty(caloriesResponses)) {
                    serverResponseAction.setFinish(false);
                    for (int i = 0; i < caloriesResponses.size(); i++) {
                        targetEntity.setTTL_DRT(caloriesResponses.get(i).getTTL_DRT());
                        targetEntity.setTTL_DST(caloriesResponses.get(i).getTTL_DST());
                        targetEntity.setTTL_CAL(caloriesResponses.get(i).getTTL_CAL());
                        targetEntity.setGOL_RST(caloriesResponses.get(i).getTTL_CAL());
                        targetEntity.setAVG_CAL(caloriesResponses.get(i).getAVG_CAL());
                        targetEntity.setAVG_DST(caloriesResponses.get(i).getAVG_DST());
                        DBManager.getInstance().getTargetEntityDao().update(targetEntity);
                    }
                    TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
                    builder.setCurrentValue(targetEntity.getTTL_CAL());
                    builder.setTargetEntity(targetEntity);
                    TargetCaloriesData targetCaloriesData = new TargetCaloriesData(builder);
                    DBManager.getInstance().getTargetDataList().add(targetCaloriesData);
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // Keeps the stored password in step with the new one from the request, but only after
            // the server has returned records.
            case "CLOUD_SETTINGS_UPDATE_PASSWORD_37": {
                Type listType = new TypeToken<List<SettingUpdatePasswordResponse>>() {
                }.getType();
                List<SettingUpdatePasswordResponse> updatePasswordResponses = new Gson().fromJson(response.toString(), listType);
                if (ObjectUtils.isNotEmpty(updatePasswordResponses)) {
                    AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                    appInfoEntity.setPassword(((SettingUpdatePasswordRequest) request).getSNEW_USR_PW());
                    DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                } else {
                    serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), new TypeToken<List<DefaultResponse>>() {
                    }.getType())));
                }
                break;
            }
            // These three types, and any type not listed above, return the reply as
            // DefaultResponse records without touching the database.
            case "CLOUD_SETTINGS_EDIT_45":
            case "CLOUD_PERFORMANCE_DELETE_12":
            case "CLOUD_PERFORMANCE_ADD_11":
            default: {
                Type listType = new TypeToken<List<DefaultResponse>>() {
                }.getType();
                serverResponseAction.getResponseList().add(new ServerResponse(SERVER_TYPE, new Gson().fromJson(response.toString(), listType)));
                break;
            }
        }
        return serverResponseAction;
    }

    /**
     * Runs on the UI thread. At most one of onError, onWaring and onProgressComplete fires, in
     * that order of priority. onProgressComplete also needs a non-null result with finish still
     * true, so a task that queued follow-ups reports nothing here. onComplete is called in every
     * case.
     */
    @Override
    protected void onPostExecute(ServerResponseAction serverResponseAction) {
        super.onPostExecute(serverResponseAction);
        if (this.exception != null) {
            this.callback.onError(actionType, exception);
        } else {
            if (ObjectUtils.isNotEmpty(waring)) {
                this.callback.onWaring(actionType, waring);
            } else {
                if (serverResponseAction != null && serverResponseAction.isFinish()) {
                    this.callback.onProgressComplete(actionType, serverResponseAction.getResponseList());
                }
            }

        }
        this.postStatusCallback.onComplete();
    }

    /**
     * Result listener. This class calls onProgressComplete, onWaring and onError; it does not call
     * onProgress or onCancel.
     */
    public interface PostResultCallback {
        /**
         * Receives the list built by SaveData, with each entry tagged by its server type.
         */
        void onProgressComplete(String actionType, List<ServerResponse> responseList);

        void onWaring(String actionType, String waring);

        void onError(String actionType, Exception exception);

        void onProgress(int percent);

        void onCancel();
    }

    /**
     * Result of one SaveData call: the finish flag and the responses to deliver. As an inner
     * class, each instance holds a reference to its task.
     */
    public class ServerResponseAction {
        /**
         * True unless a branch queued follow-ups or otherwise cleared it; only results still
         * marked true reach onProgressComplete.
         */
        private boolean isFinish;
        private List<ServerResponse> responseList;

        public ServerResponseAction(boolean isFinish, List<ServerResponse> responseList) {
            this.isFinish = isFinish;
            this.responseList = responseList;
        }

        /**
         * Used for logging; prints the flag and the list's own string form.
         */
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("{");
            stringBuilder.append("isFinish=")
                    .append(isFinish)
                    .append(",responseList=")
                    .append(responseList).append("}");
            return stringBuilder.toString();
        }

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        /**
         * Returns the list itself, which SaveData appends to directly.
         */
        public List<ServerResponse> getResponseList() {
            return responseList;
        }
    }

    /**
     * One parsed reply tagged with its server type. The object is a List of that type's response
     * class or, for empty or rejected cases, of DefaultResponse, so readers must check the element
     * type as well as SERVER_TYPE before casting.
     */
    public class ServerResponse {
        private String SERVER_TYPE;
        private Object object;

        public ServerResponse(String SERVER_TYPE, Object object) {
            this.SERVER_TYPE = SERVER_TYPE;
            this.object = object;
        }

        public Object getObject() {
            return object;
        }

        public String getSERVER_TYPE() {
            return SERVER_TYPE;
        }
    }
}
