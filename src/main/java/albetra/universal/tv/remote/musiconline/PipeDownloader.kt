/*
 * Adapts the extractor's Downloader to an OkHttp client, returning the status code and body text.
 */
package albetra.universal.tv.remote.musiconline

import com.ralveza.extractor.downloader.Downloader
import com.ralveza.extractor.downloader.Request
import com.ralveza.extractor.downloader.Response
import okhttp3.OkHttpClient

/** Runs the extractor's GET requests through OkHttp. */
class PipeDownloader(private val client: OkHttpClient) : Downloader() {
    override fun execute(request: Request): Response {
        // Built from the URL alone, so the call is a GET; use closes the response, a missing body
        // becomes an empty string, and error codes are returned, not thrown.
        client.newCall(okhttp3.Request.Builder().url(request.url()).build()).execute().use {
            return Response(it.code, it.body?.string() ?: "")
        }
    }
}
