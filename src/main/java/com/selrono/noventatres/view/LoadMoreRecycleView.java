/*
 * Wraps whatever adapter is set in an inner adapter that can put one header view before the real
 * items, shifting positions by one when a header exists. Scrolling down until the last item is
 * visible calls onLoadMore once, and further calls are blocked until notifyLoadMoreSuccessful
 * clears the loading flag and records whether more data exists. setAdapter must run before
 * addHeaderView or notifyLoadMoreSuccessful, and the layout manager must be a LinearLayoutManager.
 */
package com.selrono.noventatres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可加头部、滑到底部自动加载更多的列表。头部不占内部适配器的位置
 */
public class LoadMoreRecycleView extends RecyclerView {
    /**
     * Header view type; it must differ from every view type the inner adapter returns.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private WrapAdapter wrapAdapter;
    private AutoLoadMoreListener loadMoreListener;
    private boolean loading = false;
    private boolean hasMore = true;

    public LoadMoreRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addHeaderView(View view) {
        wrapAdapter.header = view;
        wrapAdapter.notifyDataSetChanged();
    }

    public void setLoadMoreListener(AutoLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void notifyLoadMoreSuccessful(boolean hasMore) {
        this.loading = false;
        this.hasMore = hasMore;
        wrapAdapter.notifyDataSetChanged();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Sideways or upward scrolls (dy <= 0) are ignored, as are scrolls while a load is pending
        // or once hasMore is false.
        if (dy <= 0 || loading || !hasMore || loadMoreListener == null) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // With a header and 10 items the count is 11, so loading starts once position 10 is
        // visible.
        if (last >= wrapAdapter.getItemCount() - 1) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    public interface AutoLoadMoreListener {
        void onLoadMore();
    }

    private static class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private View header;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Only onChanged is relayed, so the inner adapter's notifyDataSetChanged refreshes
            // this wrapper.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private int headerCount() {
            return header == null ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With a header, wrapper position 3 maps to inner position 2.
            return position < headerCount() ? TYPE_HEADER : inner.getItemViewType(position - headerCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The header needs no binding, so only item positions reach the inner adapter, shifted
            // back past the header.
            if (position >= headerCount()) {
                inner.onBindViewHolder(holder, position - headerCount());
            }
        }

        @Override
        public int getItemCount() {
            return headerCount() + inner.getItemCount();
        }
    }
}
