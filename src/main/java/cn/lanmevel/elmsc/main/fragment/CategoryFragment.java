/*
 * Runs a category screen made of a horizontal strip of top categories, a slide-down panel
 * repeating them as text tags, and a pull-to-refresh list of items for the chosen category. Top
 * categories arrive through fatch, which fills mCategoryList, builds the tags, selects the first
 * entry, stores its id through setId and requests items. Item data arrives through refrseh, which
 * refills catalist for the list adapter. A selection is kept twice, as each item's isSelected flag
 * and as Id. Loading waits until the view exists and the page is visible to the user.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.category.presenter.CategoryDrawPresenter;
import cn.lanmevel.elmsc.category.presenter.CategoryItemPresenter;
import cn.lanmevel.elmsc.category.adapter.CategoryNewAdapter;
import cn.lanmevel.elmsc.category.adapter.HorizontalCategoryAdapter;
import cn.lanmevel.elmsc.category.m.CategoryDrawEntity;
import cn.lanmevel.elmsc.category.m.CategoryItemEntity;
import cn.lanmevel.elmsc.category.view.CategoryDrawCallback;
import cn.lanmevel.elmsc.category.view.CategoryItemCallback;
import cn.lanmevel.elmsc.home.searchgoods.v.SearchGoodsActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.widget.FlowLayout;
import cn.lanmevel.elmsc.widget.dialog.CategoryGuideDialog;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * isPrepared means the view has been created. It is set in onViewCreated, cleared in
     * onDestroyView, and together with isVisible decides whether loadCategoryData does anything.
     */
    private boolean isPrepared;
    private boolean isVisible;
    @Bind(R.id.drawerlayou_control)
    ImageView drawerlayouControl;
    @Bind(R.id.category_message)
    ImageView categorymessage;



    @Bind(R.id.category_title_layout)
    LinearLayout category_title_layout;
    private CategoryDrawPresenter drawpresenter;
    private CategoryItemPresenter itemPresenter;

    @Bind(R.id.home_refresh)
    BGARefreshLayout homeRefreshlayout;
    private Myrefreshview homerefresh;


    @Bind(R.id.rvCategory)
    RecyclerView mRvCategory;
    @Bind(R.id.flAllCategory)
    FlowLayout mFlAllCategory;
    @Bind(R.id.llAllCategory)
    LinearLayout mLlAllCategory;
    @Bind(R.id.llAllCategoryArea)
    LinearLayout mllAllCategoryArea;
    @Bind(R.id.rvCategoryList)
    RecyclerView mRvCategoryList;

    private HorizontalCategoryAdapter mHorizontalCategoryAdapter;
    private CategoryNewAdapter mCategoryNewAdapter;
    private Animation mSlideInAnim;
    private Animation mSlideOutAnnim;
    private CategoryGuideDialog mCategoryGuideDialog;


    /**
     * mCategoryNewAdapter keeps this same list object, so refrseh clears and refills it in place
     * instead of replacing it.
     */
    private List<CategoryItemEntity.CategoryItemData.CategoryNode> catalist = new ArrayList<>();

    /**
     * Message 0 reloads items for the current Id. Selections post it with a 500 ms delay and
     * re-showing the page with 100 ms. A new message does not cancel earlier ones, so two taps
     * within 500 ms load twice. onDestroyView removes any pending message.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    itemPresenter.getCateItemData(true);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, null);
        ButterKnife.bind(this,view);
        // Pushes the title row down by the status bar height and keeps 10 px of bottom padding.
        category_title_layout.setPadding(0, ScreenUtils.getStatusHeight(getContext()),0,10);
        // Has to follow ButterKnife.bind, because initViews uses the bound fields straight away.
        initViews();


        return  view;
    }

    private void initViews() {
        homeRefreshlayout.setDelegate(this);
        homerefresh=new Myrefreshview(getActivity(), false, true);
        homeRefreshlayout.setRefreshViewHolder(homerefresh);

        mCategoryNewAdapter = new CategoryNewAdapter(getActivity(), catalist);
        mRvCategoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCategoryList.setAdapter(mCategoryNewAdapter);
        drawpresenter=new CategoryDrawPresenter();
        // Each callback gets this fragment. Top categories are loaded with a GET model and
        // category items with a POST model.
        drawpresenter.setModelView(new GetModel<>(),new CategoryDrawCallback(getActivity(),this));
        itemPresenter=new CategoryItemPresenter();
        itemPresenter.setModelView(new PostModel<>(),new CategoryItemCallback(getActivity(),this));

        // mCategoryList is declared further down but initialised at its declaration, so it is a
        // non-null empty list by the time this line runs.
        mHorizontalCategoryAdapter = new HorizontalCategoryAdapter(getActivity(), mCategoryList);
        mHorizontalCategoryAdapter.setCategoryListener(new HorizontalCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(int position, String cateId, String cateName) {
               setId(cateId);
                for (CategoryDrawEntity.CategoryDrawItem entity : mCategoryList) {
                    entity.isSelected = false;
                }
                mCategoryList.get(position).isSelected = true;
                mHorizontalCategoryAdapter.notifyDataSetChanged();
             handler.sendEmptyMessageDelayed(0,500);
            }
        });
        mRvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvCategory.setAdapter(mHorizontalCategoryAdapter);
        mSlideInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_top);
        mSlideOutAnnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top);
        // When the slide-out finishes, the whole overlay is hidden. INVISIBLE keeps its layout
        // space, and the rlMoreCategory click makes it VISIBLE again before sliding in.
        mSlideOutAnnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLlAllCategory.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The dialog is built once per view. setUserVisibleHint checks it for null because the
        // hint can arrive before onCreateView.
        mCategoryGuideDialog = new CategoryGuideDialog(getActivity());
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The guard stops a second load during the same view lifetime. onDestroyView resets it, so
        // a recreated view loads again.
        if (!isPrepared) {
            isPrepared = true;
            loadCategoryData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (this.getUserVisibleHint()){
            isVisible=true;
            loadCategoryData();

            // reset is called on the dialog when the first-entry flag is still true or the stored
            // version code is not 88. Both values are then written, so it is skipped on later
            // visits until the stored code differs from 88 again.
            if(mCategoryGuideDialog != null && (SpUtils.getBoolean(App.getInstance(), "first_enter_category", true)||
                    SpUtils.getInt(App.getInstance(), "version_code", 0)!=88))
            {
                mCategoryGuideDialog.reset();
                SpUtils.putBoolean(App.getInstance(), "first_enter_category", false);
                SpUtils.putInt(App.getInstance(), "version_code", 88);
            }
        }else{
            isVisible=false;
        }
    }

    /**
     * Does nothing unless the page is both visible and prepared. When both lists are empty it
     * fetches top categories. Otherwise it reselects the first category and reloads its items
     * after 100 ms. For example, leaving while the third category is chosen and coming back resets
     * the selection to the first one.
     */
    protected void loadCategoryData() {

        if (isVisible && isPrepared) {
            if (mCategoryList.size() == 0&&catalist.size()==0) {
                drawpresenter.getDrawData(false);
            } else {
                for (CategoryDrawEntity.CategoryDrawItem entity : mCategoryList) {
                    entity.isSelected = false;
                }
                mCategoryList.get(0).isSelected = true;
                mHorizontalCategoryAdapter.notifyDataSetChanged();
                mRvCategory.smoothScrollToPosition(0);
                setId(mCategoryList.get(0).id);
                handler.sendEmptyMessageDelayed(0,100);

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isPrepared is reset so the next view loads again. The pending message 0 is removed so it
        // cannot fire after the views are unbound. The presenters are unregistered before
        // ButterKnife.unbind for the same reason.
        isPrepared = false;
        handler.removeMessages(0);
        itemPresenter.unRegistRx();
        drawpresenter.unRegistRx();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are unregistered in onDestroyView, before the views are unbound.
    }

    /**
     * The ViewBinder attaches these five listeners. The category tags built in addCategoryTags use
     * their own listener instead.
     */
    @OnClick({R.id.searchgoods_text,R.id.category_message,R.id.rlMoreCategory,R.id.llHideAllCategory,R.id.llAllCategory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchgoods_text:
                startActivity(new Intent(getActivity(),SearchGoodsActivity.class));
                break;
            case R.id.category_message:
                // A user who is not logged in is sent to login instead of the message center.
                if (LoginManager.isLogin())
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                else LoginManager.startLogin(getActivity());
                break;
            // 更多分类
            case R.id.rlMoreCategory:
                // The overlay is made visible before sliding in so the animation can be seen.
                // clearAnimation stops any slide still running, so the new one starts from its
                // beginning.
                mLlAllCategory.setVisibility(View.VISIBLE);
                mllAllCategoryArea.clearAnimation();
                mllAllCategoryArea.startAnimation(mSlideInAnim);
                break;
            // 全部分类区域点击
            case R.id.llAllCategory:
                // A click on the overlay itself and the hide button both slide the panel out. The
                // overlay becomes invisible only in the slide-out animation's end listener.
                mllAllCategoryArea.clearAnimation();
                mllAllCategoryArea.startAnimation(mSlideOutAnnim);
                break;
            // 隐藏全部分类
            case R.id.llHideAllCategory:
                mllAllCategoryArea.clearAnimation();
                mllAllCategoryArea.startAnimation(mSlideOutAnnim);
                break;
        }
    }

    public void hideAllCategoryWindow() {
        // isShown also requires every ancestor to be visible, so the slide-out runs only while the
        // overlay is actually on screen.
        if (mLlAllCategory.isShown()) {
            mllAllCategoryArea.clearAnimation();
            mllAllCategoryArea.startAnimation(mSlideOutAnnim);
        }
    }

    private List<CategoryDrawEntity.CategoryDrawItem> mCategoryList = new ArrayList<>();

    /**
     * Expects entity.data to hold at least one entry because it selects index 0. Unlike a tap, it
     * requests items at once rather than through the handler.
     */
    public void fatch(CategoryDrawEntity entity) {
        mCategoryList.clear();
        mCategoryList.addAll(entity.data);
        addCategoryTags(mCategoryList);
        mCategoryList.get(0).isSelected = true;
        mHorizontalCategoryAdapter.notifyDataSetChanged();
        mRvCategory.smoothScrollToPosition(0);
        setId( mCategoryList.get(0).id);
       itemPresenter.getCateItemData(false);
    }

    /**
     * Id holds the id of the selected category. Every selection path sets it, and it can be read
     * back through getID.
     */
    private String Id;
    public String   getID(){

        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public void refrseh(CategoryItemEntity entity) {
        // The refresh indicator is stopped first, then catalist is refilled in place and the
        // adapter is also given the whole entity.
        homeRefreshlayout.endRefreshing();
        catalist.clear();
        catalist.addAll(entity.data.cate);
        mCategoryNewAdapter.setCategoryItemEntity(entity);
        mCategoryNewAdapter.notifyDataSetChanged();
        mRvCategoryList.smoothScrollToPosition(0);
    }

    /**
     * fatch passes mCategoryList itself, so tag index i equals a position in the strip. For
     * example, the third tag carries 2 and selects mCategoryList.get(2).
     */
    private void addCategoryTags(List<CategoryDrawEntity.CategoryDrawItem> categoryList) {
        mFlAllCategory.removeAllViews();
        for (int i = 0; i < categoryList.size(); i++) {
            final CategoryDrawEntity.CategoryDrawItem item = categoryList.get(i);
            TextView textView = new TextView(getActivity());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(getActivity().getResources().getColor(R.color.color_484848));

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.setMargins(0, ScreenUtils.dip2px(16.5F), ScreenUtils.dip2px(10.0F), ScreenUtils.dip2px(9.0F));
            textView.setLayoutParams(p);
            textView.setText(item.name);

            // The index is stored as an Integer and unboxed by the (int) cast in the click
            // listener.
            textView.setTag(i);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mllAllCategoryArea.clearAnimation();
                    mllAllCategoryArea.startAnimation(mSlideOutAnnim);

                    for (CategoryDrawEntity.CategoryDrawItem entity : mCategoryList) {
                        entity.isSelected = false;
                    }
                    // A full refresh clears the old highlight, and notifyItemChanged then redraws
                    // only the newly selected item.
                    mHorizontalCategoryAdapter.notifyDataSetChanged();

                    setId(item.id);
                    int position = (int) view.getTag();
                    mCategoryList.get(position).isSelected = true;
                    mHorizontalCategoryAdapter.notifyItemChanged(position);
                    mRvCategory.smoothScrollToPosition(position);
                    // Like a strip tap, this stores the id, scrolls the strip to the same position
                    // and defers the item load by 500 ms.
                    handler.sendEmptyMessageDelayed(0,500);
                }
            });

            mFlAllCategory.addView(textView);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout){
        // Pull-to-refresh reloads items for the current Id, calling the presenter directly with
        // false rather than going through the handler.
        itemPresenter.getCateItemData(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false declines load-more, so the list only supports pull-to-refresh.
        return false;
    }
}
