// Stand-in for RvDivider (com.littlejerk.rvdivider): working replacement written from the app's
// calls; a gap of `spacing` dp between the items of a linear list, painted in `color`, optionally
// also before the first and after the last item.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XLinearBuilder {
    private final float density;
    private float spacing;
    private boolean showFirstTopLine;
    private boolean showLastLine;
    private int color;

    public XLinearBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XLinearBuilder setSpacing(float dp) {
        spacing = dp;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean show) {
        showFirstTopLine = show;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean show) {
        showLastLine = show;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int space = Math.round(spacing * density);
        final boolean first = showFirstTopLine, last = showLastLine;
        final Paint paint = new Paint();
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) return;
                int before = position == 0 && first ? space : 0;
                int after = position < state.getItemCount() - 1 || last ? space : 0;
                if (vertical(parent)) out.set(0, before, 0, after);
                else out.set(before, 0, after, 0);
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                if (paint.getAlpha() == 0) return;
                Rect r = new Rect();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, r);
                    if (vertical(parent)) {
                        canvas.drawRect(r.left, r.top, r.right, child.getTop(), paint);
                        canvas.drawRect(r.left, child.getBottom(), r.right, r.bottom, paint);
                    } else {
                        canvas.drawRect(r.left, r.top, child.getLeft(), r.bottom, paint);
                        canvas.drawRect(child.getRight(), r.top, r.right, r.bottom, paint);
                    }
                }
            }

            private boolean vertical(RecyclerView parent) {
                RecyclerView.LayoutManager lm = parent.getLayoutManager();
                return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
            }
        };
    }
}
