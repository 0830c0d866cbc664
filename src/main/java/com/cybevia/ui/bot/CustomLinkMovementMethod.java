/*
 * Lets a TextView's ClickableSpans receive taps. A shared instance maps each down or up touch to a
 * text offset and fires the span found there on release. Touches that miss a link are reported as
 * unhandled.
 */
package com.cybevia.ui.bot;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod instance;

    /**
     * Created on the first call and reused after that, so every view that installs it shares one
     * object.
     */
    public static CustomLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }
        return instance;
    }
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Moves the touch from view coordinates into layout coordinates by removing padding
            // and adding scroll, so the line and offset lookups find the text under the finger.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                // DOWN is consumed without a click so the view keeps getting the gesture; only UP
                // calls onClick, and only on the first span at that offset.
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                }
                return true;
            }
        }
        // The superclass handler is never called, so touches off a link get no selection or
        // scrolling handling from here.
        return false;
    }
}
