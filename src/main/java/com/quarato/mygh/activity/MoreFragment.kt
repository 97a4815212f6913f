/*
 * A bottom sheet with one button per map app; each button builds that app's URI from the name and
 * coordinates given to newInstance and hands it only to that app's package.
 */
package com.quarato.mygh.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarato.mygh.databinding.FragmentMoreBinding

/**
 * 地图选择：底部弹窗，选一个地图应用打开医院位置。坐标为 lng、lat。
 */
class MoreFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(type: String, name: String, lng: String, lat: String) = MoreFragment().apply {
            // Kept in arguments, so they come back when the system re-creates the sheet.
            arguments = Bundle().apply {
                putString("name", name)
                putString("lng", lng)
                putString("lat", lat)
            }
        }
    }

    private var binding: FragmentMoreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the name is URL-encoded, since it can hold spaces or Chinese text; lng and lat go
        // into the URIs as given.
        val name = Uri.encode(arguments?.getString("name") ?: "")
        val lng = arguments?.getString("lng") ?: ""
        val lat = arguments?.getString("lat") ?: ""
        binding?.apply {
            btn1.setOnClickListener {
                open("高德地图", "com.autonavi.minimap",
                    "androidamap://viewMap?sourceApplication=mygh&poiname=$name&lat=$lat&lon=$lng&dev=0")
            }
            btn2.setOnClickListener {
                // Baidu and Tencent take one "lat,lng" pair. For example, lat 39.9 and lng 116.4
                // give location=39.9,116.4. Amap takes lat and lon as separate parameters.
                open("百度地图", "com.baidu.BaiduMap",
                    "baidumap://map/marker?location=$lat,$lng&title=$name&content=$name&coord_type=gcj02&src=mygh")
            }
            btn3.setOnClickListener {
                open("腾讯地图", "com.tencent.map",
                    "qqmap://map/marker?marker=coord:$lat,$lng;title:$name&referer=mygh")
            }
            confirmButton.setOnClickListener { dismiss() }
        }
    }

    private fun open(app: String, pkg: String, uri: String) {
        val ctx = requireContext()
        try {
            // setPackage limits the intent to the named app, so when that app is not installed
            // startActivity throws instead of offering a chooser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(ctx, "未安装$app", Toast.LENGTH_SHORT).show()
        }
        // The sheet closes whether the app opened or not.
        dismiss()
    }

    override fun onDestroyView() {
        // The sheet can outlive its view, so the binding is dropped to stop holding old views.
        binding = null
        super.onDestroyView()
    }
}
