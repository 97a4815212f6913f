/*
 * Lists the member's doctors from the server in kRecyclerView, page by page, reusing the home
 * screen's doctor card layout for each row. The initial auto-refresh, a pull and a load-more all
 * call memberDoctors with the page they are given, and each answer goes back to kRecyclerView
 * through finishLoadMore. Each card opens DoctorInfoActivity for its doctor.
 */
package com.quarato.mygh.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityMyDoctorsBinding
import com.quarato.mygh.databinding.FragmentMainDoctorBinding
import com.quarato.mygh.http.MemberDoctors
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.room.SharedPreferencesUtils

/**
 * The doctors the member has booked, 10 a page, as doctor cards; a card opens the doctor.
 */
class MyDoctorsActivity : BaseActivity() {
    /**
     * Null until onCreate inflates it; the network callbacks reach the list through it.
     */
    private var binding: ActivityMyDoctorsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDoctorsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        back(binding?.toolbar)

        // The 10 is passed to KAdapter's init alongside the row factory and the pull and load-more
        // handlers.
        binding?.kRecyclerView?.init(
            object : KAdapter.OnCreateViewHolder<MemberDoctors> {
                override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    val row = FragmentMainDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // The card binding is kept in the item view's tag, so onBindMyViewHolder can
                    // reach its views without a ViewHolder subclass.
                    return object : RecyclerView.ViewHolder(row.root) {}.also { it.itemView.tag = row }
                }

                override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: MemberDoctors?) {
                    // A holder whose tag is not a card binding, or a null item, is left unbound.
                    val row = holder.itemView.tag as? FragmentMainDoctorBinding ?: return
                    if (t == null) return
                    row.apply {
                        // Only the card's head and the department: the member's doctors carry no
                        // ratings, prices or tags.
                        (titleHpl.parent as View).visibility = View.GONE
                        recyclerView.visibility = View.GONE
                        goodAtLayout.visibility = View.GONE
                        Glide.with(this@MyDoctorsActivity)
                            .load(OKHttpUtils.baseUrl + t.userimg)
                            .placeholder(R.mipmap.profile)
                            .circleCrop()
                            .into(profile)
                        name1.text = t.user
                        nameTitleTv.text = t.job
                        duties.text = t.position
                        hospital.text = t.hospital
                        // A null department still shows the "科室：" label, followed by nothing.
                        content1.text = "科室：${t.department ?: ""}"
                        // The doctor's id is passed under the "doctorsid" extra that
                        // DoctorInfoActivity is opened with.
                        root.setOnClickListener {
                            startActivity(
                                Intent(this@MyDoctorsActivity, DoctorInfoActivity::class.java)
                                    .putExtra("doctorsid", t.id)
                            )
                        }
                    }
                }
            },
            10,
            doPull = { page -> memberDoctors(page) },
            doMore = { page -> memberDoctors(page) }
        )
        // Loads the first page as soon as the screen opens, without waiting for a pull.
        binding?.kRecyclerView?.autoRefresh { page -> memberDoctors(page) }
    }

    /**
     * Posts the stored member id and the page as form fields and hands the result or the failure
     * to kRecyclerView.
     */
    private fun memberDoctors(page: String) {
        OKHttpUtils.post(
            false,
            "memberid" to SharedPreferencesUtils.getMemberId(this),
            "page" to page
        ) { apic, request ->
            apic?.memberDoctors(request)?.enqueue(object : MyCallback<MemberDoctors>(MemberDoctors::class.java) {
                override fun onSuccess(t: MemberDoctors?) {
                    // A single object is wrapped in a one-item list, so finishLoadMore gets a list
                    // either way; a null result is passed on as null.
                    binding?.kRecyclerView?.finishLoadMore(if (t == null) null else arrayListOf(t))
                }

                override fun onSuccessArray(t: MutableList<MemberDoctors>?) {
                    binding?.kRecyclerView?.finishLoadMore(t)
                }

                override fun onFailed(message: String?) {
                    // The list's loading state is ended before the server's or network message is
                    // toasted.
                    binding?.kRecyclerView?.finishLoadMore(false)
                    showToast(message)
                }
            })
        }
    }
}
