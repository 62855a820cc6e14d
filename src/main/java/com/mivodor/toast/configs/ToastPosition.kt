/*
 * Lists three toast placements: top, bottom and center.
 */
package com.mivodor.toast.configs

enum class ToastPosition {
    TOP, BOTTOM, CENTER
}
