// Stand-in for AAChartCore's AAChartView (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView):
// the WebView that shows the chart; here a plain WebView with the library's 3-argument constructor.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AAChartView extends WebView {

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
