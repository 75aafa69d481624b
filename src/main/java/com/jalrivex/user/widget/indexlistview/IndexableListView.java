/*
 * Draws a column of section labels from the adapter's SectionIndexer along the right edge of the
 * list and turns a press or drag on that column into a jump to the section's first item.
 * onSizeChanged fixes the column's rectangle, draw paints the labels plus a centred preview of the
 * held section, and the touch methods set mIsIndexing and mCurrentSection, which draw reads. The
 * fast-scroll getter and setter are overridden without calling ListView's versions, so they switch
 * only this column.
 */
package com.jalrivex.user.widget.indexlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * 带字母索引条的 ListView：setFastScrollEnabled(true) 后，在右侧画出适配器（SectionIndexer）
 * 给出的分组，按住或滑过某个分组时跳到 getPositionForSection 给出的位置，并在中间放大显示该分组。
 */
public class IndexableListView extends ListView {

    private boolean mIsFastScrollEnabled = false;
    /**
     * True from a press inside the column until the finger lifts or the gesture is cancelled; the
     * column background and the preview show only then.
     */
    private boolean mIsIndexing = false;
    /**
     * Section last jumped to, or -1 when none is held.
     */
    private int mCurrentSection = -1;

    private final float mDensity;
    private final float mScaledDensity;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPreviewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPreviewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndexBarRect = new RectF();

    public IndexableListView(Context context) {
        this(context, null);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        mScaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        mBarPaint.setColor(Color.BLACK);
        mBarPaint.setAlpha(48);
        mIndexPaint.setColor(0xFF666666);
        // Text sizes use scaledDensity, so they follow the user's font scale; bar and preview
        // sizes use density.
        mIndexPaint.setTextSize(12 * mScaledDensity);
        mPreviewPaint.setColor(Color.BLACK);
        mPreviewPaint.setAlpha(96);
        mPreviewTextPaint.setColor(Color.WHITE);
        mPreviewTextPaint.setTextSize(40 * mScaledDensity);
    }

    @Override
    public boolean isFastScrollEnabled() {
        return mIsFastScrollEnabled;
    }

    /**
     * 打开或关闭右侧的索引条
     */
    @Override
    public void setFastScrollEnabled(boolean enabled) {
        mIsFastScrollEnabled = enabled;
        // Turning the column off also drops a held section, so no preview is left on screen.
        if (!enabled) {
            mIsIndexing = false;
            mCurrentSection = -1;
        }
        invalidate();
    }

    private SectionIndexer getIndexer() {
        Adapter adapter = getAdapter();
        // Adding header or footer views wraps the adapter, so the wrapped one is the one checked
        // for SectionIndexer.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
    }

    private Object[] getSections() {
        SectionIndexer indexer = getIndexer();
        Object[] sections = indexer == null ? null : indexer.getSections();
        // Never null: no indexer or no sections gives an empty array, and callers test its length.
        return sections == null ? new Object[0] : sections;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float margin = 4 * mDensity;
        float width = 20 * mDensity;
        // A 20 dp column 4 dp in from the right, top and bottom; at density 2 on a 720 x 1280 view
        // it spans x 672 to 712 and y 8 to 1272.
        mIndexBarRect.set(w - margin - width, margin, w - margin, h - margin);
    }

    @Override
    public void draw(Canvas canvas) {
        // Painted after the list so the column sits over the rows.
        super.draw(canvas);
        if (!mIsFastScrollEnabled) {
            return;
        }
        Object[] sections = getSections();
        if (sections.length == 0 || mIndexBarRect.height() <= 0) {
            return;
        }
        if (mIsIndexing) {
            canvas.drawRoundRect(mIndexBarRect, 5 * mDensity, 5 * mDensity, mBarPaint);
        }
        // Each label gets an equal share of the column; 26 sections in a 1264-pixel column get
        // about 48.6 pixels each.
        float sectionHeight = mIndexBarRect.height() / sections.length;
        // Text is centred in its share; ascent is negative, so subtracting it moves the baseline
        // down from the top of the text box.
        float paddingTop = (sectionHeight - (mIndexPaint.descent() - mIndexPaint.ascent())) / 2;
        for (int i = 0; i < sections.length; i++) {
            String text = String.valueOf(sections[i]);
            float paddingLeft = (mIndexBarRect.width() - mIndexPaint.measureText(text)) / 2;
            canvas.drawText(text, mIndexBarRect.left + paddingLeft,
                    mIndexBarRect.top + sectionHeight * i + paddingTop - mIndexPaint.ascent(), mIndexPaint);
        }
        if (mIsIndexing && mCurrentSection >= 0 && mCurrentSection < sections.length) {
            String text = String.valueOf(sections[mCurrentSection]);
            // The preview is a 64 dp square centred on the whole view, not on the column.
            float previewSize = 64 * mDensity;
            float left = (getWidth() - previewSize) / 2;
            float top = (getHeight() - previewSize) / 2;
            RectF previewRect = new RectF(left, top, left + previewSize, top + previewSize);
            canvas.drawRoundRect(previewRect, 5 * mDensity, 5 * mDensity, mPreviewPaint);
            float textWidth = mPreviewTextPaint.measureText(text);
            float textHeight = mPreviewTextPaint.descent() - mPreviewTextPaint.ascent();
            canvas.drawText(text, left + (previewSize - textWidth) / 2,
                    top + (previewSize - textHeight) / 2 - mPreviewTextPaint.ascent(), mPreviewTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIsFastScrollEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press is taken only when the column has labels to jump to.
                    if (mIndexBarRect.contains(ev.getX(), ev.getY()) && getSections().length > 0) {
                        mIsIndexing = true;
                        scrollToSection(ev.getY());
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once a press starts indexing, a drag keeps jumping even after the finger
                    // leaves the column.
                    if (mIsIndexing) {
                        scrollToSection(ev.getY());
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mIsIndexing) {
                        mIsIndexing = false;
                        // Resetting to -1 and redrawing hides the preview, and the next press
                        // jumps again even to the same section.
                        mCurrentSection = -1;
                        invalidate();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A press on the column is claimed from the rows so it reaches this view's onTouchEvent.
        if (mIsFastScrollEnabled && ev.getAction() == MotionEvent.ACTION_DOWN
                && mIndexBarRect.contains(ev.getX(), ev.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void scrollToSection(float y) {
        Object[] sections = getSections();
        SectionIndexer indexer = getIndexer();
        if (sections.length == 0 || indexer == null) {
            return;
        }
        // Finger height divided by one label's share, clamped to the first and last section so a
        // drag above or below the column still picks an end; y 100 pixels below the top with
        // 48.6-pixel shares gives section 2.
        int section = (int) ((y - mIndexBarRect.top) / (mIndexBarRect.height() / sections.length));
        section = Math.max(0, Math.min(sections.length - 1, section));
        // Jumping only on a section change avoids calling setSelection on every move within one
        // label.
        if (section != mCurrentSection) {
            mCurrentSection = section;
            int position = indexer.getPositionForSection(section);
            // Indexer positions count only the wrapped adapter's items, so the header views are
            // added to reach the list row.
            setSelection(position + getHeaderViewsCount());
        }
        // Redrawn on every call so the preview and column background appear from the first press.
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Redraw so the column shows the new adapter's sections.
        invalidate();
    }
}
