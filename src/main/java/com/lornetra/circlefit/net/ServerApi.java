/*
 * Retrofit endpoint that posts a raw request body and hands back the response body unparsed,
 * relative to BASE_URL.
 */
package com.lornetra.circlefit.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerApi {
    String BASE_URL = "https://ws.service-host.example/service/tmpcall/";

    @POST("WS_SQLNoEncrypt.php")
    Call<ResponseBody> getServerResponse(@Body RequestBody requestBody);
}
