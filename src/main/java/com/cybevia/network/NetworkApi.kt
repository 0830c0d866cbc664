package com.cybevia.network

import com.cybevia.utils.HttpApiService
import java.util.concurrent.ConcurrentHashMap
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One client for every request: the splash's global domain (if it set one), the app headers, and
 * the 401 check that sends the user back to login.
 */
private val okHttpClient: OkHttpClient by lazy {
    RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        .addInterceptor(MyHeadInterceptor())
        .addInterceptor(TokenOutInterceptor())
        .build()
}

// The splash sets HttpApiService.BASE_URL from the config text before the first call, so the
// service is made on use, one per base URL, and follows any later change.
private val services = ConcurrentHashMap<String, ApiKtService>()

val apiService: ApiKtService
    get() = HttpApiService.BASE_URL.let { baseUrl ->
        services.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiKtService::class.java)
        }
    }

/** The call form some request files use; renamed on the JVM so it doesn't clash with apiService's getter. */
@JvmName("apiServiceInstance")
fun getApiService(): ApiKtService = apiService
