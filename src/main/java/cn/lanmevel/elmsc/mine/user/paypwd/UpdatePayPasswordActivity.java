/*
 * Runs a three-step payment-password flow inside a single container, showing one step fragment at
 * a time. The step index mStep picks the title, the fragment and the fragment's tag from parallel
 * lists and constants. showFragment sets this index both at startup and when callers ask for a
 * step. For the presenter, this activity supplies verify-code, ID-card and reset-password URL
 * actions. It draws each request's parameters from the first, second or third fragment and routes
 * each completion back to that same fragment. The title bar's back arrow steps back one fragment,
 * or finishes the screen on the first step.
 */
package cn.lanmevel.elmsc.mine.user.paypwd;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.presenter.UpdatePayPasswordPresenter;
import cn.lanmevel.elmsc.mine.user.paypwd.view.UpdatePayPasswordView;
import cn.lanmevel.elmsc.mine.user.paypwd.fragment.UpdatePayPasswordFirstFragment;
import cn.lanmevel.elmsc.mine.user.paypwd.fragment.UpdatePayPasswordSecondFragment;
import cn.lanmevel.elmsc.mine.user.paypwd.fragment.UpdatePayPasswordThirdFragment;
import cn.lanmevel.elmsc.mine.user.paypwd.m.UpdatePayPasswordEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Map;

/**
 * 修改支付密码：
 * 第一步：验证用户
 * 第二步：验证身份证
 * 第三步：设置新的密码
 */
public class UpdatePayPasswordActivity extends BaseNewActivity implements UpdatePayPasswordView {

    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    /**
     * Created lazily in getTitleBar and null until then, so updateTitle skips the title change
     * before that.
     */
    private NormalTitleBarNew mTitlerbar;

    /**
     * Read from the launching Intent: phoneNum is null without a phoneNum extra, and settype falls
     * back to 4 when no type extra is given.
     */
    private String phoneNum;

    private int settype;

    /**
     * Caches for the step fragments, filled on first use by a tag lookup in the matching getter.
     */
    private UpdatePayPasswordFirstFragment mFirstFragment;

    private UpdatePayPasswordSecondFragment mSecondFragment;

    private UpdatePayPasswordThirdFragment mThirdFragment;

    private FragmentManager mFragmentManager;

    /**
     * Step fragments and titles in step order; index i of each list belongs to step i, and tagOf
     * follows the same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private ArrayList<String> mTitles = new ArrayList<>();

    /**
     * Current step as an index from 0 to 2 into mFragments and mTitles.
     */
    private int mStep;

    public final static String TAG_FIRST_STEP = "FIRST";

    public final static String TAG_SECOND_STEP = "SECOND";

    public final static String TAG_THIRD_STEP = "THIRD";

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_pay_password);
        phoneNum=getIntent().getStringExtra("phoneNum");
        settype = getIntent().getIntExtra("type", 4);

        // The lists must be filled before showFragment runs, because it indexes them by step.
        initTitlesAndFragments();

        initFragmentManager();
    }

    private void initTitlesAndFragments() {
        mTitles.add("修改/找回支付密码");
        mTitles.add("身份信息验证");
        mTitles.add("修改支付密码");

        mFragments.add(new UpdatePayPasswordFirstFragment());
        mFragments.add(new UpdatePayPasswordSecondFragment());
        mFragments.add(new UpdatePayPasswordThirdFragment());
    }

    private void initFragmentManager() {
        mFragmentManager = getSupportFragmentManager();

        showFragment(UpdatePayPasswordStep.first);
    }

    @Override
    public void showFragment(UpdatePayPasswordStep showStep) {
        // Order matters: the step is set first, so the title and the fragment chosen below both
        // read the new index.
        setStep(showStep);

        updateTitle(mStep);

        // Guards calls that arrive before initFragmentManager has run.
        if (mFragmentManager == null)
            mFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // replace removes whichever step fragment was showing and adds the new one under its step
        // tag; the transaction is not added to the back stack.
        ft.replace(R.id.fl_content, mFragments.get(mStep), tagOf(mStep));
        ft.commit();
    }

    private void setStep(UpdatePayPasswordStep showStep) {
        switch (showStep) {
            case first:
                mStep = 0;
                break;
            case second:
                mStep = 1;
                break;
            case third:
                mStep = 2;
                break;
        }
    }

    /**
     * Maps an index back to its step, so 1 gives second; any index outside 0 to 2 gives null.
     */
    private UpdatePayPasswordStep createContentView(int position) {
        UpdatePayPasswordStep size = null;
        switch (position) {
            case 0:
                size = UpdatePayPasswordStep.first;
                break;
            case 1:
                size = UpdatePayPasswordStep.second;
                break;
            case 2:
                size = UpdatePayPasswordStep.third;
                break;
        }
        return size;
    }

    /**
     * Uses the same 0 to 2 mapping onto the tag constants, so the getters look for each fragment
     * under the tag showFragment gave it; other indexes yield null.
     */
    private String tagOf(int index) {
        String tag = null;
        switch (index) {
            case 0:
                tag = TAG_FIRST_STEP;
                break;
            case 1:
                tag = TAG_SECOND_STEP;
                break;
            case 2:
                tag = TAG_THIRD_STEP;
                break;
        }
        return tag;
    }

    private void updateTitle(int index) {
        // Skips silently when the title bar has not been created yet.
        if (mTitlerbar != null && mTitles != null && mTitles.size() > 0)
            mTitlerbar.setTitle(mTitles.get(index));
    }

    private UpdatePayPasswordFirstFragment getFirstFragment() {
        // Looks the fragment up through the manager by the tag showFragment attached and caches
        // the first non-null result, so it depends on that fragment having been shown.
        if (mFirstFragment == null) {
            mFirstFragment = (UpdatePayPasswordFirstFragment) mFragmentManager.findFragmentByTag(TAG_FIRST_STEP);
        }
        return mFirstFragment;
    }

    private UpdatePayPasswordSecondFragment getSecondFragment() {
        if (mSecondFragment == null) {
            mSecondFragment = (UpdatePayPasswordSecondFragment) mFragmentManager.findFragmentByTag(TAG_SECOND_STEP);
        }
        return mSecondFragment;
    }

    private UpdatePayPasswordThirdFragment getThirdFragment() {
        if (mThirdFragment == null) {
            mThirdFragment = (UpdatePayPasswordThirdFragment) mFragmentManager.findFragmentByTag(TAG_THIRD_STEP);
        }
        return mThirdFragment;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getSettype() {
        return settype;
    }

    @Override
    public View getTitleBar() {
        // Built once; its back arrow reads mStep at the moment of the click.
        if (mTitlerbar == null)
            mTitlerbar = createTitleBar().setLeftListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On step 0 the screen closes. From step 2, for example, --mStep makes it 1
                    // and createContentView(1) gives second; showFragment then sets mStep to 1
                    // again, shows the second title and swaps in the fragment tagged SECOND.
                    switch (mStep) {
                        case 0:
                            finish();
                            break;
                        default:
                            showFragment(createContentView(--mStep));
                            break;
                    }
                }
            });
        return mTitlerbar;
    }

    protected UpdatePayPasswordPresenter createPresenter() {
        UpdatePayPasswordPresenter presenter = new UpdatePayPasswordPresenter();
        // Each call builds a new presenter bound to a fresh PostModel, with this activity as the
        // view.
        presenter.setModelView(new PostModel<UpdatePayPasswordEntity>(), this);
        return presenter;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(UpdatePayPasswordEntity entity) {

    }

    @Override
    public String getUrlAction() {
        return null;
    }

    @Override
    public Class<UpdatePayPasswordEntity> getEClass() {
        return UpdatePayPasswordEntity.class;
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
    public void onError(int type, String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public String getVerifyCodeAction() {
        return "user/verifyCode";
    }

    @Override
    public String getCheckIdcardAction() {
        return "user/checkIdcard";
    }

    @Override
    public String getResetPayPwdAction() {
        return "user/resetPayPwd";
    }

    @Override
    public Map<String, Object> getVerifyCodeParameters() {
        // Each step's request parameters come from that step's fragment, reached through the
        // cached tag lookup.
        return getFirstFragment().getParameters();
    }

    @Override
    public Map<String, Object> getCheckIdcardParameters() {
        return getSecondFragment().getParameters();
    }

    @Override
    public Map<String, Object> getResetPayPwdParameters() {
        return getThirdFragment().getParameters();
    }

    @Override
    public void onVerifyCodeCompleted(UpdatePayPasswordEntity entity) {
        // Each completion goes back to the fragment that supplied the parameters for that request.
        getFirstFragment().onCompleted(entity);
    }

    @Override
    public void onCheckIdcardCompleted(UpdatePayPasswordEntity entity) {
        getSecondFragment().onCompleted(entity);
    }

    @Override
    public void onResetPayPwdCompleted(UpdatePayPasswordEntity entity) {
        getThirdFragment().onCompleted(entity);
    }

    public UpdatePayPasswordPresenter getAppointedPresenter() {
        // Creates and stores a presenter if the inherited field is still null, then casts it; the
        // cast expects the field to hold an UpdatePayPasswordPresenter.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return (UpdatePayPasswordPresenter) presenter;
    }

    /**
     * Receives the tagged auth-code success event and forwards it to the first step's fragment;
     * the failure receiver below does the same for failure.
     */
    @Receive(tag = "update_pay_password_get_auth_code_success")
    public void getAuthCodeSuccess() {
        getFirstFragment().getAuthCodeSuccess();
    }

    @Receive(tag = "update_pay_password_get_auth_code_failed")
    public void getAuthCodeFailed() {
        getFirstFragment().getAuthCodeFailed();
    }

    /**
     * The steps in flow order; setStep and createContentView map them to the indexes 0, 1 and 2.
     */
    public enum UpdatePayPasswordStep {
        first, second, third
    }
}
