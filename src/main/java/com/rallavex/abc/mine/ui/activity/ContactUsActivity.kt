/*
 * Shows a contact screen whose QR code image is saved to the device when tapped. The tap builds a
 * file name from the current time and passes it to saveToLocal. saveToLocal renders the image view
 * to a bitmap and saves it on an IO thread. It then shows a success toast on the UI thread only
 * when the save reported success.
 */
package com.rallavex.abc.mine.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.rallavex.abc.common.base.ui.activity.BaseActivity
import com.rallavex.abc.common.events.SingleClick
import com.rallavex.abc.common.events.setSingleClickListener
import com.rallavex.abc.common.utils.common.BaseUtils
import com.rallavex.abc.mine.databinding.ActivityContactBinding
import com.mivodor.toast.views.ToastView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

@Route(path = "/MINE/ContactUsActivity")
class ContactUsActivity : BaseActivity<ActivityContactBinding>() {

    override fun initListener() {}

    override fun setOnClickEvent() {

        binding.imgBack.setOnClickListener { finish() }

        binding.imgQrcode.setSingleClickListener(object : View.OnClickListener {
            @SingleClick(interval = 2000L)
            override fun onClick(view: View?) {
                // The name is "Joy" plus the time string from BaseUtils.getTimeHms, so taps at
                // different formatted times give different names.
                val fileName = "Joy" + BaseUtils.getTimeHms(Date())
                saveToLocal(fileName)
            }
        })
    }

    private fun saveToLocal(fileName: String) {
        // just(1) emits a single item only so that onNext runs once on an IO thread, chosen by
        // subscribeOn; onComplete follows on that same thread.
        Observable.just(1)
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Int> {
                // onNext writes this flag and onComplete reads it, in that order on one thread, so
                // the toast reflects the save result.
                private var saved = false

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    // The toast is created on the UI thread because onComplete runs on the IO
                    // thread.
                    runOnUiThread {
                        if (saved) ToastView(this@ContactUsActivity).showSuccess("保存成功")
                    }
                }

                override fun onNext(t: Int) {
                    // saved takes isSaveImage's result for the QR view's bitmap under fileName;
                    // false means no toast appears.
                    saved = BaseUtils.isSaveImage(
                        baseContext,
                        BaseUtils.convertViewToBitmap(binding.imgQrcode),
                        fileName
                    )
                }

            })
    }

    override fun initView2() {}

    override fun initParam() {}

    override fun initObserver() {

    }
}
