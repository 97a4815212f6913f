/*
 * Phone-and-code login screen: the user ticks the agreement, requests an SMS code, then submits
 * the phone and code. Both requests go through OKHttpUtils.post, which hands back an API object
 * and a request used to build and enqueue the call, and each callback hides the loading indicator
 * shown before it. A successful code request starts a 60-second countdown on the SMS button. A
 * successful login saves the member id and phone, posts a login EventSelectContent on EventBus and
 * closes the screen. The agreement links open WebActivity with a url extra.
 */
package com.quarato.mygh.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.WebActivity
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityLoginBinding
import com.quarato.mygh.http.LoginCode
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.room.SharedPreferencesUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity() {

    private var binding: ActivityLoginBinding? = null
    /**
     * Gate for the confirm button; only onClickAgreement changes it.
     */
    private var isAgree = false
    internal var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.also { view ->

            back(view.toolbar)

            // The privacy agreement page, which WebActivity loads from the url extra.
            view.loginAgreementBtn3.setOnClickListener {
                startActivity(Intent(this, WebActivity::class.java)
                    .putExtra("url","http://api.example/App/agreement/privacy/")
                )
            }

            view.loginServer.setOnClickListener {
                startActivity(
                    Intent(this, WebActivity::class.java)
                        .putExtra("url", resources.getString(R.string.server))
                )
            }
            view.loginAgreementBtn.setOnClickListener {
                onClickAgreement()
            }
            view.loginAgreementBtn2.setOnClickListener {
                onClickAgreement()
            }


            // The checks run in order: agreement, phone, code. The first one that fails shows a
            // toast, and no request is sent.
            view.confirmButton.setOnClickListener {

                if (isAgree.not()) {
                    showToast("请先同意协议")
                    return@setOnClickListener
                }

                if (view.telNo.text.toString().isBlank()) {
                    showToast("请输入手机号")
                    return@setOnClickListener
                }
                if (view.smsEt.text.toString().isBlank()) {
                    showToast("请输入验证码")
                    return@setOnClickListener
                }

                // Shown here and hidden in both onSuccess and onFailed of the enqueued call.
                showLoading(true)
                OKHttpUtils.post(
                    isNeedHeader = true,
                    values = arrayOf(
                        "phone" to view.telNo.text.toString(),
                        "code" to view.smsEt.text.toString()
                    )
                ) { apic, request ->

                    apic?.login(request)?.also { call ->
                        call.enqueue(object : MyCallback<LoginCode>(LoginCode::class.java) {
                            override fun onSuccessArray(t: MutableList<LoginCode>?) {}
                            override fun onSuccess(t: LoginCode?) {
                                showLoading(false)
                                // A missing memberid or phone is stored as an empty string rather
                                // than null.
                                SharedPreferencesUtils.login(
                                    this@LoginActivity,
                                    t?.memberid ?: "",
                                    t?.phone ?: ""
                                )
                                // Notifies EventBus subscribers with the login tag before this
                                // screen finishes.
                                EventBus.getDefault().post(EventSelectContent("login", ""))
                                finish()
                            }

                            override fun onFailed(message: String) {
                                showLoading(false)
                                showToast(message)
                            }
                        })
                    }
                }
            }
            // Only the phone is required to request a code; the agreement flag is not checked
            // here.
            view.smsBtn.setOnClickListener {

                if (view.telNo.text.toString().isBlank()) {
                    showToast("请输入手机号")
                    return@setOnClickListener
                }

                showLoading(true)
                OKHttpUtils.post(
                    isNeedHeader = true,
                    values = arrayOf(
                        "phone" to view.telNo.text.toString()
                    )
                ) { apic, request ->
                    apic?.sendMsg(request)?.also { call ->
                        call.enqueue(object : MyCallback<String>(String::class.java) {
                            override fun onSuccessArray(t: MutableList<String>?) {}
                            override fun onSuccess(t: String?) {
                                showLoading(false)
                                showToast("验证码获取成功")
                                // Starting the countdown disables the button, so no second code
                                // can be requested until it ends.
                                countDown(view.smsBtn){

                                }
                            }

                            override fun onFailed(message: String) {
                                showLoading(false)
                                disposable?.dispose()
                                showToast(message)
                            }
                        })
                    }
                }


            }
        }
    }

    /**
     * Each press flips isAgree and swaps the checkbox image, so two presses return it to unticked.
     */
    private fun onClickAgreement() {
        isAgree = if (isAgree.not()) {
            binding?.loginAgreementIv?.setImageResource(R.mipmap.select)
            true
        } else {
            binding?.loginAgreementIv?.setImageResource(R.mipmap.unchecke)
            false
        }
    }

    /**
     * Counts down from 60 on the given view. On subscribe the view is disabled and shows "60s".
     * Then interval emits 0 to 59 once per second, mapped to 60 down to 1, and each value is shown
     * with an s suffix. After the 60th tick the view is re-enabled, its text is reset and finished
     * is called; disposing early does the same through doOnDispose.
     */
    fun countDown(getSMS: TextView,finished:()->Unit) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .map { time -> 60 - time }
            .doOnSubscribe {
                getSMS.isEnabled = false
                getSMS.text = "60s"
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                getSMS.isEnabled = true
                getSMS.text = "重新获取验证码"
                finished.invoke()
            }
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription goes to addDisposable; whenever it is disposed, doOnDispose
                    // restores the button.
                    addDisposable(d)
                }

                override fun onNext(secondsLeft: Any) {
                    getSMS.text = "${secondsLeft}s"
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    getSMS.isEnabled = true
                    getSMS.text = "重新获取验证码"
                    finished.invoke()
                }
            })

    }


}
