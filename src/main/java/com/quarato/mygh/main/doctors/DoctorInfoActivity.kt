/*
 * Shows one doctor's profile, using the id passed in the "doctorsid" extra both to set up the
 * shared DoctorsInfoModel and to request the details from the server. In onCreate the model is
 * initialised before the work view is handed to it, and the request is sent last. A successful
 * reply fills the views, copies name, image, job and department into DoctorDetails for later
 * screens, and then passes the specialty and profile text to the model. onDestroy releases the
 * model and clears the binding, and every callback goes through binding?, so a reply that arrives
 * after teardown skips all drawing.
 */
package com.quarato.mygh.main.doctors

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityDoctorInfoBinding
import com.quarato.mygh.http.DoctorContent
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.utils.StringUtils

class DoctorInfoActivity : BaseActivity(){

    /**
     * Set in onCreate and nulled in onDestroy; reading it through ?. is what lets late network
     * callbacks do nothing.
     */
    var binding: ActivityDoctorInfoBinding? = null
    /**
     * Filled from the intent in onCreate, or "" when the extra is absent; it is sent as the "id"
     * field of the request.
     */
    private var docId = ""
    private var hospitalId = ""
    private var hospitalAddress = ""

    /**
     * Release the shared model before the base teardown so it keeps no state tied to this screen
     * once it is gone. The binding goes too, so a reply that comes later draws nothing.
     */
    override fun onDestroy() {
        DoctorsInfoModel.release()
        binding = null
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(false)
        docId = intent.getStringExtra("doctorsid") ?: ""
        // Model setup comes first, because setDoctorsWorkView below and setAdept and setDocDetails
        // in the reply all act on the model initialised here.
        DoctorsInfoModel.init(this,docId)
        binding?.apply {
            back(toolbar)
            contentHint.text = "1、医事服务费和收费标准与医院现场挂号相同，本平台不额外收取任何费用。\n" +
                    "2、请您持有效证件（身份证/就诊卡/医保卡等）实名就医，提前30分钟到医院完成取号，不能按时就诊请提前一天网上自行取消。\n" +
                    "3、因专家号源紧缺，国家提倡专家多点执业，本平台提供尽量多的专家号源，您可自行选择就诊机构。\n" +
                    "4、特殊原因可能会有医生临时停诊，本平台获悉后会第一时间通知您，请您谅解。"
            DoctorsInfoModel.setDoctorsWorkView(content)
        }
        doctorsContent()
    }


    /**
     * 获取专家详情
     */
    private fun doctorsContent() {
        // The loading state shown here is hidden again in each of the three callback branches.
        showLoading(true)
        OKHttpUtils.post(false,  "id" to docId) { apic, request ->
            apic?.doctorsContent(request)?.enqueue(object : MyCallback<DoctorContent>(DoctorContent::class.java) {
                override fun onSuccess(t: DoctorContent?) {
                    showLoading(false)
                    t?.apply {
                        // Null fields become "", so screens reading DoctorDetails later, such as
                        // PaySuccessActivity with userimg, never see null.
                        DoctorDetails.department = t.user_department ?: ""
                        DoctorDetails.userimg = t.userimg ?: ""
                        DoctorDetails.doctorJob = t.position ?: ""
                        DoctorDetails.doctorName = t.user ?: ""

                        binding?.apply {
                            name.text = t.user
                            // The image path from the server is relative and is joined to baseUrl;
                            // the profile placeholder shows while it loads.
                            Glide.with(this@DoctorInfoActivity).load(OKHttpUtils.baseUrl + t.userimg)
                                .placeholder(R.mipmap.profile)
                                .circleCrop().into(profile)
                            job.text = t.position
                            hospital.text = t.hospital
                            departmentTv.text = t.user_department
                            // Blank or "0" counts are shown as "---"; for example "0" gives "---"
                            // and "12" gives "12".
                            orderNum.text = if (t.ordernum.isNullOrBlank() || t.ordernum == "0") "---" else t.ordernum
                            hpsNum.text =
                                if (t.evaluatehnum.isNullOrBlank() || t.evaluatehnum == "0") "---" else t.evaluatehnum
                            // A missing rating, including the literal text "null", or a "0" rating
                            // shows "100%"; "95" shows "95%".
                            if (t.hpnum.isNullOrBlank() || t.hpnum == "null" || t.hpnum == "0") {
                                hpNum.text = "100%"
                            } else {
                                hpNum.text = "${t.hpnum}%"
                            }
                            val text = t.adept ?: ""
                            content1.text = text

                            // Width is only known after layout, so the check runs in a global
                            // layout listener; the inner width times three is used as a budget for
                            // three lines. For example, width 300 with padding 20 on each side
                            // gives 260 × 3 = 780 px, and if the ellipsized text is shorter than
                            // the original, the toggle is shown.
                            content1.viewTreeObserver.addOnGlobalLayoutListener {
                                val paddingLeft = content1.paddingLeft
                                val paddingRight = content1.paddingRight
                                val p = content1.paint
                                val width = (content1.width - paddingLeft - paddingRight) * 3
                                val endText = TextUtils.ellipsize(text, p, width.toFloat(), TextUtils.TruncateAt.END)
                                if (endText.length < text.length) {
                                    ysscAll.visibility = View.VISIBLE
                                } else {
                                    ysscAll.visibility = View.GONE
                                }
                            }

                            // The flag is captured by the click listener, and each tap flips
                            // between three lines and unlimited lines while swapping the button
                            // label.
                            var isExpandDescripe = false
                            ysscAll.setOnClickListener {
                                if (isExpandDescripe) {
                                    isExpandDescripe = false
                                    content1.maxLines = 3
                                    ysscAll.text = "展开更多"
                                } else {
                                    isExpandDescripe = true
                                    content1.maxLines = Int.MAX_VALUE
                                    ysscAll.text = "收起"
                                }
                            }

                            // Non-blank profile content is treated as HTML and converted by
                            // StringUtils.getHtml; blank content clears the view.
                            if(t.content.isNullOrBlank()){
                                content2.text  = ""
                            }else{
                                content2.text  = StringUtils.getHtml(t.content)
                            }
                            var isExpandProfile = false
                            // Same three-line toggle as the specialty text, but this button's
                            // visibility is left as laid out.
                            grjjAll.setOnClickListener {
                                if (isExpandProfile) {
                                    isExpandProfile = false
                                    content2.maxLines = 3
                                    grjjAll.text = "展开更多"
                                } else {
                                    isExpandProfile = true
                                    content2.maxLines = Int.MAX_VALUE
                                    grjjAll.text = "收起"
                                }
                            }

                            if(binding != null){
                                DoctorsInfoModel.setAdept(t.adept ?: "")
                                DoctorsInfoModel.setDocDetails(t.content ?: "")
                            }
                        }

                    }
                }

                // A list-shaped reply is not used; it only ends the loading state.
                override fun onSuccessArray(t: MutableList<DoctorContent>?) {
                    showLoading(false)
                }

                // On failure the server or network message is shown as a toast.
                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }
            })
        }
    }
}
