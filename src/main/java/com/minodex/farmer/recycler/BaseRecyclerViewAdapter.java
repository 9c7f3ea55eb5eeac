/*
 * Base for list adapters whose rows all use one layout: onCreateViewHolder inflates the
 * constructor's layout id and builds the holder by reflection from the class the subclass names as
 * its second type argument. getItemCount reads the data list, and binding is left to subclasses.
 */
package com.minodex.farmer.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 列表适配器基类：填充resId布局，并按子类声明的泛型H创建ViewHolder
 */
public abstract class BaseRecyclerViewAdapter<T, H extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mDatas;
    protected Context mContext;
    protected LayoutInflater mInflater;
    private int mResId;

    public BaseRecyclerViewAdapter(List<T> datas, Context context, int resId) {
        this.mDatas = datas;
        this.mContext = context;
        this.mResId = resId;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was given a null list.
        return mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; attachToRoot is false because RecyclerView adds the row itself.
        View itemView = mInflater.inflate(mResId, parent, false);
        // H must be top-level or static nested with a (View) constructor: a non-static inner
        // class's constructor also takes its outer instance, so the lookup fails and becomes the
        // RuntimeException below.
        try {
            // H的(View)构造器，如 ProductAdapter.ProductHolder(View)
            Constructor<?> constructor = getHolderClass().getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (RecyclerView.ViewHolder) constructor.newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("创建ViewHolder失败", e);
        }
    }

    /**
     * The holder class is the second type argument the subclass gives to its generic superclass.
     */
    private Class<?> getHolderClass() {
        Class<?> clazz = getClass();
        // Walks up from the runtime class: for a subclass of ProductAdapter with no type arguments
        // of its own, the loop climbs to ProductAdapter, finds BaseRecyclerViewAdapter<T,
        // ProductHolder> there and returns ProductHolder.
        while (clazz != null) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class
                        && RecyclerView.ViewHolder.class.isAssignableFrom((Class<?>) args[1])) {
                    return (Class<?>) args[1];
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " 未声明ViewHolder类型");
    }
}
