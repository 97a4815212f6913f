/*
 * Hands doctor-search pages to whichever owner built it: the public constructors leave exactly one
 * of activity and fragment non-null, so of the two safe calls in onSuccessArray only the owner's
 * runs.
 */
package com.quarato.mygh.main.search

import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.SearchDoctors

/**
 * 搜索问诊医生
 * Only array results reach the list; single-object and failed responses are ignored.
 */
class SearchHospitalCallback private constructor(
    private val activity: DiseaseDetailActivity?,
    private val fragment: SearchDoctorFragment?,
    c: Class<SearchDoctors>
) : MyCallback<SearchDoctors>(c) {

    constructor(activity: DiseaseDetailActivity, c: Class<SearchDoctors>) : this(activity, null, c)

    constructor(fragment: SearchDoctorFragment, c: Class<SearchDoctors>) : this(null, fragment, c)

    override fun onSuccess(t: SearchDoctors?) {}

    override fun onSuccessArray(t: List<SearchDoctors>?) {
        // A null list is forwarded to finishLoadMore as is.
        activity?.binding?.kRecyclerView?.finishLoadMore(t)
        fragment?.kRecyclerView?.finishLoadMore(t)
    }

    override fun onFailed(message: String?) {
    }
}
