// Stand-in for SuperTextView (not served): a text view drawing its filled, stroked, rounded or gradient background.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Written in Java so the app can use both forms it uses: {@code setSolid(c)} and {@code solid = c}.
 * Each setter rebuilds the background. A layout may set the same values with app-namespace attributes
 * named stv_solid, stv_stroke_color, stv_stroke_width, stv_corner, stv_left_top_corner,
 * stv_right_top_corner, stv_left_bottom_corner, stv_right_bottom_corner, stv_shaderEnable,
 * stv_shaderStartColor, stv_shaderEndColor (declared by whoever writes the layouts).
 */
public class SuperTextView extends AppCompatTextView {

    private int solid = Color.TRANSPARENT;
    private int strokeColor = Color.BLACK;
    private float strokeWidth;
    private float corner;
    private boolean leftTopCornerEnable = true;
    private boolean rightTopCornerEnable = true;
    private boolean leftBottomCornerEnable = true;
    private boolean rightBottomCornerEnable = true;
    private int shaderStartColor;
    private int shaderEndColor;
    private boolean shaderEnable;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (readAttributes(attrs)) updateBackground();
    }

    /** Reads the stv_* attributes by name, so no styleable of this library is needed. */
    private boolean readAttributes(AttributeSet attrs) {
        if (attrs == null) return false;
        boolean any = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            if (name == null || id == 0 || !name.startsWith("stv_")) continue;
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[] {id});
            try {
                switch (name) {
                    case "stv_solid": solid = a.getColor(0, solid); break;
                    case "stv_stroke_color": strokeColor = a.getColor(0, strokeColor); break;
                    case "stv_stroke_width": strokeWidth = a.getDimension(0, strokeWidth); break;
                    case "stv_corner": corner = a.getDimension(0, corner); break;
                    case "stv_left_top_corner": leftTopCornerEnable = a.getBoolean(0, true); break;
                    case "stv_right_top_corner": rightTopCornerEnable = a.getBoolean(0, true); break;
                    case "stv_left_bottom_corner": leftBottomCornerEnable = a.getBoolean(0, true); break;
                    case "stv_right_bottom_corner": rightBottomCornerEnable = a.getBoolean(0, true); break;
                    case "stv_shaderEnable": shaderEnable = a.getBoolean(0, false); break;
                    case "stv_shaderStartColor": shaderStartColor = a.getColor(0, 0); break;
                    case "stv_shaderEndColor": shaderEndColor = a.getColor(0, 0); break;
                    default: continue;
                }
                any = true;
            } finally {
                a.recycle();
            }
        }
        return any;
    }

    public int getSolid() { return solid; }

    // Lets callers read and write the text colour as one property (textColor).
    public int getTextColor() { return getCurrentTextColor(); }

    @Override
    public void setTextColor(int color) { super.setTextColor(color); }

    public void setSolid(int solid) {
        this.solid = solid;
        updateBackground();
    }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public float getStrokeWidth() { return strokeWidth; }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    public float getCorner() { return corner; }

    public void setCorner(float corner) {
        this.corner = corner;
        updateBackground();
    }

    public boolean isLeftTopCornerEnable() { return leftTopCornerEnable; }

    public void setLeftTopCornerEnable(boolean enable) {
        leftTopCornerEnable = enable;
        updateBackground();
    }

    public boolean isRightTopCornerEnable() { return rightTopCornerEnable; }

    public void setRightTopCornerEnable(boolean enable) {
        rightTopCornerEnable = enable;
        updateBackground();
    }

    public boolean isLeftBottomCornerEnable() { return leftBottomCornerEnable; }

    public void setLeftBottomCornerEnable(boolean enable) {
        leftBottomCornerEnable = enable;
        updateBackground();
    }

    public boolean isRightBottomCornerEnable() { return rightBottomCornerEnable; }

    public void setRightBottomCornerEnable(boolean enable) {
        rightBottomCornerEnable = enable;
        updateBackground();
    }

    public int getShaderStartColor() { return shaderStartColor; }

    public void setShaderStartColor(int color) {
        shaderStartColor = color;
        updateBackground();
    }

    public int getShaderEndColor() { return shaderEndColor; }

    public void setShaderEndColor(int color) {
        shaderEndColor = color;
        updateBackground();
    }

    public boolean isShaderEnable() { return shaderEnable; }

    public void setShaderEnable(boolean enable) {
        shaderEnable = enable;
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable bg = new GradientDrawable();
        // Setting a shader colour is what the app does to switch to a gradient.
        if (shaderEnable || shaderStartColor != 0 || shaderEndColor != 0) {
            // SuperTextView draws its gradient only when shaderEnable is true; here a non-zero
            // start or end colour is enough, so shaderStartColor set with shaderEnable false still
            // gives a gradient instead of the solid colour.
            bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            bg.setColors(new int[] {shaderStartColor, shaderEndColor});
        } else {
            bg.setColor(solid);
        }
        if (strokeWidth > 0) {
            // The width is cut to whole pixels, so 1.5f draws a 1 px stroke, while SuperTextView
            // strokes with the float width.
            bg.setStroke((int) strokeWidth, strokeColor);
        }
        float lt = leftTopCornerEnable ? corner : 0f;
        float rt = rightTopCornerEnable ? corner : 0f;
        float rb = rightBottomCornerEnable ? corner : 0f;
        float lb = leftBottomCornerEnable ? corner : 0f;
        bg.setCornerRadii(new float[] {lt, lt, rt, rt, rb, rb, lb, lb});
        // This replaces any android:background from the layout once an stv_ attribute or setter is
        // used; SuperTextView draws its solid, stroke and corners itself in onDraw rather than
        // setting the view background.
        setBackground(bg);
    }
}
