/*
 * Shows the About screen: a title bar and a vertical list of option rows built in code, with
 * dividers between them. One row opens AgreementActivity in its introduction mode. Another row
 * opens a dialog that offers to dial the support hotline, and asks for the phone-call permission
 * first when it is not already held. No presenter backs the screen, and all setup happens in
 * onCreate through initViews, after the layout containing llAboutItemGroup is set.
 */
package cn.lanmevel.elmsc.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.widget.LineView;
import cn.lanmevel.elmsc.widget.OptionTextView;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class AboutActivity extends BaseNewActivity {
    @Bind(R.id.ivIcon)
    ImageView ivIcon;
    @Bind(R.id.ivQR)
    ImageView ivQR;
    @Bind(R.id.tvTip)
    TextView tvTip;
    @Bind(R.id.llAboutItemGroup)
    LinearLayout llAboutItemGroup;
    /**
     * Divider views between option rows, created in initViews.
     */
    LineView firstLine;
    LineView secondLine;
    LineView thirdLine;
    private OptionTextView nameView;
    private OptionTextView serviceView;
    private OptionTextView gradeView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initViews();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter backs this screen, and no code in this class reads one.
        return null;
    }

    private void initViews() {
        // Each divider is a separate instance because an Android View can have only one parent.
        // The identical arguments give all three dividers the same look.
        firstLine = new LineView(this, 1, 20, 20, R.color.tipDivider, R.color.tipDivider);
        secondLine = new LineView(this, 1, 20, 20, R.color.tipDivider, R.color.tipDivider);
        thirdLine = new LineView(this, 1, 20, 20, R.color.tipDivider, R.color.tipDivider);
        // The option rows pass an empty value string and no listener in the constructor; their
        // click handlers are attached below with setOnClickListener.
        nameView = new OptionTextView(this, R.mipmap.icon_i2, "关于优选汇", "", null);
        serviceView = new OptionTextView(this, R.mipmap.icon_hotline, "客服热线", "", null);
        gradeView = new OptionTextView(this, R.mipmap.icon_star, "去评分", "", null);
        // Rows appear in the order they are added: introduction, divider, hotline, divider.
        llAboutItemGroup.addView(nameView);
        llAboutItemGroup.addView(firstLine);
        llAboutItemGroup.addView(serviceView);
        llAboutItemGroup.addView(secondLine);

        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // web_type 1 makes AgreementActivity title itself as the introduction page and
                // request its content with type 1.
                startActivity(new Intent(AboutActivity.this, AgreementActivity.class).putExtra("web_type", 1));
            }
        });

        serviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog dialog = new NormalDialog(AboutActivity.this);
                dialog.setTitle("联系客服平台");
                // The displayed number is written with spaces, while the tel: URI below carries
                // the same digits without them, so both have to be edited together.
                dialog.setMsg("400 000 0000");
                dialog.setLeftText(getString(R.string.cancel));
                dialog.setRightText(getString(R.string.call));
                dialog.show();
                dialog.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {
                        // The call starts only if CALL_PHONE is already granted. Otherwise the
                        // permission is requested and the user can tap again once it is granted.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:4000000000");
                        intent.setData(data);
                        // The Intent runs outside the dialog's flow as a new task, and ACTION_CALL
                        // dials directly instead of opening the dialer first.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (ActivityCompat.checkSelfPermission(AboutActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        } else {
                            ActivityCompat.requestPermissions(AboutActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    }
                });
            }
        });


    }

    @Override
    public View getTitleBar() {
        // The title text matches the introduction row's label.
        return createTitleBar().setTitle("关于优选汇");
    }
}
