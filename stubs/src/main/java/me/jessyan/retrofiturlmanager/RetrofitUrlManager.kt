// Stand-in for RetrofitUrlManager (not served): holds a global domain and rewrites requests to it through an okhttp interceptor.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class RetrofitUrlManager private constructor() {

    // Set on the splash thread, read on okhttp's threads.
    @Volatile
    private var globalDomain: HttpUrl? = null

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        val domain = globalDomain
        if (domain == null) {
            chain.proceed(request)
        } else {
            // Only scheme, host and port change; path and query stay as Retrofit built them.
            val url = request.url.newBuilder()
                .scheme(domain.scheme)
                .host(domain.host)
                .port(domain.port)
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /** [domain] is a full base url such as "https://api.example.com/". */
    fun setGlobalDomain(domain: String) {
        globalDomain = requireNotNull(domain.toHttpUrlOrNull()) { "not a url: $domain" }
    }

    /** Adds the rewriting interceptor to [builder]. */
    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(interceptor)

    companion object {
        private val instance = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = instance
    }
}
