package com.norbelia.total.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.norbelia.ads.utils.AnGuoParams
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.databinding.ActivityAboutBinding
import com.norbelia.total.utils.PrivacyUserAgreementUtils
import com.norbelia.total.utils.SettingUtils
import com.norbelia.total.utils.StatusBarUtil
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.utils.UmUtils
import com.xuexiang.xupdate.utils.UpdateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AboutActivity : AGBaseActivity() {
    private lateinit var binding: ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_main))
        binding.tvAppName.text = UmUtils.getRealAppName(this)
        StatusBarUtil.initStatusBar(
            this, true,
            R.color.color_main
        )
        ToolbarUtils.setToolbar(R.string.about, toolbar, this)

        // When the AnGuoParams check returns false, the rating row uses GONE rather than
        // INVISIBLE, so it takes up no space in the list.
        binding.mLLFiveStar.visibility = if (AnGuoParams.getNetParamsByChannelAndServiceVersion())
            View.VISIBLE else View.GONE
        // The version name from UpdateUtils is inserted into the current_version format string.
        binding.tvVersionName.text = String.format(
            getString(R.string.current_version),
            UpdateUtils.getVersionName(this)
        )
        val sdf: SimpleDateFormat = SimpleDateFormat(
            "yyyy",
            Locale.getDefault()
        )
        val currentDate = Date()
        binding.mTvCopyRight.text =
            String.format(getString(R.string.copyright), sdf.format(currentDate))
        binding.mSiCGicePraise.setOnItemClickListener {
            SettingUtils.fiveStar(
                this
            )
        }
        binding.mSiCFeedBack.setOnItemClickListener {
            SettingUtils.feedBack(
                this
            )
        }
        binding.mSiCPocicy.setOnItemClickListener {
            PrivacyUserAgreementUtils.openPrivacyPolicy(
                this,
            )
        }
        binding.mSiCUserAgree.setOnItemClickListener {
            PrivacyUserAgreementUtils.openUserAgreement(
                this,
            )
        }
        // When getNetWorkParams returns null, this block is skipped: the help row keeps its layout
        // visibility and gets no click listener.
        val netWorkParams = AnGuoParams.getNetWorkParams()
        if (netWorkParams != null) {
            val helpUrl = netWorkParams.help_url
            binding.mHelpDivider.visibility = if (!TextUtils.isEmpty(helpUrl)) View.VISIBLE else View.GONE
            binding.mSiCHelp.visibility = if (!TextUtils.isEmpty(helpUrl)) View.VISIBLE else View.GONE
            // The listener is attached even when the row is hidden. It passes the captured helpUrl
            // and the localized help title to SettingUtils.openX5H5Activity.
            binding.mSiCHelp.setOnClickListener {
                SettingUtils.openX5H5Activity(
                    this,
                    helpUrl,
                    resources.getString(R.string.help)
                )
            }
        }
    }
}
