package com.lornetra.circlefit.net;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client of the cloud service and the form every request posts.
 */
public class CircleFitService {

    /**
     * Java system property that, when set, replaces ServerApi.BASE_URL as the base URL; it must
     * end with '/'.
     */
    public static final String CLOUD_URL_PROPERTY = "circlefit.cloud.url";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A client for ServerApi on the URL of the circlefit.cloud.url property, else on
     * ServerApi.BASE_URL. The replies are read as raw ResponseBody, so no converter is added.
     */
    public static ServerApi createServerApi() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(CLOUD_URL_PROPERTY, ServerApi.BASE_URL))
                .build()
                .create(ServerApi.class);
    }

    /**
     * The multipart form the server reads: part SVC_ID with the request's service id, and part
     * I_Json (application/json) with the request's JSON text, its toString().
     */
    public static RequestBody getRequestBody(BaseRequest request) {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("SVC_ID", request.getSVC_ID())
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"I_Json\""),
                        RequestBody.create(JSON, request.toString()))
                .build();
    }
}
