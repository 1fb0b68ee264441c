/*
 * Shows the products passed in the "list" extra as a two-column grid, under a title taken from the
 * "hottitle" extra. initView gives the adapter an empty list first, then copies the extra's items
 * into it.
 */
package cn.lanmevel.elmsc.home.store;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.store.adapter.StorehotAdapter;
import cn.lanmevel.elmsc.home.store.m.StoreTopEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class StoreMoregoodsActivity extends BaseActivity {


	private StorehotAdapter adapter;
	@Bind(R.id.hot_recycler)
	RecyclerView hotRecycler;
	private List<StoreTopEntity.StoreInfo.ProductDetail> prolist1;
	private List<StoreTopEntity.StoreInfo.ProductDetail> prolist2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quarter_hot);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
		hotRecycler.setLayoutManager(gridLayoutManager);
		prolist1=new ArrayList<>();
		adapter = new StorehotAdapter(this, prolist1);
		hotRecycler.setAdapter(adapter);

		// Without the extra, the grid stays empty.
		if (getIntent().getSerializableExtra("list")!=null){
			prolist2 = (List<StoreTopEntity.StoreInfo.ProductDetail>) getIntent().getSerializableExtra("list");
			setProlist2(prolist2);
		}
	}

	@Override
	public View getTitleBar() {
		// A missing "hottitle" extra gives a null title.
		return createHomeTitleBar()
				.setTitle(getIntent().getStringExtra("hottitle"));

	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	/**
	 * Appends to the list the adapter already holds rather than replacing it, so each call adds
	 * rows.
	 */
	public void setProlist2(List<StoreTopEntity.StoreInfo.ProductDetail> prolist2) {
		prolist1.addAll(prolist2);
		adapter.notifyDataSetChanged();
	}
}
