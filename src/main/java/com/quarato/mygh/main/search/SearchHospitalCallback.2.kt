package com.quarato.mygh.main.search

import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.SearchDoctors

/**
 * 搜索问诊医生
 */
class SearchHospitalCallback(
    private val fragment: SearchDoctorFragment,
    c: Class<SearchDoctors>
) :
    MyCallback<SearchDoctors>(c) {
    override fun onSuccess(t: SearchDoctors?) {

    }

    /**
     * Each list response is passed to finishLoadMore as is, null included.
     */
    override fun onSuccessArray(t: List<SearchDoctors>?) {
        fragment.kRecyclerView?.finishLoadMore(t)
    }

    override fun onFailed(message: String?) {


    }
}
