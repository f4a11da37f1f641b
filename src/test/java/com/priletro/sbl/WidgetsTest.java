/*
 * Checks the shared UI widgets on a bare Activity with Robolectric's native graphics, so drawn
 * pixels can be read back from bitmaps. layout() gives a view an exact size before it is drawn or
 * its children are read. The tests cover title texts and the back button, and the wave's fill
 * level. They also cover the line chart's data and marker, tab clicks moving a ViewPager, the
 * check dialog's pick and cancel, the loading dialog's text, and the list divider's spacing and
 * painting.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import c.o.a.ui.LoadingDialog;
import c.o.a.ui.chart.ChartEntry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.priletro.baselib.bean.KeyValueBean;
import com.priletro.baselib.ui.widget.CheckDialog;
import com.priletro.baselib.ui.widget.MagicIndicatorView;
import com.priletro.baselib.ui.widget.TitleView;
import com.priletro.baselib.ui.widget.WaveView;
import com.priletro.baselib.ui.widget.chart.LineChartMarkView;
import com.priletro.baselib.ui.widget.chart.LineChartView;
import com.priletro.baselib.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh Activity;
     * titleView finishes its Activity.
     */
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Two items, used by the check dialog and the divider list.
     */
    final List<KeyValueBean> items = Arrays.asList(new KeyValueBean("English", "en"), new KeyValueBean("中文", "zh"));

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void layout(View v, int w, int h) {
        // EXACTLY specs force the given size, where measure(0, 0) would let the view pick its own.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    @Test
    public void titleView() {
        TitleView t = new TitleView(a, Robolectric.buildAttributeSet().addAttribute(R.attr.title_text, "Battery")
                .addAttribute(R.attr.title_text_left, "Back").addAttribute(R.attr.title_text_right, "Language")
                .addAttribute(R.attr.title_show_back_img, "false").build());
        assertEquals("Battery", text(t.titleText));
        assertEquals("Back", text(t.leftText));
        assertEquals("Language", text(t.rightText));
        assertEquals(View.GONE, t.backImage.getVisibility());
        // An empty title leaves the previous one in place.
        t.setTitle("");
        assertEquals("Battery", text(t.titleText));

        TitleView plain = new TitleView(a, Robolectric.buildAttributeSet().build());
        // Without attributes the back image is shown, and tapping it finishes the host activity.
        assertEquals(View.VISIBLE, plain.backImage.getVisibility());
        plain.backImage.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void waveView() {
        WaveView wave = new WaveView(a, Robolectric.buildAttributeSet().addAttribute(R.attr.progress, "50")
                .addAttribute(R.attr.wave_color, "#ff0000ff").addAttribute(R.attr.wave_height, "2px").build());
        // 100 × 200 px at 50 % progress, so the fill should reach about y 100.
        layout(wave, 100, 200);
        Bitmap half = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        wave.draw(new Canvas(half));
        // Near the bottom (y 190) the pixel is blue. OR-ing in full alpha compares only the color,
        // and the next line checks the alpha separately. At y 50, above the fill, the pixel is
        // fully transparent.
        assertEquals(Color.BLUE, half.getPixel(50, 190) | 0xff000000);
        assertTrue(Color.alpha(half.getPixel(50, 190)) > 0xc0);
        assertEquals(0, half.getPixel(50, 50));

        // At 100 % progress the pixel at y 50 is filled as well.
        wave.setProgress(100);
        Bitmap full = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        wave.draw(new Canvas(full));
        assertTrue(Color.alpha(full.getPixel(50, 50)) > 0xc0);

        // The three-argument constructor, given only a color, still fills the bottom pixel blue.
        WaveView styled = new WaveView(a, Robolectric.buildAttributeSet().addAttribute(R.attr.wave_color, "#ff0000ff").build(), 0);
        layout(styled, 100, 200);
        Bitmap drawn = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        styled.draw(new Canvas(drawn));
        assertEquals(Color.BLUE, drawn.getPixel(50, 190) | 0xff000000);
    }

    @Test
    public void lineChartView() {
        List<ChartEntry> entries = new ArrayList<>();
        // The negative middle value makes the axes extend below zero.
        double[] values = {1.5, -2, 3};
        for (int i = 0; i < 3; i++) {
            ChartEntry e = new ChartEntry();
            e.name = "05-0" + (i + 1);
            e.value = values[i];
            entries.add(e);
        }
        LineChartView view = new LineChartView(a);
        view.setData(R.color.color_text_charge, "Voltage", "V", entries);
        assertEquals("Voltage", text(view.titleText));
        LineChart chart = view.lineChart;
        LineDataSet set = (LineDataSet) chart.getLineData().c().get(0);
        assertEquals(3, set.Ka().size());
        assertEquals(-2f, set.Ka().get(1).c(), 0f);
        // The X axis labels position 1 with the second entry's name, 05-02.
        assertEquals("05-02", chart.getXAxis().q().a(1f, null));
        // Both Y axes start at the smallest value, -2.
        assertEquals(-2f, chart.getAxisLeft().axisMinimum, 0f);
        assertEquals(-2f, chart.getAxisRight().axisMinimum, 0f);

        LineChartMarkView mark = (LineChartMarkView) chart.marker;
        // Given the third entry, the marker shows its name and "V：" followed by the value to one
        // decimal.
        mark.a(set.Ka().get(2), null);
        assertEquals("05-03", text(mark.tvDate));
        assertEquals("V：3.0", text(mark.tvValue0));
    }

    @Test
    public void magicIndicatorTabClickMovesPager() {
        ViewPager pager = new ViewPager(a);
        // Three empty pages are enough for the pager to move between tabs.
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return 3;
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        MagicIndicatorView tabs = new MagicIndicatorView(a);
        tabs.setViewPager(pager, Arrays.asList("Panel", "Cells", "History"));
        // The navigator's first child is the row that holds one tab per title.
        ViewGroup row = (ViewGroup) tabs.navigator.getChildAt(0);
        assertEquals(3, row.getChildCount());
        assertEquals("History", text(row.getChildAt(2)));
        row.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void checkDialogPassesPickedItemAndCloses() {
        KeyValueBean[] picked = new KeyValueBean[1];
        CheckDialog dialog = new CheckDialog(a, items, bean -> picked[0] = bean);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.id_view_check_dialog_revy);
        layout(list, 560, 800);
        // Row 1 is the second item; clicking it passes that same bean to the callback and closes
        // the dialog.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("中文", text(row.findViewById(R.id.id_adapter_check_dialog_te)));
        row.performClick();
        assertSame(items.get(1), picked[0]);
        assertFalse(dialog.isShowing());

        picked[0] = null;
        CheckDialog cancelled = new CheckDialog(a, items, bean -> picked[0] = bean);
        cancelled.show();
        // Cancel closes the dialog without calling back, so picked stays null.
        cancelled.findViewById(R.id.id_view_check_dialog_cancel_but).performClick();
        assertFalse(cancelled.isShowing());
        assertNull(picked[0]);
    }

    @Test
    public void loadingDialogMessage() {
        LoadingDialog loading = new LoadingDialog(a, "Loading", false, false);
        assertEquals("Loading", text(loading.tipView));
        // setMessage replaces the tip text set at construction.
        loading.setMessage("Connecting");
        assertEquals("Connecting", text(loading.tipView));
    }

    @Test
    public void recycleViewDivider() {
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(new BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.adapter_check_dialog, items) {
            // Rows need no binding, because only their size matters for the divider.
            protected void convert(BaseViewHolder helper, KeyValueBean item) {
            }
        });
        RecycleViewDivider divider = new RecycleViewDivider();
        divider.dividerSize = 6;
        divider.dividerPaint = new Paint();
        divider.dividerPaint.setColor(Color.RED);
        list.addItemDecoration(divider);
        layout(list, 300, 400);
        View first = list.getChildAt(0);
        // Each row is pushed down by the 6-px divider size.
        assertEquals(first.getBottom() + 6, list.getChildAt(1).getTop());

        Bitmap bitmap = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
        divider.orientation = LinearLayoutManager.VERTICAL;
        divider.onDraw(new Canvas(bitmap), list, new RecyclerView.State());
        // The vertical divider fills the 6-px gap under the first row, whose middle is 3 px below
        // first.getBottom(). x 303 lies right of the 300-px-wide list and stays empty.
        assertEquals(Color.RED, bitmap.getPixel(150, first.getBottom() + 3));
        assertEquals(0, bitmap.getPixel(303, 10));
        divider.orientation = LinearLayoutManager.HORIZONTAL;
        divider.onDraw(new Canvas(bitmap), list, new RecyclerView.State());
        // In horizontal mode the divider is painted to the right of the 300-px-wide items, where x
        // 303 turns red.
        assertEquals(Color.RED, bitmap.getPixel(303, 10));
    }
}
