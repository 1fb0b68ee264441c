/*
 * Base for compound views: the constructor centers children, inflates the subclass's layout into
 * this LinearLayout and binds ButterKnife fields, and onFinishInflate binds again once XML
 * children are attached.
 */
package cn.lanmevel.elmsc.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public abstract class BaseCombinationView extends LinearLayout {
	/**
	 * Called from the base constructor before subclass fields are set, so it must not depend on
	 * them; returning 0 skips inflation.
	 */
	public abstract int getLayoutId();

	public BaseCombinationView(Context context) {
		this(context, null);
	}

	public BaseCombinationView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		initLayout(context);
	}

	private void initLayout(Context context) {
		setGravity(Gravity.CENTER);
		if (getLayoutId() != 0) {
			LayoutInflater inflater = LayoutInflater.from(context);
			inflater.inflate(getLayoutId(), this);
		}
		ButterKnife.bind(this);
	}

	protected <T extends View> T find(int id) {
		return (T) findViewById(id);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);

	}
}
