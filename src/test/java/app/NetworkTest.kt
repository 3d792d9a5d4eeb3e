/*
 * Tests the network layer against a MockWebServer, which the JUnit rule starts before each test
 * and shuts down after it. One test runs RequestInterceptor as a network interceptor and checks
 * how it rewrites response cache headers. The other builds ServerApi with Retrofit and Gson and
 * checks the method, path, query, header and form body of its requests.
 */
package app

import app.network.RequestInterceptor
import app.network.ServerApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkTest {

    @get:Rule
    val server = MockWebServer()

    @Test
    fun cacheInterceptorRewritesResponseCacheHeaders() {
        server.enqueue(MockResponse().setHeader("Cache-Control", "no-store").setHeader("Pragma", "no-cache").setBody("ok"))
        val client = OkHttpClient.Builder().addNetworkInterceptor(RequestInterceptor(0)).build()
        client.newCall(Request.Builder().url(server.url("/")).build()).execute().use {
            assertEquals("max-age=600", it.header("Cache-Control"))
            assertNull(it.header("Pragma"))
            assertEquals("ok", it.body!!.string())
        }
    }

    @Test
    fun serverApiSendsPathsQueriesAndFormFields() = runBlocking {
        server.enqueue(MockResponse().setBody("[{}, {}]"))
        server.enqueue(MockResponse())
        val api = Retrofit.Builder().baseUrl(server.url("/api/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ServerApi::class.java)

        val servers = api.getServers("android", 7)
        // The body "[{}, {}]" decodes to two empty objects, so the size is 2.
        assertEquals(2, servers.body()!!.size)
        val list = server.takeRequest()
        assertEquals("GET /api/list?p=android&v=7", "${list.method} ${list.path}")
        assertEquals("no-cache", list.getHeader("Cache-Control"))

        api.logConnect(3, "device", "address", true).execute()
        val log = server.takeRequest()
        assertEquals("POST /api/log-connect", "${log.method} ${log.path}")
        // Fields are form-encoded in the order of the call's arguments.
        assertEquals("server_id=3&device_id=device&ip=address&is_auto=true", log.body.readUtf8())
    }
}
