/*
 * Keeps one process-wide list of department names and hands it to callers through a callback,
 * fetching it with a diseaseDepartment post only while the list is empty.
 */
package com.quarato.mygh.main

import com.quarato.mygh.http.DiseaseDepartment
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils

object RegistDocUtils {
    /**
     * This shared mutable list is passed by reference, so callers holding it see any later refill.
     */
    val titles = arrayListOf<String>()

    // Returns cached department names, loading them once from the server
    fun getTitles(result: (ArrayList<String>) -> Unit) {
        if (titles.isNotEmpty()) {
            result(titles)
            return
        }
        OKHttpUtils.post(false) { apiClass, request ->
            apiClass?.diseaseDepartment(request)?.enqueue(object :
                MyCallback<DiseaseDepartment>(DiseaseDepartment::class.java) {
                override fun onSuccess(t: DiseaseDepartment?) {
                }

                override fun onSuccessArray(t: MutableList<DiseaseDepartment>?) {
                    t?.let {
                        // Clearing before refilling stops a repeated load from duplicating names;
                        // entries with a null name are skipped, and on failure result is never
                        // called.
                        titles.clear()
                        it.forEach {
                            (it as DiseaseDepartment?)?.name?.let {
                                titles.add(it)
                            }
                        }
                        result(titles)
                    }


                }

                override fun onFailed(message: String) {
                }
            })
        }
    }
}
