// Stand-in for DanmakuFlameMaster (not served): one danmaku (bullet comment) and its look.
package master.flame.danmaku.danmaku.model;

/**
 * Java with public fields, as the app both assigns {@code danmaku.time = ...} and calls
 * {@code danmaku.setTime(...)}.
 */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;

    private final int type;
    /** When it appears, in milliseconds of the danmaku clock. */
    public long time;
    public CharSequence text;
    public int textColor = 0xFFFFFFFF;
    public float textSize = 25f;
    public int textShadowColor = 0xFF000000;
    public int borderColor;
    public int padding;
    public byte priority;
    public boolean isLive;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
