/*
 * A Retrofit interface for the server's form-POST endpoints. Each method only names a path and
 * none of them decodes anything, so every reply comes back as the raw ResponseBody. A MyCallback,
 * given the model class the caller expects, then unpacks it. The return types are nullable, which
 * is why callers chain ?.enqueue. A new endpoint takes one more method in the same shape, plus a
 * caller that passes its field map.
 */
package com.quarato.mygh.http

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * One method per server call: the form fields go to POST <baseUrl>/<method>.
 */
interface APIClass {
    @FormUrlEncoded @POST("adver")
    fun adver(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("articleBanner")
    fun articleBanner(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("articleDisease")
    fun articleDisease(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("articleIndex")
    fun articleIndex(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("department")
    fun department(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("departmentDoctors")
    fun departmentDoctors(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("diseaseContent")
    fun diseaseContent(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("diseaseDepartment")
    fun diseaseDepartment(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("diseaseSearch")
    fun diseaseSearch(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("doctorSearch")
    fun doctorSearch(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("doctors")
    fun doctors(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("doctorsContent")
    fun doctorsContent(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("doctorsHospital")
    fun doctorsHospital(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("doctorsWork")
    fun doctorsWork(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("homeNotice")
    fun homeNotice(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("hospital")
    fun hospital(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("hospitalContent")
    fun hospitalContent(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("hospitalDepartment")
    fun hospitalDepartment(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("hospitalDoctors")
    fun hospitalDoctors(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("hospitalInfo")
    fun hospitalInfo(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("hospitalRelevant")
    fun hospitalRelevant(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("hospitalSearch")
    fun hospitalSearch(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("login")
    fun login(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("memberDoctors")
    fun memberDoctors(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("memberOrder")
    fun memberOrder(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("orderCancel")
    fun orderCancel(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("orderConfirm")
    fun orderConfirm(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("orderCreate")
    fun orderCreate(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("patient")
    fun patient(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("searchDisease")
    fun searchDisease(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("searchDoctors")
    fun searchDoctors(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("searchHospital")
    fun searchHospital(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("searchTags")
    fun searchTags(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("sendMsg")
    fun sendMsg(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("province")
    fun province(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("diseaseIndex")
    fun diseaseIndex(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("addPatient")
    fun addPatient(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("editPatient")
    fun editPatient(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?

    @FormUrlEncoded @POST("unsubscribe")
    fun unsubscribe(@FieldMap map: HashMap<String, Any>): Call<ResponseBody>?
}
