/*
 * Shows an appointment confirmation screen, lets the user choose a patient and then places the
 * order. onCreate first fills the text fields from the static DoctorDetails values, then calls
 * orderConfirm with the intent's "date" and "workid"; a successful reply overwrites most fields
 * and sets requestdate. The patient comes back from ChoosePatientActivity through onActivityResult
 * and is kept in selectedName, patientid and memberphone. The confirm button sends all of these
 * through orderCreate, which stores the reply in DoctorDetails.orderCreate and opens
 * PaySuccessActivity. An EventSelectContent event tagged "succeed" closes the screen.
 */
package com.quarato.mygh.main.doctors

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.quarato.mygh.R
import com.quarato.mygh.activity.MoreFragment
import com.quarato.mygh.base.EventBusActivity
import com.quarato.mygh.databinding.ActivityCheckMsgBinding
import com.quarato.mygh.http.MemberOrder
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.OrderConfirm
import com.quarato.mygh.login.EventSelectContent
import com.quarato.mygh.login.LoginActivity
import com.quarato.mygh.room.SharedPreferencesUtils
import com.quarato.mygh.widget.GlideCircleTransform
import org.greenrobot.eventbus.Subscribe
import java.util.regex.Matcher
import java.util.regex.Pattern

class CheckMsgActivity:EventBusActivity() {

    /**
     * Assigned in onCreate; every later access goes through safe calls.
     */
    var binding:ActivityCheckMsgBinding?=null

    /**
     * Sent back to ChoosePatientActivity as the "name" extra so the chooser gets the current
     * choice.
     */
    private var selectedName=""

    /**
     * Stays empty until an orderConfirm reply arrives; orderCreate sends whatever it holds when
     * the button is tapped.
     */
    var requestdate=""

    private var memberphone=""

    /**
     * Empty means no patient is chosen; the confirm button checks this before it calls
     * orderCreate.
     */
    private var patientid=""

    /**
     * Events with any other tag are ignored.
     */
    @Subscribe
    fun event(event:EventSelectContent){
        if (event.myTag == "succeed") {
            finish()
        }
    }

    /**
     * The regex must match the whole string, for example "116.4" and "12." pass, but "-73.9" and
     * ".5" do not, and null or blank input returns false before any match.
     */
    fun isNumeric(str: String?): Boolean {
        if (str.isNullOrBlank()) return false
        val pattern: Pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}") // 非负整数或小数，可带 d/D 后缀

        val m: Matcher = pattern.matcher(str)

        return m.matches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityCheckMsgBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.apply {
            back(toolbar)
            firstTv.text= DoctorDetails.hospitalName
            secondTv.text= DoctorDetails.doctorName
            thirdTv.text= DoctorDetails.doctorJob
            forthTv.text= DoctorDetails.hospitalAddress
            fifthTv.text= DoctorDetails.date
            sixthTv.text= DoctorDetails.department
            seventhTv.text= DoctorDetails.pay
            Glide.with(this@CheckMsgActivity)
                .load(OKHttpUtils.baseUrl + DoctorDetails.userimg)
                .placeholder(R.mipmap.profile)
                .transform(GlideCircleTransform())
                .into(profile)
            // Only the first two comma parts are used, for example "116.4,39.9" shows the button
            // with those two strings. Further parts are ignored, and a negative coordinate leaves
            // the button hidden.
            val list=DoctorDetails.position.split(",")
            if (list.size>1&&isNumeric(list[0])&&isNumeric(list[1])){
                locationBtn.visibility=View.VISIBLE
                locationBtn.setOnClickListener {
                    MoreFragment.newInstance(
                        "",
                        DoctorDetails.hospitalName,
                        list[0],
                        list[1]
                    )
                        .show(
                            supportFragmentManager,
                            ""
                        )
                }
            }

            addBtn.setOnClickListener {
                // A user who is not logged in goes to LoginActivity and the chooser is not opened.
                if (!SharedPreferencesUtils.isLogin(this@CheckMsgActivity)){
                    startActivity(Intent(this@CheckMsgActivity,LoginActivity::class.java))
                    return@setOnClickListener
                }
                // Request code 555 has to match the check in onActivityResult.
                startActivityForResult(Intent(this@CheckMsgActivity,ChoosePatientActivity::class.java)
                    .putExtra("name",selectedName)
                    ,555)
            }


            confirmButton.setOnClickListener {
                if (!SharedPreferencesUtils.isLogin(this@CheckMsgActivity)){
                    startActivity(Intent(this@CheckMsgActivity,LoginActivity::class.java))
                    return@setOnClickListener
                }
                // This runs only after the login check, so a logged-out user sees the login
                // screen, not this toast.
                if (patientid.isEmpty()){
                    showToast("请选择就诊人")
                    return@setOnClickListener
                }
                orderCreate()
            }
        }
        // The extras are passed as they are, even when null.
        orderConfirm(intent?.getStringExtra("date"),intent?.getStringExtra("workid"))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a chosen patient (RESULT_OK) replaces the current one; backing out keeps it.
        if (requestCode==555&&resultCode==RESULT_OK){
            // A missing name falls back to the prompt text, and a missing patientid resets to
            // empty, so confirm then asks for a patient again.
            selectedName= data?.getStringExtra("name")?:"请选择就诊人"
            patientid=data?.getStringExtra("patientid")?:""
            memberphone=data?.getStringExtra("memberphone")?:""
            binding?.addTv?.text=selectedName
        }
    }


    private fun orderCreate(){
        showLoading(true)
        // "source" and "shopsource" are fixed values, and workid is read again from the intent
        // instead of being stored in a field.
        OKHttpUtils.post(
            false,
            "date" to requestdate,
            "source" to "29",
            "patientid" to patientid,
            "workid" to intent?.getStringExtra("workid"),
            "memberphone" to memberphone,
            "memberid" to SharedPreferencesUtils.getMemberId(this),
            "shopsource" to "9"
        ){ apic, request ->
            apic?.orderCreate(request)?.enqueue(object : MyCallback<MemberOrder>(
                MemberOrder::class.java){
                override fun onSuccess(t: MemberOrder?) {
                    showLoading(false)
                    // The reply is handed to the next screen through shared static state. This
                    // activity stays open.
                    DoctorDetails.orderCreate=t
                    startActivity(Intent(this@CheckMsgActivity,PaySuccessActivity::class.java))
                }

                // A list reply only hides the loader, and no screen is opened.
                override fun onSuccessArray(t: List<MemberOrder>?) {
                    showLoading(false)
                }

                override fun onFailed(msg: String) {
                    showLoading(false)
                    showToast(msg)
                }

            })
        }
    }


    private fun orderConfirm(date:String?,workId:String?){
        showLoading(true)
        OKHttpUtils.post(
            false,
            "date" to date,
            "workid" to workId,
            "memberid" to SharedPreferencesUtils.getMemberId(this)
        ){ apic, request ->
            apic?.orderConfirm(request)?.enqueue(object : MyCallback<OrderConfirm>(
                OrderConfirm::class.java){
                override fun onSuccess(t: OrderConfirm?) {
                    showLoading(false)
                    // On a null reply the values from DoctorDetails stay, and sixthTv (department)
                    // is never overwritten here.
                    t?.also { orderConfirm ->
                        binding?.apply {
                            firstTv.text=orderConfirm.hospital
                            secondTv.text=orderConfirm.doctors
                            thirdTv.text=orderConfirm.position
                            forthTv.text=orderConfirm.address
                            // Date and timeslot are joined with no separator.
                            fifthTv.text=orderConfirm.date+orderConfirm.timeslot
                            seventhTv.text=orderConfirm.price
                        }
                        requestdate=orderConfirm.date?:""
                        val list=orderConfirm.hospitalposition?.split(",")
                        // Same coordinate rule as in onCreate; a valid pair replaces the earlier
                        // listener, while an invalid one leaves any button already set up from
                        // DoctorDetails.
                        if (list!=null&&list.size>1&& isNumeric(list[0]) && isNumeric(list[1])){
                            binding?.apply {
                                locationBtn.visibility=View.VISIBLE
                                locationBtn.setOnClickListener {
                                    MoreFragment.newInstance(
                                        "",
                                        orderConfirm.hospital?:"",
                                        list[0],
                                        list[1]
                                    )
                                        .show(
                                            supportFragmentManager,
                                            ""
                                        )
                                }
                            }
                        }
                    }
                }

                // Only hides the loader, so the fields keep their DoctorDetails values.
                override fun onSuccessArray(t: List<OrderConfirm>?) {
                    showLoading(false)
                }

                // The fields keep their DoctorDetails values and requestdate stays empty.
                override fun onFailed(msg: String) {
                    showLoading(false)
                    showToast(msg)
                }

            })
        }

    }



}
