package albetra.universal.tv.remote.musiconline

import com.ralveza.extractor.downloader.Downloader
import com.ralveza.extractor.downloader.Request
import com.ralveza.extractor.downloader.Response
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/** Runs the extractor's HTTP requests through OkHttp. */
class PipeDownloader(private val client: OkHttpClient) : Downloader() {
    override fun execute(request: Request): Response {
        val builder = okhttp3.Request.Builder().url(request.url())
            .method(request.httpMethod(), request.dataToSend()?.toRequestBody())
        request.headers().forEach { (name, values) -> values.forEach { builder.addHeader(name, it) } }
        client.newCall(builder.build()).execute().use {
            return Response(it.code, it.message, it.headers.toMultimap(), it.body?.string() ?: "", it.request.url.toString())
        }
    }
}
