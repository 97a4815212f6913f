/*
 * Shows the signed-in member's paged order list, filtered by the "status" argument, and lets the
 * user open or cancel an order. The first page is requested exactly once by whichever of onResume
 * or onHiddenChanged(false) runs first, and again after a "login" event. memberOrder posts
 * memberid, status and page through OKHttpUtils and hands each response page to
 * KRecyclerView.finishLoadMore. KRecyclerView calls memberOrder back with a page string for its
 * two loaders and for autoRefresh. Tapping a row opens BookingDetailsActivity with request code
 * 555, and that result reloads the list; a successful cancelBook also reloads page "1".
 */
package com.quarato.mygh.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarato.mygh.MainActivity
import com.quarato.mygh.R
import com.quarato.mygh.base.EventBusFragment
import com.quarato.mygh.http.MemberOrder
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.krecyclerview.KRecyclerView
import com.quarato.mygh.login.EventSelectContent
import com.quarato.mygh.login.LoginActivity
import com.quarato.mygh.main.doctors.BookingDetailsActivity
import com.quarato.mygh.main.doctors.DoctorDetails
import com.quarato.mygh.room.SharedPreferencesUtils
import com.quarato.mygh.utils.ViewUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe

class MyRegisterFragment : EventBusFragment() {

    /**
     * Stays null until onViewCreated, which is why every use goes through ?. and network callbacks
     * that land before then are dropped.
     */
    @JvmField
    var kRecyclerView: KRecyclerView<MemberOrder>? = null

    /**
     * Overlay with id R.id.login that covers the list while no member phone is stored.
     */
    private var loginView: View? = null

    /**
     * Shared by onResume and onHiddenChanged so that only the first of them to run loads page "1".
     */
    private var isFirst = true
    /**
     * The orders loaded so far. Page "1" replaces it and later pages append to it; kRecyclerView gets
     * each page alone.
     */
    val data = ArrayList<MemberOrder>()

    /**
     * Reloads page "1" when an EventSelectContent with tag "login" is posted, so the list fills
     * without waiting for the next onResume.
     */
    @Subscribe
    fun onRefresh(event: EventSelectContent) {
        if ("login" == event.myTag) {
            memberOrder("1")
        }
    }

    /**
     * Handles fragments switched with hide/show, where onResume does not run again. Only the first
     * visible call loads data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isFirst) {
            isFirst = false
            memberOrder("1")
        }
    }

    private val requestFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun onResume() {
        super.onResume()


        // An empty stored phone is read as "not signed in". The overlay is updated on every
        // resume, so it hides once the user returns from LoginActivity.
        if (SharedPreferencesUtils.getMemberPhone(context).isEmpty()) {
            loginView?.visibility = View.VISIBLE
        } else {
            loginView?.visibility = View.GONE
        }

        loginView?.setOnClickListener { startActivity(Intent(context, LoginActivity::class.java)) }

        if (isFirst) {
            isFirst = false
            memberOrder("1")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_register, container, false)
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)


        // 555 is the request code used when a row is tapped, so any return from
        // BookingDetailsActivity, whatever its result code, reloads through memberOrder.
        if (requestCode == 555) {
            kRecyclerView?.autoRefresh { page ->
                memberOrder(page)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loginView = view.findViewById(R.id.login)

        // A missing argument or an unknown status gets the generic title. Inside MainActivity the
        // generic title is used no matter what the status is.
        val status = arguments?.getString("status")
        val title = if (status != null) {
            when (status) {
                "" -> "全部"
                "0" -> "未支付"
                "1" -> "已完成"
                "-1" -> "已取消"
                else -> "我的预约"
            }
        } else {
            "我的预约"
        }
        view.findViewById<TextView>(R.id.title).text = if (activity is MainActivity) "我的预约" else title
        ViewUtils.setHeight(context, view.findViewById(R.id.bar))

        kRecyclerView = view.findViewById(R.id.k_recycler_view)

        // Takes the holder factory and binder, the number 10, and two loaders. Both loaders simply
        // forward the page string to memberOrder.
        kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<MemberOrder> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val layoutInflater = LayoutInflater.from(context)
                val view: View = layoutInflater.inflate(R.layout.item_member_order, parent, false)
                return MyViewHolder(view)
            }

            override fun onBindMyViewHolder(
                position: Int,
                holder: RecyclerView.ViewHolder,
                t: MemberOrder?
            ) {
                // Holders are recycled, so every action view is hidden first and the status branch
                // below shows only what this order needs. Without this, buttons from a previously
                // bound row would stay visible.
                if (t != null) {
                    if (holder is MyViewHolder) {
                        holder.hospitalname.text = t.hospitalname
                        holder.address.text = t.address
                        holder.date.text = t.date+ t.timeslot
                        holder.patient.text = t.patientuser
                        holder.registFee.text = "￥" + t.price
                        holder.doctorName.text = t.doctors
                        holder.doctorPosition.text = t.position
                        // t.time is read as epoch seconds by formatTime. A null time leaves the
                        // text null.
                        holder.startTime.text = t.time?.let { formatTime(it) }
                        holder.department.text = t.department
                        holder.pay.visibility = View.GONE
                        holder.cancelRegist.visibility = View.GONE
                        holder.outOfDate.visibility = View.GONE
                        holder.bookAgain.visibility = View.GONE
                        holder.cancelBooking.visibility = View.GONE
                        holder.guide2.visibility = View.GONE

                        // Passes the order to the details screen through the shared
                        // DoctorDetails.orderCreate field rather than an Intent extra. The request
                        // code 555 triggers the reload in onActivityResult.
                        holder.itemView.setOnClickListener {
                            DoctorDetails.orderCreate=t
                            startActivityForResult(
                                Intent(
                                    context,
                                    BookingDetailsActivity::class.java
                                ), 555
                            )
                        }

                        // 已取消	-1
                        //未支付	0
                        //已完成	1
                        t.status?.let{status->
                            when(status){
                                "0"->{
                                    // Within status "0", paytype "0" counts as booked and can be
                                    // cancelled. Any other paytype shows as unpaid with the pay
                                    // view visible.
                                    if (t.paytype == "0") {
                                        holder.stateTv.text = "已预约"
                                        holder.stateTv.setTextColor(resources.getColor(R.color.main_color))

                                        holder.cancelBooking.visibility = View.VISIBLE
                                        holder.guide2.visibility = View.VISIBLE
                                        holder.cancelBooking.setOnClickListener {
                                            cancelBook(t.orderNo)
                                        }
                                    } else {
                                        holder.stateTv.text = "未支付"
                                        holder.stateTv.setTextColor(
                                            resources.getColor(R.color.out_of_date)
                                        )
                                        holder.pay.visibility = View.VISIBLE
                                        holder.guide2.visibility = View.VISIBLE
                                    }
                                }
                                "1"->{
                                    holder.stateTv.text = "已完成"
                                    holder.stateTv.setTextColor(
                                        resources.getColor(R.color.main_color)
                                    )
                                    holder.cancelBooking.visibility = View.VISIBLE
                                    holder.guide2.visibility = View.VISIBLE
                                    holder.cancelBooking.setOnClickListener {
                                        cancelBook(t.orderNo)
                                    }
                                }
                                "-1"->{
                                    holder.stateTv.text = "已取消"
                                    holder.stateTv.setTextColor(
                                        resources.getColor(R.color.text_gray_color)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }, 10, { page ->
            memberOrder(
                page
            )
        }, { page -> memberOrder(page) })
    }

    /**
     * Stores the status filter in the arguments. onViewCreated reads it for the title, and
     * memberOrder sends it as the "status" field, using "" when it is absent.
     */
    companion object {
        @JvmStatic
        fun newInstance(status: String) =
            MyRegisterFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
    }

    /**
     * Multiplies the seconds value by 1000 because Date takes milliseconds. The result is
     * formatted with the default locale and time zone. value.toLong() throws NumberFormatException
     * on non-numeric text.
     */
    fun formatTime(value: String): String {
        val instance = SimpleDateFormat("MM-dd HH:mm")
        return instance.format(Date(value.toLong() * 1000))
    }

    /**
     * 我的订单
     */
    internal fun memberOrder(page: String) {
        // Returns without a request or callback while signed out, so neither data nor the list
        // changes.
        if (SharedPreferencesUtils.getMemberPhone(context).isEmpty()) {
            return
        }
        // Each request carries the stored member id, this fragment's status filter and the page
        // string supplied by the caller.
        OKHttpUtils.post(
            false,
            "memberid" to SharedPreferencesUtils.getMemberId(requireContext()),
            "status" to (arguments?.getString("status") ?: ""),
            "page" to page
        ) { apic, request ->
            apic?.memberOrder(request)?.enqueue(object : MyCallback<MemberOrder>(
                MemberOrder::class.java
            ) {
                // A single-object response is wrapped in a list of zero or one item, so
                // finishLoadMore always receives a list.
                override fun onSuccess(t: MemberOrder?) {
                    // Page "1" starts over. For example, loading "1" and then "2" leaves data
                    // holding both pages, while finishLoadMore receives only the page just
                    // fetched.
                    if (page == "1") {
                        data.clear()
                    }
                    if (t != null) {
                        data.add(t)
                    }
                    kRecyclerView?.finishLoadMore(listOfNotNull(t))
                }

                override fun onSuccessArray(t: List<MemberOrder>?) {
                    if (page == "1") {
                        data.clear()
                    }
                    if (t != null) {
                        data.addAll(t)
                    }
                    kRecyclerView?.finishLoadMore(t)
                }

                // Only the message is shown. data and the list keep their previous contents.
                override fun onFailed(message: String?) {
                    showToast(message)
                }

            })
        }
    }

    /**
     * 取消预约
     */
    private fun cancelBook(orderNo: String?) {
        // The loading indicator is turned off in every callback below, whether the request
        // succeeds or fails.
        showLoading(true)
        OKHttpUtils.post(
            false,
            "orderNo" to orderNo,
            "memberid" to SharedPreferencesUtils.getMemberId(requireContext())

        ) { apic, request ->
            apic?.orderCancel(request)?.enqueue(object : MyCallback<String>(
                String::class.java
            ) {
                // The response body is ignored, so both success paths behave the same: reload page
                // "1", scroll to the top and confirm the cancellation.
                override fun onSuccess(t: String?) {
                    showLoading(false)
                    memberOrder("1")
                    kRecyclerView?.setPosition(0)
                    showToast("取消成功")
                }

                override fun onSuccessArray(t: List<String>?) {
                    showLoading(false)
                    memberOrder("1")
                    kRecyclerView?.setPosition(0)
                    showToast("取消成功")
                }

                // On failure the list is not reloaded, so the order keeps its old state on screen.
                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }

            })
        }
    }

    /**
     * Looks up every view of item_member_order once when the holder is created, so
     * onBindMyViewHolder only sets text and visibility.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val stateTv: TextView = itemView.findViewById(R.id.state_tv)         //预约状态
        val hospitalname: TextView = itemView.findViewById(R.id.hospital)       //医院名称
        val address: TextView = itemView.findViewById(R.id.address)       //医院地址
        val doctorName: TextView = itemView.findViewById(R.id.doctor_name)         //医生名称
        val doctorPosition: TextView = itemView.findViewById(R.id.doctor_position)       //医生职位
        val startTime: TextView = itemView.findViewById(R.id.start_time)     //开诊时间
        val department: TextView = itemView.findViewById(R.id.department)     //科室名称
        val registFee: TextView = itemView.findViewById(R.id.regist_fee)   //挂号费用
        val date: TextView = itemView.findViewById(R.id.date)      // 就诊日期
        val patient: TextView = itemView.findViewById(R.id.patient)   // 就诊人
        val pay: View = itemView.findViewById(R.id.pay)   // 立即支付
        val cancelRegist: View = itemView.findViewById(R.id.regist_canceled)   // 挂号取消
        val cancelBooking: View = itemView.findViewById(R.id.cancel_booking)   // 取消预约
        val bookAgain: View = itemView.findViewById(R.id.book_again)   // 再次预约
        val outOfDate: View = itemView.findViewById(R.id.out_of_date)   // 预约已过期
        val guide2: View = itemView.findViewById(R.id.guide2)   // 分隔线

    }
}
