/*
 * Collects a name, an ID number and validity dates, checks them locally, then calls getFirstStep
 * on RealNameSubmitPresenter, which was given an upload model and this activity as its callback.
 * The activity supplies the request through getParameters, getUrlAction and getEClass; success
 * opens RealNameFinishedActivity and closes this screen, and an error shows the server message.
 * One date picker serves both date fields, with pickingView naming the field it fills.
 */
package cn.lanmevel.elmsc.mine.user.realname;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.UploadModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.user.realname.m.RealNameStatusEntity;
import cn.lanmevel.elmsc.mine.user.realname.m.RealNameSubmitEntity;
import cn.lanmevel.elmsc.mine.user.realname.presenter.RealNameSubmitPresenter;
import cn.lanmevel.elmsc.third.pickerview.view.TimePickerView;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe：实名认证提交页: name, ID card number and the card's validity (start date, end date or
 * long-term). A "PostedBean" extra (the last rejected submission) fills the form in advance.
 */
public class RealNameSubmitActivity extends BaseActivity implements DataCallback<RealNameSubmitEntity> {

    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etIdCard)
    EditText etIdCard;
    @Bind(R.id.tvDate1)
    TextView tvDate1;
    @Bind(R.id.tvDate2)
    TextView tvDate2;
    @Bind(R.id.cbLong)
    CheckBox cbLong;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Built once in onCreate and shared by both date fields.
     */
    private TimePickerView datePicker;
    /** The date field the picker is filling. */
    private TextView pickingView;

    @Override
    protected BasePresenter getPresenter() {
        RealNameSubmitPresenter presenter = new RealNameSubmitPresenter();
        presenter.setModelView(new UploadModel<RealNameSubmitEntity>(), this);
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_submit);
        datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        datePicker.setTime(new Date());
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, int position) {
                // Formats as yyyy-MM-dd, e.g. the fifth of March of year Y becomes Y-03-05, and
                // writes into whichever field opened the picker; getParameters sends this text
                // unchanged.
                pickingView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        });
        View.OnClickListener pickDate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickingView must be set before show(), since the select listener writes into it.
                pickingView = (TextView) v;
                // The issue date lies in the past, the expiry date in the future.
                datePicker.setRange(v == tvDate2);
                datePicker.show();
            }
        };
        tvDate1.setOnClickListener(pickDate);
        tvDate2.setOnClickListener(pickDate);
        cbLong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding the end date does not clear its text; submit and getParameters ignore it
                // while the box is checked.
                tvDate2.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        RealNameStatusEntity.DataBean.PostedBean posted = getIntent().getParcelableExtra("PostedBean");
        // The extra is optional; without it the form starts empty.
        if (posted != null) {
            etName.setText(posted.name);
            etIdCard.setText(posted.idCard);
            tvDate1.setText(posted.date1);
            tvDate2.setText(posted.date2);
            // Checking the box here also fires the listener above, so a long-term draft opens with
            // the end date hidden.
            cbLong.setChecked(posted.isLong);
        }
    }

    private void submit() {
        // Checks run in form order and only the first failure is shown: name, then ID number, then
        // dates.
        String error = null;
        if (StringUtils.isBlank(etName.getText().toString())) {
            error = "请输入真实姓名";
        } else if (StringUtils.isBlank(etIdCard.getText().toString())) {
            error = "请输入身份证号";
        } else if (StringUtils.isBlank(tvDate1.getText().toString())
                || (!cbLong.isChecked() && StringUtils.isBlank(tvDate2.getText().toString()))) {
            // The start date is always required; the end date only while long-term is unchecked.
            error = "请选择身份证有效期";
        }
        if (error != null) {
            ToastUtils.showShort(this, error);
            return;
        }
        // The dialog opened here is closed by dismiss() in onCompleted or onError.
        loading();
        ((RealNameSubmitPresenter) presenter).getFirstStep();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("实名认证").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", etName.getText().toString().trim());
        // The ID number is trimmed and upper-cased, e.g. one ending in a lowercase x is sent
        // ending in X; the name is only trimmed and the dates are sent as displayed.
        map.put("idCard", etIdCard.getText().toString().trim().toUpperCase());
        map.put("date1", tvDate1.getText().toString());
        // A long-term card sends an empty end date with isLong true, whatever the hidden field
        // still holds.
        map.put("date2", cbLong.isChecked() ? "" : tvDate2.getText().toString());
        map.put("isLong", cbLong.isChecked());
        return map;
    }

    @Override
    public String getUrlAction() {
        return "user/certify/submit";
    }

    @Override
    public Class<RealNameSubmitEntity> getEClass() {
        return RealNameSubmitEntity.class;
    }

    @Override
    public void onCompleted(RealNameSubmitEntity entity) {
        dismiss();
        // Finishing after starting the next screen means going back from it skips this filled
        // form.
        startActivity(new Intent(this, RealNameFinishedActivity.class));
        finish();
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
    public void onError(int code, String msg) {
        // The form keeps its input, so the user can correct it and submit again.
        dismiss();
        ToastUtils.showShort(this, msg);
    }
}
