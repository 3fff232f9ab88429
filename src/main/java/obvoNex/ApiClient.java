/*
 * Builds the Retrofit client for the app's HTTP calls, with a lazily created shared instance whose
 * retrofit field is built once in the constructor from ServerConfig's server address. Each client
 * sends a JSON content type and, unless its base URL is the single excluded address, adds
 * authorization, orgId and tenantId headers read from PrefsHelper on every request. Bodies are
 * logged at BODY level through logMessage, and response bodies pass first through
 * SuccessBodyConverterFactory, which hands them on to Gson.
 */
package obvoNex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrivel.baselib.tools.ServerConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;
    public final Retrofit retrofit;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiClient() {
        this.retrofit = createDefaultRetrofit();
    }

    /**
     * 创建默认的 Retrofit 对象
     *
     * @return Retrofit
     */
    public Retrofit createDefaultRetrofit() {
        return createRetrofit(ServerConfig.getServer());
    }

    public Retrofit createRetrofit(String url) {
        return createRetrofit(url, new LinkedHashMap<>());
    }

    public Retrofit createRetrofit(String url, Map<String, String> headers) {
        // Reuses the existing client when the requested URL merely contains its host, e.g. any
        // path on the same server; during construction retrofit is still null, so the first client
        // is always built.
        if (retrofit != null) {
            try {
                if (url.contains(this.retrofit.baseUrl().host()))
                    return retrofit;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(this::logMessage);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Header values are read afresh for each request, so a token saved after this client was
        // built is still sent.
        final Interceptor headerInterceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Content-Type", "application/json");
            if (!"http://mes-host.example/".equals(url)) {
                builder.addHeader("authorization", new PrefsHelper().getToken());
                builder.addHeader("orgId", new PrefsHelper().getOrgId());
                builder.addHeader("tenantId", new PrefsHelper().getTenantId());
            }
            Request request = builder.build();
            return chain.proceed(request);
        };
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .serializeNulls()
                .create();
        // SuccessBodyConverterFactory is registered before Gson, so Retrofit asks it first; it
        // delegates to the next factory, Gson, for the actual parsing.
        return new Retrofit.Builder()
                .addConverterFactory(new SuccessBodyConverterFactory())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(url)
                .build();
    }

    public void logMessage(String message) {

    }
}
