/*
 * Retrofit endpoint definitions that resolve against the base URL given to the Retrofit builder.
 * The methods that return Object and take a Continuation last are Kotlin suspend functions that
 * resume with a Retrofit Response. The methods that return Call send nothing until the caller
 * executes or enqueues them.
 */
package app.network;

import com.akdev.radnetvpn.data.models.AdIds;
import com.akdev.radnetvpn.data.models.Server;
import com.akdev.radnetvpn.data.models.Setting;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServerApi {

    /**
     * Sends p and v as query parameters; the no-cache header asks caches along the way to
     * revalidate instead of serving a stored list.
     */
    @GET(value = "list")
    @Headers("Cache-Control: no-cache")
    Object getServers(
            @Query(value = "p") String p,
            @Query(value = "v") int v,
            Continuation<? super Response<List<Server>>> continuation);

    /**
     * Takes the same p and v as list plus s, and the converter parses the body as a single
     * integer.
     */
    @GET(value = "best")
    @Headers("Cache-Control: no-cache")
    Object getBestServer(
            @Query(value = "p") String p,
            @Query(value = "v") int v,
            @Query(value = "s") int s,
            Continuation<? super Response<Integer>> continuation);

    @GET(value = "get-ad-ids")
    Call<AdIds> getAdIds();

    /**
     * The configured converter deserialises the response body into a String.
     */
    @GET("get")
    Object getConfig(
            @Query(value = "id") int id,
            Continuation<? super Response<String>> continuation);

    @GET("request-ip")
    @Headers("Cache-Control: no-cache")
    Object requestIp(Continuation<? super Response<Setting>> continuation);

    /**
     * FormUrlEncoded sends the four fields as an application/x-www-form-urlencoded body, with
     * is_auto written as "true" or "false".
     */
    @POST(value = "log-connect")
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    Call<Void> logConnect(
            @Field(value = "server_id") int server_id,
            @Field(value = "device_id") String device_id,
            @Field(value = "ip") String ip,
            @Field(value = "is_auto") boolean is_auto
    );

    /**
     * The Java parameter is named id, but the form field sent is device_id.
     */
    @POST(value = "log-disconnect")
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    Call<Void> logDisconnect(@Field(value = "server_id") int server_id, @Field(value = "device_id") String id);
}
