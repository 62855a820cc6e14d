/*
 * Data class holding one nullable Int status, which defaults to null when no value is given.
 */
package com.rallavex.abc.common.models.response.common

data class UploadTimeCommonResponse(
    /**
     * 完成状态
     */
    var completeStatus: Int? = null,
    ){

}
