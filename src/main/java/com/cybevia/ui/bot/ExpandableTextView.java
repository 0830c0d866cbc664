/*
 * A TextView that shows long text cut to maxCollapseLines, ending in "..." plus a tappable expand
 * label, or in full plus a tappable collapse label. Every setText and setter stores or changes
 * state, then applyExpandableText shows the full text and posts a check that runs after layout.
 * That check keeps short text as it is and otherwise builds the collapsed or expanded form from
 * isExpanded. expandText and collapseText flip that flag, rebuild right away and notify the
 * listener.
 */
package com.cybevia.ui.bot;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cybevia.R;

public class ExpandableTextView extends androidx.appcompat.widget.AppCompatTextView {

    private static final String DEFAULT_EXPAND_TEXT = "展开";
    private static final String DEFAULT_COLLAPSE_TEXT = "收起";
    /**
     * Defaults used when the XML attributes are absent or the labels are empty.
     */
    private static final int DEFAULT_MAX_LINES = 4;
    private static final int DEFAULT_COLOR = Color.parseColor("#FFFFBCC1");

    private String expandText = DEFAULT_EXPAND_TEXT;
    private String collapseText = DEFAULT_COLLAPSE_TEXT;
    private int expandCollapseColor = DEFAULT_COLOR;
    private int maxCollapseLines = DEFAULT_MAX_LINES;

    private boolean isExpanded = false;

    /**
     * The full text, kept apart from what is displayed, since the display may be cut short or
     * carry a label; every rebuild starts from it.
     */
    private String originalText;

    private OnExpandStateChangeListener onExpandStateChangeListener;

    /**
     * Stays false until init finishes, so setText calls made during the superclass constructor go
     * straight to the base view instead of the expand logic.
     */
    private boolean isInitialized = false;

    public ExpandableTextView(Context context) {
        super(context);
        init(null);
    }
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // 索引：0 收起文字，1 颜色，2 展开文字，3 最大行数
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            // getString returns null for an unset attribute; the empty checks below then restore
            // the default labels.
            expandText = a.getString(2);
            collapseText = a.getString(0);
            expandCollapseColor = a.getColor(1,DEFAULT_COLOR);
            maxCollapseLines = a.getInt(3, DEFAULT_MAX_LINES);
            a.recycle();
        }
        if (TextUtils.isEmpty(expandText)) expandText = DEFAULT_EXPAND_TEXT;
        if (TextUtils.isEmpty(collapseText)) collapseText = DEFAULT_COLLAPSE_TEXT;

        // Without this movement method the label spans would not react to taps.
        setMovementMethod(CustomLinkMovementMethod.getInstance());
        isInitialized = true;
    }
    @Override
    public void setText(final CharSequence text, BufferType type) {
        // Only the plain string is kept, so spans in the incoming text are lost when the display
        // is rebuilt.
        originalText = text != null ? text.toString() : null;
        if(isInitialized){
            applyExpandableText();
        } else {
            super.setText(text,type);
        }
    }
    private void applyExpandableText() {

        if (TextUtils.isEmpty(originalText)) {
            super.setText(originalText, BufferType.NORMAL);
            return;
        }
        // The full text is shown first so the layout can report the real line count that the
        // posted check reads.
        super.setText(originalText, BufferType.NORMAL);
        post(new Runnable() { // 使用post确保在布局完成后获取getLineCount
            @Override
            public void run() {
                // With maxCollapseLines 4, text that wraps to 3 lines is shown unchanged, while
                // text that wraps to 6 lines gets the collapsed or expanded form.
                if (getLineCount() <= maxCollapseLines) {
                    // 如果总行数小于等于最大行数，直接显示原文
                    ExpandableTextView.super.setText(originalText, BufferType.NORMAL);
                } else {
                    if (isExpanded) {
                        showExpandedText();
                    } else {
                        showCollapsedText();
                    }
                }
            }
        });
    }
    private void showCollapsedText() {
        if (TextUtils.isEmpty(originalText)) return;

        // 获取TextView可用宽度
        TextPaint paint = getPaint();
        // The width left for text after padding; the last line plus ellipsis and label must fit
        // within it.
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        // 获取收起状态下最后一行的结束位置
        Layout layout = getLayout();
        // With maxCollapseLines 4 this reads line index 3, the last visible line, and its end
        // offset is where the collapsed text would stop.
        int end = layout.getLineEnd(maxCollapseLines - 1); // 0-indexed
        String candidate = originalText.substring(0, end);

        // 逐步调整candidate，确保符合可用宽度
        int lastLineStart = layout.getLineStart(maxCollapseLines - 1);
        // Drops one trailing character at a time until the last line's text plus "..." and the
        // label fits the width, but never cuts past the start of that line.
        while (paint.measureText(candidate.substring(lastLineStart) + "..." + expandText) > availableWidth && candidate.length() > lastLineStart) {
            // 调整candidate，例如逐步减少字符
            candidate = candidate.substring(0, candidate.length() - 1);
        }
        String truncated = candidate + "..." + expandText;
        SpannableStringBuilder builder = new SpannableStringBuilder(truncated);

        // The span covers only the label, which sits after the kept text and the ellipsis.
        int expandStart = candidate.length() + 3; // "..." 的长度为3
        int expandEnd = expandStart + expandText.length();

        ClickableSpan expandSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expandText();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(expandCollapseColor);
                // Colors the label and removes the default link underline.
                ds.setUnderlineText(false);
            }
        };

        builder.setSpan(expandSpan, expandStart, expandEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(builder, BufferType.SPANNABLE);
    }
    private void showExpandedText() {
        if (TextUtils.isEmpty(originalText)) {
            return;
        }

        // A space separates the full text from the collapse label, so the span start below skips
        // it.
        String expandedText = originalText + " " + collapseText;
        SpannableStringBuilder builder = new SpannableStringBuilder(expandedText);

        int collapseStart = originalText.length() + 1; // 原文和空格
        int collapseEnd = collapseStart + collapseText.length();

        ClickableSpan collapseSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                collapseText();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(expandCollapseColor);
                ds.setUnderlineText(false);
            }
        };

        builder.setSpan(collapseSpan, collapseStart, collapseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(builder, BufferType.SPANNABLE);
    }
    public void expandText() {
        // The guard makes repeated calls do nothing and stops the listener firing when nothing
        // changed.
        if (!isExpanded) {
            isExpanded = true;
            // Rebuilds at once, without the posted line-count check.
            showExpandedText();
            if (onExpandStateChangeListener != null) {
                onExpandStateChangeListener.onExpandStateChanged(true);
            }
        }
    }
    public void collapseText() {
        if (isExpanded) {
            isExpanded = false;
            // showCollapsedText measures against the layout currently shown, which here is that of
            // the expanded text.
            showCollapsedText();
            if (onExpandStateChangeListener != null) {
                onExpandStateChangeListener.onExpandStateChanged(false);
            }
        }
    }

    /**
     * 切换展开/收起状态
     */
    public void toggleExpandState() {
        if (isExpanded) {
            collapseText();
        } else {
            expandText();
        }
    }
    /**
     * 设置展开文字
     */
    public void setExpandText(String expandText) {
        // Once initialized, each setter rebuilds from originalText through the posted check, so
        // the change shows without calling setText again.
        this.expandText = expandText;
        if(isInitialized){
            applyExpandableText();
        }
    }
    /**
     * 设置收起文字
     */
    public void setCollapseText(String collapseText) {
        this.collapseText = collapseText;
        if(isInitialized){
            applyExpandableText();
        }
    }
    /**
     * 设置展开/收起文字颜色
     */
    public void setExpandCollapseColor(int color) {
        this.expandCollapseColor = color;
        if(isInitialized){
            applyExpandableText();
        }
    }
    /**
     * 设置收起状态下的最大行数
     */
    public void setMaxCollapseLines(int lines) {
        this.maxCollapseLines = lines;
        if(isInitialized){
            applyExpandableText();
        }
    }
    /**
     * 获取当前是否处于展开状态
     */
    public boolean isExpanded() {
        return isExpanded;
    }
    /**
     * 设置展开状态变化的监听器
     */
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener onExpandStateChangeListener) {
        // Called only from expandText and collapseText, after the display has been updated.
        this.onExpandStateChangeListener = onExpandStateChangeListener;
    }

    public interface OnExpandStateChangeListener{
        void onExpandStateChanged(boolean expanded);
    }
}
