package com.galrabex.android.navily.networking.tools

import com.galrabex.android.navily.networking.domain.ApiResponse
import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType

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

/**
 * Hands out a MyCallAdapter for service methods returning MyCall<ApiResponse<T>>; any other
 * return type is left to Retrofit's other factories.
 */
class MyCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != MyCall::class.java || returnType !is ParameterizedType) return null
        val apiResponseType = getParameterUpperBound(0, returnType)
        if (getRawType(apiResponseType) != ApiResponse::class.java || apiResponseType !is ParameterizedType) return null
        return MyCallAdapter<Any>(getParameterUpperBound(0, apiResponseType), retrofit.callbackExecutor())
    }
}

/**
 * Runs a Retrofit call and delivers its outcome as an ApiResponse: a failure becomes an
 * ApiResponse carrying the error instead of an exception.
 */
class MyCallImpl<T>(
    private val call: Call<T>,
    private val callbackExecutor: Executor?
) : MyCall<ApiResponse<T>> {

    override fun cancel() = call.cancel()

    override fun execute(): ApiResponse<T> =
        try {
            ApiResponse.create(call.execute())
        } catch (e: Throwable) {
            ApiResponse.create(e)
        }

    override fun enqueue(callback: MyCallback<ApiResponse<T>>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) =
                deliver(callback, ApiResponse.create(response))

            override fun onFailure(call: Call<T>, t: Throwable) =
                deliver(callback, ApiResponse.create(t))
        })
    }

    private fun deliver(callback: MyCallback<ApiResponse<T>>, response: ApiResponse<T>) {
        callbackExecutor?.execute { callback.onResult(response) } ?: callback.onResult(response)
    }

    override fun clone(): MyCall<ApiResponse<T>> = MyCallImpl(call.clone(), callbackExecutor)
}
