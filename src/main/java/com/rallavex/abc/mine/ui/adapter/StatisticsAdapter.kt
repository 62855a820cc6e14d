/*
 * Binds one day of study statistics: the date, then a video line and an audio line, each showing
 * study time and completion percentage and coloured by whether that percentage is exactly 100.
 */
package com.rallavex.abc.mine.ui.adapter

import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.rallavex.abc.common.base.ui.adapter.BaseBindingAdapter
import com.rallavex.abc.common.base.ui.adapter.VBViewHolder
import com.rallavex.abc.common.models.response.usercenter.DailyStudyStatisticResponse
import com.rallavex.abc.common.utils.common.RegularUtils
import com.rallavex.abc.mine.databinding.AdapterStatisticsBinding

class StatisticsAdapter : BaseBindingAdapter<AdapterStatisticsBinding, DailyStudyStatisticResponse>(), ResourceAction {

    override fun convert(holder: VBViewHolder<AdapterStatisticsBinding>, item: DailyStudyStatisticResponse) {
        val recordResponse = item
        val viewBinding = holder.vb

        viewBinding.tvDate.text = recordResponse.studyDate

        // Anything short of exactly 100, including a null percentage, gets c_ff7e00; only 100 gets
        // c_878787.
        if (recordResponse.studyVideoPercentage == null || recordResponse.studyVideoPercentage != 100) {
            viewBinding.tvVideoTime.setTextColor(getResColor(R.color.c_ff7e00))
        } else {
            viewBinding.tvVideoTime.setTextColor(getResColor(R.color.c_878787))
        }
        // Null seconds show as 0h0min and a null percentage as 0%, so a day with vedioSeconds null
        // and studyVideoPercentage 40 reads 0h0min/40%.
        val videoTimeStr =
            (if (recordResponse.vedioSeconds != null) RegularUtils.getTimeHM(recordResponse.vedioSeconds!!) else "0h0min") +
                    if (recordResponse.studyVideoPercentage != null) "/${recordResponse.studyVideoPercentage}%" else "/0%"
        viewBinding.tvVideoTime.text = videoTimeStr

        // Audio follows the same colour and text rules as video, using audioSeconds and
        // studyAudioPercentage.
        if (recordResponse.studyAudioPercentage == null || recordResponse.studyAudioPercentage != 100) {
            viewBinding.tvAudioTime.setTextColor(getResColor(R.color.c_ff7e00))
        } else {
            viewBinding.tvAudioTime.setTextColor(getResColor(R.color.c_878787))
        }
        val audioTimeStr =
            (if (recordResponse.audioSeconds != null) RegularUtils.getTimeHM(recordResponse.audioSeconds!!) else "0h0min") +
                    if (recordResponse.studyAudioPercentage != null) "/${recordResponse.studyAudioPercentage}%" else "/0%"
        viewBinding.tvAudioTime.text = audioTimeStr
    }

}
