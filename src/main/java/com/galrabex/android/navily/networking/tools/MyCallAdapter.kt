package com.galrabex.android.navily.networking.tools

import com.galrabex.android.navily.networking.domain.ApiResponse
import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter

/*
 * Adapts Retrofit calls into MyCall instances delivering an ApiResponse
*/
@Suppress("unused")
class MyCallAdapter<T>(
    private val responseType: Type,
    private val callbackExecutor: Executor?
) : CallAdapter<T, MyCall<ApiResponse<T>>> {

    /**
     * This is the body type Retrofit converts, not the ApiResponse wrapper.
     */
    override fun responseType(): Type {
        return responseType
    }

    /**
     * Each Retrofit call gets its own MyCallImpl, and the executor may be null.
     */
    override fun adapt(call: Call<T>): MyCall<ApiResponse<T>> {
        return MyCallImpl(call, callbackExecutor)
    }
}
