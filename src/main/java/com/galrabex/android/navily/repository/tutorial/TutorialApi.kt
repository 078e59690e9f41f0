/*
 * Declares the Retrofit endpoints for tutorials, intro slides, a single tutorial's slides and
 * premium video links. The first three return Calls that the caller must execute, with type
 * defaulting to "android". The suspend premium call needs an explicit type.
 */
package com.galrabex.android.navily.repository.tutorial

import com.galrabex.android.navily.model.tutorial.Tutorial

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TutorialApi {

    @GET("tutorials")
    fun getTutorials(@Query("type") type: String = "android"): Call<List<Tutorial>>

    @GET("tutorials/intro")
    fun getTutorialIntroSlides(@Query("type") type: String = "android"): Call<List<Tutorial.Slide>>

    @GET("tutorials/{id}")
    fun getTutorialSlides(@Path("id") id: Int): Call<List<Tutorial.Slide>>

    @GET("tutorials/premium-videos")
    suspend fun getPremiumAdvantageUrl(@Query("type") type: String): Map<String, String>
}
