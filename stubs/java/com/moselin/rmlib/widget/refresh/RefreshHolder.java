// Stand-in for rmlib's RefreshHolder (com.moselin.rmlib): the header or footer a RefreshLoadLayout drives through its states.
package com.moselin.rmlib.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public abstract class RefreshHolder extends FrameLayout {

    public RefreshHolder(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayout(), this, true);
        ButterKnife.bind(this);
    }

    protected abstract int getLayout();

    public abstract void normal();

    public abstract void canRefresh();

    public abstract void beginRefresh();

    public abstract void refreshComplete();

    public abstract void refreshFail();

    public abstract void clearAnimat();
}
