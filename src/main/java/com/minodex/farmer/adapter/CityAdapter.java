/*
 * Shows one CityBean per row in item_city and reports a tapped row's bean through OnCityListener.
 * The caller supplies both the list and the listener. A null list shows no rows, and a tap with no
 * listener set does nothing.
 */
package com.minodex.farmer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minodex.farmer.R;
import com.minodex.farmer.bean.CityBean;

import java.util.List;

/**
 * The rows of the choose-city list, one city name each; a tap reports the city to the listener.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityHolder> {
    private List<CityBean> mDatas;
    private OnCityListener mOnCityListener;

    /**
     * The listener is read when a row is tapped, not when it is bound, so it can be set or
     * replaced after rows are shown.
     */
    public void setOnCityListener(OnCityListener onCityListener) {
        mOnCityListener = onCityListener;
    }

    /**
     * The list is kept as given; the caller notifies the adapter the RecyclerView observes.
     */
    public void setDatas(List<CityBean> datas) {
        mDatas = datas;
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        return new CityHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        // The bean is captured per binding. When a recycled holder is rebound, a new click
        // listener replaces the old one, so a tap always reports the row's current bean.
        final CityBean bean = mDatas.get(position);
        holder.mTvCity.setText(bean.getCity());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCityListener != null) {
                    mOnCityListener.onCityChoose(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setDatas is
        // called.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class CityHolder extends RecyclerView.ViewHolder {
        TextView mTvCity;

        public CityHolder(@NonNull View itemView) {
            super(itemView);
            // The TextView is found once per holder and reused on every rebind.
            mTvCity = itemView.findViewById(R.id.tv_city);
        }
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface OnCityListener {
        void onCityChoose(CityBean bean);
    }
}
