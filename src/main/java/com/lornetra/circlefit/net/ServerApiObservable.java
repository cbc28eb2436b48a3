/*
 * Same endpoint and base URL as ServerApi, but the response arrives as an RxJava Observable
 * instead of a Call.
 */
package com.lornetra.circlefit.net;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerApiObservable {
    String BASE_URL = ServerApi.BASE_URL;

    @POST("WS_SQLNoEncrypt.php")
    Observable<ResponseBody> getServerResponse(@Body RequestBody requestBody);
}
