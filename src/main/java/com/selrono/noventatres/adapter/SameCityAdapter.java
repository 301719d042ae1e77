package com.selrono.noventatres.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrono.noventatres.entity.CircleListRespone;

import java.util.ArrayList;

// TEMP skeleton
public class SameCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SameCityAdapter(Context context, ArrayList<CircleListRespone> data, OnClickListener listener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
