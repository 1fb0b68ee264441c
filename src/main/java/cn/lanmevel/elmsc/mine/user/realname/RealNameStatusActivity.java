/*
 * Shows the real-name verification status. onCreate reads a status code from the "page" extra,
 * default 3, draws the matching icon, text and layout, then asks RealNameStatusPresenter to fetch
 * the "user/certify/detail" endpoint. As the DataCallback, the activity supplies that endpoint,
 * empty parameters, the entity class and a progress dialog. onCompleted fills in the name and a
 * masked ID number and keeps the posted data. The resubmit view, shown only for status 5, opens
 * RealNameSubmitActivity with that data and closes this screen.
 */
package cn.lanmevel.elmsc.mine.user.realname;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.user.realname.presenter.RealNameStatusPresenter;
import cn.lanmevel.elmsc.mine.user.realname.m.RealNameStatusEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;
import com.moselin.rmlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe：实名认证审核状态页
 */
public class RealNameStatusActivity extends BaseActivity implements DataCallback<RealNameStatusEntity> {

    @Bind(R.id.realname_image)
    SimpleDraweeView mRealnameImage;
    @Bind(R.id.tvContent)
    TextView mTvContent;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvIdCard)
    TextView mTvIdCard;
    @Bind(R.id.tvSubmitAgain)
    TextView mTvSubmitAgain;
    @Bind(R.id.llContent)
    LinearLayout mLlContent;
    /**
     * The status code decides the icon and text, and whether the details or the resubmit view is
     * shown.
     */
    private int status;
    /**
     * Stays null until a response arrives, and is null again if the response has no posted data.
     * Resubmitting before then passes a null extra.
     */
    private RealNameStatusEntity.DataBean.PostedBean mPostedBean;

    @Override
    protected BasePresenter getPresenter() {
        // Builds a new presenter on every call. onCreate casts the inherited presenter field to
        // RealNameStatusPresenter, so this must keep returning that type.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_status);
        status = getIntent().getIntExtra("page", 3);
        // The status view comes from the intent before the request starts, so the icon and text do
        // not wait for the network.
        createContentView(status);
        ((RealNameStatusPresenter) presenter).getStatus();
    }

    /**
     * 创建一个Presenter
     */
    protected RealNameStatusPresenter createPresenter() {
        RealNameStatusPresenter presenter = new RealNameStatusPresenter();
        // PostModel makes the request, and this activity is the view callback that supplies the
        // URL, parameters and entity class.
        presenter.setModelView(new PostModel<>(), this);
        return presenter;
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("实名认证").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    public Map<String, Object> getParameters() {
        // The detail request sends no fields.
        return new HashMap<>();
    }

    @Override
    public String getUrlAction() {
        return "user/certify/detail";
    }

    @Override
    public Class<RealNameStatusEntity> getEClass() {
        return RealNameStatusEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(this);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int rCode, String msg) {
        // Errors are only logged, so the screen keeps its intent-based status and any text from
        // the layout.
        Logger.w(msg);
    }

    public void onCompleted(RealNameStatusEntity entity) {
        // entity and entity.data are dereferenced without checks. Blank name or ID values leave
        // the layout's existing text in place.
        if (!StringUtils.isBlank(entity.data.name)) {
            mTvName.setText(entity.data.name);
        }
        if (!StringUtils.isBlank(entity.data.idCard)) {
            mTvIdCard.setText(hideID(entity.data.idCard));
        }
        // Both branches amount to copying posted, so a response without it clears any earlier
        // value.
        if (entity.data.posted != null) {
            mPostedBean = entity.data.posted;
        } else {
            mPostedBean = null;
        }
    }

    private void createContentView(int status) {
        mRealnameImage.setImageResource(getStatusIcon(status));
        mTvContent.setText(getStatusText(status));
        // Only status 5 hides the details and shows resubmit. Every other code, including unknown
        // ones such as 6, shows the details; code 6 also gets the not-pass icon.
        if (status == 5) {
            mLlContent.setVisibility(View.GONE);
            mTvSubmitAgain.setVisibility(View.VISIBLE);
        } else {
            mTvSubmitAgain.setVisibility(View.GONE);
            mLlContent.setVisibility(View.VISIBLE);
        }
    }

    private int getStatusIcon(int status) {
        int icon;
        // 3 maps to the audit icon, 4 to the passed icon, and every other value to the not-pass
        // icon.
        switch (status) {
            case 3:
                icon = R.mipmap.icon_audit;
                break;
            case 4:
                icon = R.mipmap.icon_passed;
                break;
            default:
                icon = R.mipmap.icon_not_pass;
                break;
        }
        return icon;
    }

    private String getStatusText(int status) {
        String text;
        // Uses the same mapping as getStatusIcon, so the text always matches the icon for a given
        // code.
        switch (status) {
            case 3:
                text = getResources().getString(R.string.realNameIsVerifying);
                break;
            case 4:
                text = getResources().getString(R.string.realNameVerifySucceed);
                break;
            default:
                text = getResources().getString(R.string.realNameVerifyNotSucceed);
                break;
        }
        return text;
    }

    @OnClick(R.id.tvSubmitAgain)
    public void onClick() {
        startActivity(new Intent(this, RealNameSubmitActivity.class).putExtra("PostedBean", mPostedBean));
        // Finishing here removes the status screen, so leaving the submit screen does not return
        // to it.
        finish();
    }

    public String hideID(String idnum) {
        // Keeps the first and last characters and puts a fixed 16 asterisks between them, whatever
        // the length. "ABCDEFGH" gives "A****************H", and "A" gives "A****************A".
        // An empty string throws StringIndexOutOfBoundsException, but onCompleted only calls this
        // with non-blank values.
        return idnum.substring(0, 1) + "****************" + idnum.substring(idnum.length() - 1, idnum.length());
    }
}
