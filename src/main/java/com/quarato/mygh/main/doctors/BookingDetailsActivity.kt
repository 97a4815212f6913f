/*
 * Shows the booking held in DoctorDetails.orderCreate and offers cancel or pay depending on its
 * status and pay type. show fills the views from that shared order. After a cancel, orderCreate is
 * replaced with a copy marked "-1" and show runs again, so any screen that reads DoctorDetails
 * afterwards also sees the cancelled order. Pay opens PayActivity, and an isNeedDestroy extra
 * posts a "succeed" event when the screen opens.
 */
package com.quarato.mygh.main.doctors

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityBookingDetailsBinding
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.login.EventSelectContent
import com.quarato.mygh.room.SharedPreferencesUtils
import org.greenrobot.eventbus.EventBus

/**
 * 预约详情：显示 DoctorDetails.orderCreate，可取消预约或去支付。
 */
class BookingDetailsActivity : BaseActivity() {

    private var binding: ActivityBookingDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.apply {
            back(toolbar)
            // Puts the order number before the hint text from the layout; a null order or order
            // number gives an empty number.
            hint.text = "订单号：${DoctorDetails.orderCreate?.orderNo ?: ""}\n${hint.text}"
            cancelBook.setOnClickListener { cancelBook() }
            pay.setOnClickListener {
                startActivity(Intent(this@BookingDetailsActivity, PayActivity::class.java))
            }
        }
        show()
        // Opened from the success screen: the confirmation and success screens close.
        if (intent.getBooleanExtra("isNeedDestroy", false)) {
            EventBus.getDefault().post(EventSelectContent("succeed", ""))
        }
    }

    private fun show() {
        // With no order, the views keep their layout defaults.
        val order = DoctorDetails.orderCreate ?: return
        binding?.apply {
            firstTv.text = order.patientuser
            secondTv.text = order.hospitalname
            thirdTv.text = "${order.doctors ?: ""}  ${order.position ?: ""}"
            forthTv.text = order.address
            fifthTv.text = "${order.date ?: ""}${order.timeslot ?: ""}"
            sixthTv.text = order.department
            seventhTv.text = "￥${order.price ?: ""}"
            seventhSecondTv.text = if (order.paytype == "0") "到院支付" else "线上支付"
            // Both buttons start hidden, so a status other than "0", "1" or "-1" shows neither and
            // leaves statusTv as laid out.
            cancelBook.visibility = View.GONE
            pay.visibility = View.GONE
            // Status as in MyRegisterFragment: "0" booked (paytype "0") or unpaid, "1" done, "-1" cancelled.
            when (order.status) {
                "0" -> if (order.paytype == "0") {
                    statusTv.text = "已预约"
                    statusTv.setTextColor(resources.getColor(R.color.main_color))
                    cancelBook.visibility = View.VISIBLE
                } else {
                    statusTv.text = "未支付"
                    statusTv.setTextColor(resources.getColor(R.color.out_of_date))
                    pay.visibility = View.VISIBLE
                }
                "1" -> {
                    statusTv.text = "已完成"
                    statusTv.setTextColor(resources.getColor(R.color.main_color))
                    cancelBook.visibility = View.VISIBLE
                }
                "-1" -> {
                    statusTv.text = "已取消"
                    statusTv.setTextColor(resources.getColor(R.color.text_gray_color))
                }
            }
        }
    }

    /**
     * 取消预约
     */
    private fun cancelBook() {
        // The order is read once, so the copy made on success is built from this snapshot.
        val order = DoctorDetails.orderCreate ?: return
        showLoading(true)
        // Sends the order number and the stored member id; a null orderNo is sent as an empty
        // string.
        OKHttpUtils.post(
            false,
            "orderNo" to order.orderNo,
            "memberid" to SharedPreferencesUtils.getMemberId(this)
        ) { apic, request ->
            apic?.orderCancel(request)?.enqueue(object : MyCallback<String>(String::class.java) {
                override fun onSuccess(t: String?) {
                    showLoading(false)
                    // The order is copied with status "-1" instead of being reloaded, and show
                    // then hides both buttons.
                    DoctorDetails.orderCreate = order.copy(status = "-1")
                    show()
                    showToast("取消成功")
                }

                // An array answer is also treated as a successful cancel.
                override fun onSuccessArray(t: List<String>?) {
                    onSuccess(null)
                }

                // On failure, the order and the views stay as they were.
                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }
            })
        }
    }
}
