/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML attributes or
 * from the setRadius methods. The radii are kept in four fields. calculatePath turns them into a
 * clockwise rounded-rect Path, and onDraw applies it with clipPath before the superclass draws the
 * image, so the image stays inside the rounded shape.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.cybevia.R

class CustomRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f
    private val path = Path()
    private val rectF = RectF()

    init {
        // 从 attrs 中获取自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView)
            radiusTopLeft = typedArray.getDimension(R.styleable.CustomRoundImageView_radiusTopLeft, 0f)
            radiusTopRight = typedArray.getDimension(R.styleable.CustomRoundImageView_radiusTopRight, 0f)
            radiusBottomLeft = typedArray.getDimension(R.styleable.CustomRoundImageView_radiusBottomLeft, 0f)
            radiusBottomRight = typedArray.getDimension(R.styleable.CustomRoundImageView_radiusBottomRight, 0f)

            // 如果同时定义了 radius，则四个角的弧度使用 radius 的值
            val globalRadius = typedArray.getDimension(R.styleable.CustomRoundImageView_radius, -1f)
            // -1 is the default when the radius attribute is absent, so any value of 0 or more,
            // including 0, replaces all four per-corner attributes.
            if (globalRadius >= 0) {
                radiusTopLeft = globalRadius
                radiusTopRight = globalRadius
                radiusBottomLeft = globalRadius
                radiusBottomRight = globalRadius
            }
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 在绘制图片前设置裁剪路径
        calculatePath()
        // The path is rebuilt on every draw from the current width and height and the current
        // radii, so the clip always matches the view as it is now.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 当视图大小改变时，重新计算路径
        calculatePath()
    }

    private fun calculatePath() {
        path.reset()
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())

        // 每个角的弧度值
        val radii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,         // 左上角
            radiusTopRight, radiusTopRight,       // 右上角
            radiusBottomRight, radiusBottomRight, // 右下角
            radiusBottomLeft, radiusBottomLeft    // 左下角
        )

        // addRoundRect reads x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. For example, a 200x100 view with radius 20 gets all eight entries set to
        // 20, giving 20 px arcs at every corner.
        path.addRoundRect(rectF, radii, Path.Direction.CW)
    }

    // 设置四个角的弧度值
    fun setRadius(radius: Float) {
        setRadius(radius, radius, radius, radius)
    }

    // 单独设置四个角的弧度值
    fun setRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        radiusTopLeft = topLeft
        radiusTopRight = topRight
        radiusBottomLeft = bottomLeft
        radiusBottomRight = bottomRight
        calculatePath()
        invalidate() // 刷新视图以应用新的裁剪路径
    }

    /**
     * Returns the radii in setRadius argument order (top-left, top-right, bottom-left,
     * bottom-right), which differs from the order used to build the path.
     */
    fun getRadii(): FloatArray {
        return floatArrayOf(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight)
    }
}
