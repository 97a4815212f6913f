/*
 * Shows the booking result, drawn from the order in DoctorDetails.orderCreate and other
 * DoctorDetails fields that earlier screens filled. An EventSelectContent tagged "succeed" closes
 * it, and confirm opens BookingDetailsActivity with "isNeedDestroy" set. After the views are
 * filled, hospital details are requested by DoctorDetails.hospitalId. The location button is
 * enabled only when the hospital's position field holds two numeric parts.
 */
package com.quarato.mygh.main.doctors

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.quarato.mygh.R
import com.quarato.mygh.activity.MoreFragment
import com.quarato.mygh.base.EventBusActivity
import com.quarato.mygh.databinding.ActivityPaySuccessBinding
import com.quarato.mygh.http.HospitalContent
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.login.EventSelectContent
import org.greenrobot.eventbus.Subscribe
import java.util.regex.Pattern

class PaySuccessActivity : EventBusActivity() {

    var binding: ActivityPaySuccessBinding? = null

    /**
     * Only the "succeed" tag is acted on; events with any other tag are ignored.
     */
    @Subscribe
    fun event(event: EventSelectContent) {
        when (event.myTag) {
            "succeed" -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaySuccessBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)

        binding?.apply {

            back(toolbar)

            // If no order was stored, this whole block is skipped and the fields keep their layout
            // defaults.
            DoctorDetails.orderCreate?.apply {
                // A paytype of "0" shows the pay-at-hospital label, and any other value shows the
                // online label.
                payAmount.text = if (paytype == "0") "到院支付" else "线上支付"
                firstTv.text = orderNo
                nameTv.text = doctors
                patientTv.text = patientuser
                // Date and time slot are joined with no separator.
                forthTv.text = "${date}${timeslot}"
                thirdTv.text = position
                firstTv.text = hospitalname
                sixthTv.text = department
                seventhTv.text = price
                locationTv.text = "地址：${DoctorDetails.hospitalAddress}"
                // Any exception from setting up the image load is caught and ignored, so the rest
                // of the screen still shows.
                try {
                    Glide.with(this@PaySuccessActivity).load(OKHttpUtils.baseUrl + DoctorDetails.userimg)
                        .placeholder(R.mipmap.profile)
                        .circleCrop().into(profile)
                } catch (e: Exception) {
                }
            }
            confirm.setOnClickListener {
                startActivity(
                    Intent(this@PaySuccessActivity, BookingDetailsActivity::class.java).putExtra(
                        "isNeedDestroy",
                        true
                    )
                )
            }
        }
        hospitalContent()
    }

    /**
     * 获取医院详情
     */
    private fun hospitalContent() {
        OKHttpUtils.post(false, "id" to DoctorDetails.hospitalId) { apic, request ->
            apic?.hospitalContent(request)?.enqueue(object : MyCallback<HospitalContent>(HospitalContent::class.java) {
                override fun onSuccess(t: HospitalContent?) {
                    t?.apply {
                        binding?.apply {
                            // Position is comma separated; for example "116.40,39.90" splits into
                            // two numeric parts that are passed to MoreFragment, while "abc" or a
                            // single part leaves the button hidden.
                            val list = position?.split(",")
                            if (!list.isNullOrEmpty() && list.size > 1 && isNumeric(list[0]) && isNumeric(list[1])) {
                                locationBtn.visibility = View.VISIBLE
                                locationBtn.setOnClickListener {
                                    MoreFragment.newInstance("", DoctorDetails.hospitalAddress, list[0], list[1])
                                        .show(supportFragmentManager, "")
                                }
                            }
                        }
                    }
                }

                // Neither a list reply nor a failure changes the screen; the button stays as laid
                // out.
                override fun onSuccessArray(t: MutableList<HospitalContent>?) {
                }

                override fun onFailed(message: String?) {
                }
            })
        }
    }

    /**
     * Null or blank input is false; otherwise the whole string must be digits, then an optional
     * dot, then optional digits, then an optional d or D. For example "12.5" and "7d" pass, but
     * ".5" and "-3" fail.
     */
    fun isNumeric(str: String?): Boolean {
        if (str.isNullOrBlank()){
            return false
        }
        val pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}")
        val matcher = pattern.matcher(str)
        if (!matcher.matches()) {
            return false
        }
        return true
    }
}
