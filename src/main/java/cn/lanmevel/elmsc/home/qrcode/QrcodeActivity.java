/*
 * Shows a scan-records screen. onCreate inflates the layout, binds the clear label and the list
 * view, and sets the label text, while getTitleBar supplies the title and back icon. Clicks on the
 * clear label come through onClick, which switches on the view id. No presenter is created.
 */
package cn.lanmevel.elmsc.home.qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class QrcodeActivity extends BaseActivity {
    @Bind(R.id.qr_clear)
    TextView qrClear;
    @Bind(R.id.qr_listview)
    ListView qrListview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        // The label text is set after ButterKnife.bind, because qrClear is null until binding.
        qrClear.setText("清空");
    }


    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View getTitleBar() {
        return createTitleBar()
                .setTitle("扫码记录")
                .setLeftDrawable(R.mipmap.icon_return);
    }

    @OnClick(R.id.qr_clear)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qr_clear:
                break;
        }
    }
}
