/*
 * Draws a text view with one drawable beside its text, sized by XML attributes, on the side picked
 * by a position code, and can centre text plus drawable horizontally. Attributes are read once in
 * init while the view is inflated. onMeasure applies the configured size to the drawable's bounds.
 * onDraw shifts the canvas for centring, lets the base class draw, then attaches the drawable as a
 * compound drawable on the matching side. Both setDrawable overloads only swap the drawable and
 * redraw.
 */
package com.rallavex.abc.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可设置位置的 TextView
 */
class ImageTextView : AppCompatTextView {
    /**
     * Comes from the drawable attribute or a setDrawable call; while null, nothing is attached and
     * no centring shift is made.
     */
    private var mDrawable: Drawable?
    private var mScaleWidth: Int
    private var mScaleHeight: Int
    private var mPosition = 0 // 用于判定 drawable 的位置(1/2/3/4 分别代表 左/顶/右/底)
    /**
     * Only 1 turns on horizontal centring in onDraw; any other value, including the default 0,
     * leaves the base layout as it is.
     */
    private var gravity = 0
    private var savedContext: Context

    var charSequence: CharSequence? = null

    constructor(context: Context) : super(context) {
        mDrawable = null
        mScaleWidth = 0
        mScaleHeight = 0
        savedContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        mDrawable = null
        mScaleWidth = 0
        mScaleHeight = 0
        init(context, attrs)
        savedContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mDrawable = null
        mScaleWidth = 0
        mScaleHeight = 0
        init(context, attrs)
        savedContext = context
    }

    /**
     * Called by the constructors that receive an AttributeSet. Missing attributes fall back to
     * position 1 (left), gravity 0 and a 20dp square drawable.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.rallavex.abc.common.R.styleable.ImageTextView
        )
        mDrawable =
            typedArray.getDrawable(com.rallavex.abc.common.R.styleable.ImageTextView_drawable)
        mScaleWidth = typedArray.getDimensionPixelOffset(
            com.rallavex.abc.common.R.styleable.ImageTextView_drawableWidth,
            dip2px(
                context,
                20f
            )
        )
        mScaleHeight = typedArray.getDimensionPixelOffset(
            com.rallavex.abc.common.R.styleable.ImageTextView_drawableHeight,
            dip2px(
                context,
                20f
            )
        )
        mPosition =
            typedArray.getInt(com.rallavex.abc.common.R.styleable.ImageTextView_position, 1)
        gravity =
            typedArray.getInt(com.rallavex.abc.common.R.styleable.ImageTextView_gravity, 0)
    }

    public override fun onDraw(canvas: Canvas) {
        if (gravity == 1) {
            if (mDrawable != null) {
                // Content width is text width plus compound padding plus the drawable's intrinsic
                // width: view 300, text 100, padding 8 and drawable 24 give 132 and a shift of
                // (300-132)/2 = 84px. Translating before super.onDraw moves the text and the
                // drawable together.
                val textWidth = paint.measureText(text.toString())
                val drawablePadding = compoundDrawablePadding.toFloat()
                val drawableWidth = mDrawable!!.intrinsicWidth.toFloat()
                val bodyWidth = textWidth + drawablePadding + drawableWidth
                canvas.translate((width - bodyWidth) / 2, 0f)
            }
        }
        super.onDraw(canvas)
        // Values outside 1..4 attach nothing.
        when (mPosition) {
            1 -> setCompoundDrawables(mDrawable, null, null, null)
            2 -> setCompoundDrawables(null, mDrawable, null, null)
            3 -> setCompoundDrawables(null, null, mDrawable, null)
            4 -> setCompoundDrawables(null, null, null, mDrawable)
            else -> {}
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // setCompoundDrawables keeps a drawable's existing bounds, so the scaled size is set here
        // rather than left to the intrinsic size.
        if (mDrawable != null) mDrawable!!.setBounds(0, 0, mScaleWidth, mScaleHeight)
    }

    fun setDrawable(drawable: Drawable?) {
        mDrawable = drawable
        invalidate()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDrawable(drawableRes: Int, context: Context) {
        mDrawable = context.resources.getDrawable(drawableRes)
        invalidate()
    }

    companion object {
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 20dp at density 1.5 gives
            // 30.5, so 30px.
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
