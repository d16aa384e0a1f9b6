/*
 * Draws a row of circle page markers for a ViewPager: each page gets a stroked circle, and the
 * current page also gets a filled one. The view registers itself as the pager's page-change
 * listener, updates mCurrentPage when a page is selected, redraws, and passes each page event on
 * to an optional outer listener. setViewPager must be called before setCurrentItem, which drives
 * the pager directly.
 */
package com.ixronix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.ixronix.listeners.PageIndicator;

/**
 * Draws one circle per page of the bound ViewPager, side by side and centred, and fills the
 * circle of the current page.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setStrokeWidth(density);
        mPaintFill.setStyle(Paint.Style.FILL);
        // Default radius of 3dp and stroke width of 1dp, both scaled by screen density.
        mRadius = 3 * density;
    }

    public void setStrokeColor(int color) {
        mPaintStroke.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        mPaintFill.setColor(color);
        invalidate();
    }

    public void setRadius(float radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the diameter plus one stroke width, vertical padding and one extra pixel;
        // radius 6 and stroke 2 give 14 plus padding plus 1. Width takes whatever the parent
        // allows.
        int height = (int) (2 * mRadius + mPaintStroke.getStrokeWidth()) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        // Circles are 2r wide with a gap of r, so centres are 3r apart.
        float step = 3 * mRadius;
        // The row spans step*count - r because the last gap is dropped, so its left edge is half
        // the leftover width and the first centre is r further. Width 100, r 4, 3 pages: step 12,
        // x = (100 - 36 + 4)/2 + 4 = 38, so the centres are 38, 50 and 62, balanced about 50.
        float x = (getWidth() - step * count + mRadius) / 2 + mRadius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // The fill is drawn first so the stroke stays visible on top of it.
            if (i == mCurrentPage) {
                canvas.drawCircle(x, y, mRadius, mPaintFill);
            }
            canvas.drawCircle(x, y, mRadius, mPaintStroke);
            x += step;
        }
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Unhooks from the previous pager so its page changes no longer move this indicator.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // A pager must already be set, otherwise this throws NullPointerException.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Events from the pager reach this listener after the indicator has handled them.
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
