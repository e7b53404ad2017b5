/*
 * Routes Glide's URL image loads through an OkHttp client whose interceptor turns redirect status
 * codes into failures. registerComponents builds the client, adds the interceptor and swaps in the
 * loader. When the interceptor sees a 300, 301, 302, 303, 307 or 308 response, it closes it and
 * throws, so the image load fails instead of being handed the redirect body. Manifest parsing is
 * turned off, so Glide does not look for modules declared in the manifest.
 */
package com.evtedor.livescores.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.IOException
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class CustomGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(RedirectInterceptor())
        // replace swaps out the registered GlideUrl-to-InputStream loaders, so every GlideUrl load
        // goes through this client and its interceptor.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(builder.build()))
    }

    override fun isManifestParsingEnabled() = false

    internal inner class RedirectInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The interceptor only checks the status after the request has completed.
            val response = chain.proceed(chain.request())
            val code = response.code
            // Redirect responses are not passed on; they end in an exception.
            if (code == HTTP_MULT_CHOICE ||
                    code == HTTP_MOVED_PERM ||
                    code == HTTP_MOVED_TEMP ||
                    code == HTTP_SEE_OTHER ||
                    code == HTTP_TEMP_REDIRECT ||
                    code == HTTP_PERM_REDIRECT) {
                Response.Builder()
                // The body is closed before the throw so the connection is released. Glide sees
                // the IOException as a failed load.
                response.close()
                throw IOException("request == null".toString())
            }
            return response
        }
    }

    /**
     * These are the standard HTTP redirect status codes that the interceptor checks for.
     */
    companion object {
        private const val HTTP_MULT_CHOICE = 300
        private const val HTTP_MOVED_PERM = 301
        private const val HTTP_MOVED_TEMP = 302
        private const val HTTP_TEMP_REDIRECT = 307
        private const val HTTP_PERM_REDIRECT = 308
        private const val HTTP_SEE_OTHER = 303
    }

}
