/*
 * Handles one RxPermissions result for a week download: a grant starts it through the fragment,
 * and a permanent denial reports failure.
 */
package com.rallavex.abc.listen.ui.fragment.study

import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer

class FilePermissionConsumer(
    private val fragment: ListenStudyFragment,
    private val weekDown: String
) : Consumer<Permission> {
    override fun accept(permission: Permission) {
        if (permission.granted) {// `permission.name` is granted.
            fragment.setWeekDown(weekDown)
        } else if (permission.shouldShowRequestPermissionRationale) {// Denied permission without ask never again
        } else {
            // This branch is reached when the request is denied and no rationale can be shown.
            fragment.setPermissionsFail()
        }
    }
}
