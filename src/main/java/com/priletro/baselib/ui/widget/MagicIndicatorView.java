/*
 * Tab bar for a ViewPager, built on MagicIndicator. Callers construct it in code or from XML, then
 * call setViewPager with the pager and the tab titles. That installs a CommonNavigator whose
 * MagicTabAdapter is given this view, and the static getters expose its titles, pager, colours and
 * context.
 */
package com.priletro.baselib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import c.o.a.ui.MagicTabAdapter;

import com.priletro.sbl.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.List;

/**
 * 公共View，ViewPager的标签栏
 */
public class MagicIndicatorView extends MagicIndicator {
    public List<String> titles;
    public ViewPager viewPager;
    // colour resource ids
    public int selectedColor = R.color.color_text_charge;
    /**
     * Like selectedColor, this is a resource id, so it must be resolved to a colour value before
     * drawing.
     */
    public int normalColor = R.color.color_text_gray;
    public Context context;

    public MagicIndicatorView(Context context) {
        super(context);
        this.context = context;
    }

    public MagicIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public static List<String> getTitles(MagicIndicatorView view) {
        return view.titles;
    }

    public static Context getViewContext(MagicIndicatorView view) {
        return view.context;
    }

    public static int getSelectedColor(MagicIndicatorView view) {
        return view.selectedColor;
    }

    public static int getNormalColor(MagicIndicatorView view) {
        return view.normalColor;
    }

    public static ViewPager getViewPager(MagicIndicatorView view) {
        return view.viewPager;
    }

    /**
     * Fields are assigned before the adapter is built, so they are already set when it is given
     * this view; calling again replaces the navigator.
     */
    public void setViewPager(ViewPager viewPager, List<String> titles) {
        this.viewPager = viewPager;
        this.titles = titles;
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new MagicTabAdapter(this));
        setNavigator(navigator);
    }
}
