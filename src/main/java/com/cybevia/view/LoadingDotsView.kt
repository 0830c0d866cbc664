/*
 * Draws three dots in a row and animates them in turn, one step every 250 ms, so one dot at a time
 * grows and turns white while the others shrink back and go dark. startAnimation either starts
 * right away or sets pendingAnimation until the view has a size and a window, and onSizeChanged
 * and onAttachedToWindow then call startAnimationInternal. A Runnable on a main-looper Handler
 * drives the cycle by calling animateDot and reposting itself. The ValueAnimators it creates write
 * into the shared dots array that onDraw paints. stopAnimation, also run on detach and optionally
 * on hide, cancels both the runnable and the animators and resets every dot.
 */
package com.cybevia.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class LoadingDotsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Per-dot state read by onDraw. It is an inner class so that its radius defaults can read the
     * enclosing view's baseRadius.
     */
    inner class Dot{
        var x:Float = 0f
        var y:Float = 0f
        var radius:Float = baseRadius
        var isWhite:Boolean = false
        var alpha:Float = 1f//透明度属性，0-1之间
        var isAnimating:Boolean = false//标记是否正在执行动画

        var targetRadius:Float = baseRadius//记录目标半径
    }

    /**
     * Bound to the main looper, so the animation runnable and the animators it starts run on the
     * UI thread.
     */
    private val handler= Handler(Looper.getMainLooper())

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //圆点尺寸（须在创建圆点之前初始化）
    private val baseRadius = 4f//普通状态圆点半径
    private val activeRadius  = 6f//白色状态圆点半径
    private val dotSpacing  = 30f//圆点间距

    private val dots = Array(3){Dot()}//三个点

    //动画参数
    private val animationDuration  = 250L//每个动画持续时间

    //動画狀態
    private var isAnimating = false
    private var currentDotIndex = 0 //當前執行動畫的圓點索引
    private var animationRunnable: Runnable? = null//動畫循環任務
    /**
     * Holds the animators of the current and earlier steps so stopAnimation can cancel them.
     * animateDot prunes the ones that are no longer started.
     */
    private val runningAnimators = mutableListOf<ValueAnimator>()//正在執行的動畫
    private var isAttachedToWindow = false//標記視圖是否已經附加到窗口
    private var pendingAnimation = false//標記是否有等待執行的動畫
    /**
     * Visibility changes start or stop the animation only while this is true.
     */
    private var autoStartOnVisible = false//是否在視圖可見時自動開始動畫

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateDotsPosition()
        // Runs a start that startAnimation deferred because the size was still zero.
        if(pendingAnimation && w > 0 && h>0){
            pendingAnimation = false
            startAnimationInternal()
        }
    }

    private fun updateDotsPosition() {
        if(width == 0 || height == 0) return
        val centerY  = height / 2f
        //计算三个点的总宽度，使其居中显示
        val totalWidth  = dotSpacing  * 2 + activeRadius  * 2
        // Worked example: totalWidth is 30*2 + 6*2 = 72. In a 100 px wide view, startX is
        // (100-72)/2 + 6 = 20, so the dots sit at x 20, 50 and 80, and their largest circles span
        // 14 to 86, centered.
        val startX = (width - totalWidth ) / 2f + activeRadius//起始X坐标
        //设置每个点的位置
        for (i in dots.indices){
            dots[i].x = startX + i * dotSpacing
            dots[i].y = centerY
        }
    }

    fun startAnimation(){
        if(isAnimating) return

        /**
         * 尺寸未确定或尚未附加到窗口时，先标记等待，
         * 由 onSizeChanged() 或 onAttachedToWindow() 再开始动画
         */
        if(width == 0 || height == 0 || !isAttachedToWindow){
            pendingAnimation = true
            return
        }
        startAnimationInternal()
    }

    private fun startAnimationInternal() {
        // Checked again because onSizeChanged and onAttachedToWindow call this directly, bypassing
        // startAnimation.
        if(isAnimating) return
        isAnimating = true
        currentDotIndex = 0//从第一个点开始
        animationRunnable = object : Runnable{
            override fun run() {
                // Once the flag is cleared or the view is detached, the runnable does not repost,
                // which ends the loop.
                if(isAnimating && isAttachedToWindow){
                    animateDot(currentDotIndex)//执行当前点的动画
                    // The index cycles 0, 1, 2, 0, and so on. The repost delay equals each step's
                    // animator duration, so each step begins as the previous one finishes.
                    currentDotIndex = (currentDotIndex +1) % dots.size //移动到下一个点
                    handler.postDelayed(this,animationDuration)//延迟执行下一个点的动画
                }
            }
        }
        handler.post(animationRunnable!!)
    }

    fun stopAnimation(){
        isAnimating = false
        // Clearing pendingAnimation keeps a deferred start from firing after an explicit stop.
        pendingAnimation = false

        animationRunnable?.let {
            handler.removeCallbacks(it)
            animationRunnable = null
        }

        runningAnimators.forEach { it.cancel() }
        runningAnimators.clear()

        //重置所有点的状态
        for (dot in dots){
            dot.isWhite = false
            dot.radius = baseRadius
            dot.targetRadius = baseRadius
            dot.isAnimating = false
        }
        invalidate()
    }

    /**
     * 设置在视图可见时是否自动开始动画
     */
    fun setAutoStartOnVisible(autoStart:Boolean){
        this.autoStartOnVisible = autoStart
    }

    /**
     * 检查动画是否正在运行
     */
    fun isAnimationRunning():Boolean {
        return isAnimating
    }

    /**
     * One 250 ms step: the chosen dot turns white halfway through and grows from baseRadius to
     * activeRadius. Meanwhile each other dot shrinks from its present radius to baseRadius, so the
     * previous dot goes from 6 back to 4.
     */
    private fun animateDot(dotIndex:Int){
        try {
            val colorAnimator = ValueAnimator.ofFloat(0f,1f)
            colorAnimator.duration = animationDuration
            colorAnimator.interpolator = AccelerateDecelerateInterpolator()
            colorAnimator.addUpdateListener {
                // An update arriving after detach cancels the animator instead of drawing.
                if(!isAttachedToWindow){
                    colorAnimator.cancel()
                    return@addUpdateListener
                }
                val value = it.animatedValue as Float
                // The value runs from 0 to 1, so the dot is white only after the midpoint, and
                // every other dot is forced dark on each frame.
                dots[dotIndex].isWhite = value > 0.5f
                for (i in dots.indices){
                    if(i != dotIndex){
                        dots[i].isWhite = false
                    }
                }
                invalidate()
            }

            val radiusAnimator = ValueAnimator.ofFloat(baseRadius , activeRadius )
            radiusAnimator.duration = animationDuration
            radiusAnimator.interpolator = AccelerateDecelerateInterpolator()
            radiusAnimator.addUpdateListener {
                if(!isAttachedToWindow){
                    radiusAnimator.cancel()
                    return@addUpdateListener
                }
                val value = it.animatedValue as Float
                dots[dotIndex].radius = value
                dots[dotIndex].targetRadius = value//更新目标半径
                invalidate()
            }

            val otherAnimators = mutableListOf<ValueAnimator>()
            for (i in dots.indices) {
                if (i != dotIndex) {
                    // Starting from the dot's current radius rather than activeRadius keeps the
                    // shrink continuous with whatever size the dot was left at.
                    val otherRadiusAnimator = ValueAnimator.ofFloat(dots[i].radius, baseRadius)
                    otherRadiusAnimator.duration = animationDuration
                    otherRadiusAnimator.interpolator = AccelerateDecelerateInterpolator()
                    otherRadiusAnimator.addUpdateListener {
                        if(!isAttachedToWindow){
                            otherRadiusAnimator.cancel()
                            return@addUpdateListener
                        }
                        val value = it.animatedValue as Float
                        dots[i].radius = value
                        dots[i].targetRadius = value //更新目标半径
                        invalidate()
                    }
                    otherAnimators.add(otherRadiusAnimator)
                }
            }

            // ValueAnimator.isStarted is false once an animator ends, so this drops finished
            // animators and keeps the list from growing across steps.
            runningAnimators.removeAll { !it.isStarted }
            runningAnimators.add(colorAnimator)
            runningAnimators.add(radiusAnimator)
            runningAnimators.addAll(otherAnimators)
            colorAnimator.start()
            radiusAnimator.start()
            otherAnimators.forEach {
                it.start()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //如果点的位置还没有初始化，则重新计算
        if(dots[0].x == 0f && width > 0){
            updateDotsPosition()
        }

        //绘制所有点
        for (i in dots.indices){
            val dot = dots[i]
            paint.alpha = (dot.alpha * 255).toInt()
            if (dot.isWhite) {
                paint.color = Color.WHITE
            } else {
                paint.color = Color.parseColor("#1E1E1E")
            }
            canvas.drawCircle(dot.x, dot.y, dot.radius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttachedToWindow = true

        //如果有等待的动画，立即开始
        if(pendingAnimation && width >0 && height >0){
            pendingAnimation = false
            startAnimationInternal()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttachedToWindow = false

        //停止动画并清理
        stopAnimation()
        // Also drops any message left on this view's own handler after stopAnimation has removed
        // the runnable.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if(autoStartOnVisible){
            when (visibility) {
                VISIBLE -> {
                    // The pendingAnimation check avoids a second request while a deferred start is
                    // already waiting. post runs startAnimation later on the main thread, after
                    // this callback has returned.
                    if (isAttachedToWindow && !isAnimating && !pendingAnimation) {
                        //稍后在主线程开始
                        post {
                            startAnimation()
                        }
                    }
                }

                INVISIBLE, GONE -> {
                    stopAnimation()
                }
            }
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        if (autoStartOnVisible) {
            when (visibility) {
                VISIBLE -> {
                    if (isAttachedToWindow && !isAnimating && !pendingAnimation) {
                        post {
                            startAnimation()
                        }
                    }
                }
                INVISIBLE, GONE -> {
                    stopAnimation()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Wants 72 x 12 px: three dots 30 apart plus the active radius on each side. AT_MOST caps
        // that at the parent's limit, UNSPECIFIED takes it as is, and EXACTLY ignores it.
        val desiredWidth = (dotSpacing * 2 + activeRadius * 2).toInt()
        val desiredHeight = (activeRadius * 2).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(desiredHeight, heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }
}
