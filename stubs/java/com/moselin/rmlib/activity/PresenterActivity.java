// Stand-in for rmlib's PresenterActivity (com.moselin.rmlib): creates the screen's presenter and releases its requests.
package com.moselin.rmlib.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public abstract class PresenterActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;

    protected abstract P getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getPresenter();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.unRegistRx();
        }
        super.onDestroy();
    }
}
