/*
 * Tells the activity that a study-time upload finished; the response content itself is not read.
 */
package com.rallavex.abc.listen.ui.activity.cartoon

import com.rallavex.abc.common.models.response.common.UploadTimeCommonResponse

class StudyTimeUploadObserver(private val activity: CartoonBookInfoActivity) : Function1<UploadTimeCommonResponse, Unit> {
    override fun invoke(it: UploadTimeCommonResponse) {
      activity.setApiDataUploadCartoonStudyTime()
    }
  }
