/*
 * Row holder for one category node in the list, with three text views and an inner RecyclerView
 * bound by id. Each time bindViewHolder runs, it gives categryRecycler a fresh four-column
 * GridLayoutManager built from the inherited context.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.category.m.CategoryItemEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

/**
 * 商品分类条目holder
 */
public class CategoryItemHolder extends BaseViewHolder<CategoryItemEntity.CategoryItemData.CategoryNode> {
    @Bind(R.id.categry_linear)
    TextView categryLinear;
    @Bind(R.id.categry_linear1)
    TextView categryLinear1;
    @Bind(R.id.categry_second_title)
    TextView categrySecondTitle;
    @Bind(R.id.categry_recycler)
    RecyclerView categryRecycler;

    public CategoryItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(CategoryItemEntity.CategoryItemData.CategoryNode itemEntity, int position) {
        // The grid uses a span count of 4, so inner items fill four columns per row.
        GridLayoutManager gridlayoutmanager = new GridLayoutManager(context, 4);
        categryRecycler.setLayoutManager(gridlayoutmanager);
    }
}
