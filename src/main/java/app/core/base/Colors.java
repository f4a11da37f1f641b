/*
 * Re-exports one colour resource id from R as a public constant.
 */
package app.core.base;

import com.priletro.sbl.R;

public final class Colors
{
    public static final int color_text_fff = R.color.color_text_fff;
}
