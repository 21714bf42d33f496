/*
 * Starts a Retrofit builder at a base URL, which Retrofit requires to end in a slash.
 */
package com.lansadex.lib_net.client

import retrofit2.Retrofit

object RetrofitClient {
    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl)
}
