/*
 * Builds a title bar from an inflated layout holding a back image, left, centre and right texts
 * and a bottom line. The XML constructor first reads styled attributes into the public fields,
 * then both constructors call initView, which inflates the layout, finds the child views and
 * applies those fields to them. Tapping the back image or the left text finishes the hosting
 * Activity until setTitleleft replaces the left listener, and the setters change text only for
 * non-empty input.
 */
package com.priletro.baselib.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.base.Colors;
import app.core.ViewIds;
import app.core.base.Layouts;
import app.core.base.Styleables;

/**
 * 公共View，标题栏
 */
public class TitleView extends RelativeLayout implements View.OnClickListener {

    /**
     * Used only when backgroundDrawable is null, since initView gives the drawable precedence.
     */
    public int backgroundColor;
    public Drawable backgroundDrawable;

    /**
     * Both flags decide between VISIBLE and GONE in initView; attributes default them to true, the
     * one-argument constructor leaves them false.
     */
    public boolean showBackImage;
    public boolean showBottomLine;
    public Drawable backImageDrawable;
    public String title;
    public int titleTextColor;
    public String leftTextValue;
    public String rightTextValue;

    /**
     * Looked up in initView after inflation, so they are null until it runs.
     */
    public TextView titleText;
    public TextView rightText;
    public TextView leftText;
    public ImageView backImage;

    public View bottomLine;

    /**
     * Kept for onClick, which casts it to Activity.
     */
    public Context context;

    /**
     * Without attributes every field keeps its Java default, so the back image and bottom line are
     * hidden, the background colour is 0 and the texts are empty.
     */
    public TitleView(Context context) {
        super(context);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attr) {
        super(context, attr);
        // Attributes are read before initView because initView applies these fields; the
        // TypedArray is recycled once all are read.
        TypedArray typedArray = context.obtainStyledAttributes(attr, Styleables.TitleView);
        backImageDrawable = typedArray.getDrawable(Styleables.TitleView_title_back_img);
        title = typedArray.getString(Styleables.TitleView_title_text);
        // Title colour and background colour both fall back to the same colour resource when the
        // attribute is absent.
        titleTextColor = typedArray.getColor(Styleables.TitleView_title_text_color, ContextCompat.getColor(context, Colors.color_text_fff));

        leftTextValue = typedArray.getString(Styleables.TitleView_title_text_left);
        rightTextValue = typedArray.getString(Styleables.TitleView_title_text_right);

        backgroundColor = typedArray.getColor(Styleables.TitleView_title_background, ContextCompat.getColor(context, Colors.color_text_fff));
        backgroundDrawable = typedArray.getDrawable(Styleables.TitleView_title_background_drawable);

        showBackImage = typedArray.getBoolean(Styleables.TitleView_title_show_back_img, true);
        showBottomLine = typedArray.getBoolean(Styleables.TitleView_title_show_bottom_line, true);
        typedArray.recycle();

        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        // Passing this as root attaches the layout's children directly to this RelativeLayout.
        LayoutInflater.from(context).inflate(Layouts.view_title, this);

        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else {
            setBackgroundColor(backgroundColor);
        }

        backImage = findViewById(ViewIds.id_view_title_back_img);
        titleText = findViewById(ViewIds.id_view_title_text);
        leftText = findViewById(ViewIds.id_view_title_left_text);
        rightText = findViewById(ViewIds.id_view_title_right_text);
        bottomLine = findViewById(ViewIds.id_view_title_bottom_line);

        if (showBackImage) {
            backImage.setVisibility(VISIBLE);
            if (backImageDrawable != null) {
                backImage.setImageDrawable(backImageDrawable);
            }
        } else {
            backImage.setVisibility(GONE);
        }

        if (showBottomLine) {
            bottomLine.setVisibility(VISIBLE);
        } else {
            bottomLine.setVisibility(GONE);
        }

        titleText.setTextColor(titleTextColor);
        // Null or empty values become "", so a missing attribute clears the text rather than
        // leaving layout text.
        titleText.setText(TextUtils.isEmpty(title) ? "" : title);
        leftText.setText(TextUtils.isEmpty(leftTextValue) ? "" : leftTextValue);
        rightText.setText(TextUtils.isEmpty(rightTextValue) ? "" : rightTextValue);

        // Only these two children get this class as listener; the right text has none until
        // setTitleRight.
        backImage.setOnClickListener(this);
        leftText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both ids finish the Activity, so the context must be an Activity or the cast throws
        // ClassCastException.
        if (id == ViewIds.id_view_title_back_img || id == ViewIds.id_view_title_left_text) {
            ((Activity) context).finish();
        }
    }

    public void setTitle(String title) {
        // Null or empty input is ignored, so this method cannot clear the title.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    /**
     * Sets text and listener together; an empty string leaves both unchanged.
     */
    public void setTitleRight(String rightText, OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(rightText)) {
            this.rightText.setText(rightText);
            this.rightText.setOnClickListener(onClickListener);
        }
    }

    /**
     * The new listener replaces this class, so the left text stops finishing the Activity.
     */
    public void setTitleleft(String leftText, OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(leftText)) {
            this.leftText.setText(leftText);
            this.leftText.setOnClickListener(onClickListener);
        }
    }
}
