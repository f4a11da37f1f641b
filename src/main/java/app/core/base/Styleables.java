/*
 * Re-exports the TitleView and WaveProgressView attribute sets from R, so view code can read their
 * XML attributes through this class. Each int[] lists one view's attributes, and each int is the
 * position of one attribute inside that array.
 */
package app.core.base;

import com.priletro.sbl.R;

public final class Styleables
{
    /**
     * Passed to obtainStyledAttributes; the TitleView_ constants below index into the TypedArray
     * it returns.
     */
    public static final int[] TitleView = R.styleable.TitleView;
    public static final int TitleView_title_back_img = R.styleable.TitleView_title_back_img;
    public static final int TitleView_title_text = R.styleable.TitleView_title_text;
    public static final int TitleView_title_text_color = R.styleable.TitleView_title_text_color;
    public static final int TitleView_title_text_left = R.styleable.TitleView_title_text_left;
    public static final int TitleView_title_text_right = R.styleable.TitleView_title_text_right;
    public static final int TitleView_title_background = R.styleable.TitleView_title_background;
    public static final int TitleView_title_background_drawable = R.styleable.TitleView_title_background_drawable;
    public static final int TitleView_title_show_back_img = R.styleable.TitleView_title_show_back_img;
    public static final int TitleView_title_show_bottom_line = R.styleable.TitleView_title_show_bottom_line;

    /**
     * Same pattern for WaveProgressView: the array first, then one index per attribute.
     */
    public static final int[] WaveProgressView = R.styleable.WaveProgressView;
    public static final int WaveProgressView_wave_color = R.styleable.WaveProgressView_wave_color;
    public static final int WaveProgressView_progress = R.styleable.WaveProgressView_progress;
    public static final int WaveProgressView_wave_height = R.styleable.WaveProgressView_wave_height;
}
