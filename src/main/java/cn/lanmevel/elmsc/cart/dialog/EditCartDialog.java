/*
 * Full-screen popup for editing a cart line: it shows price, stock and attribute rows and lets the
 * user step a quantity up or down. The constructor makes a tap on the root layout close the popup
 * and adds two attribute rows. The plus and minus buttons read the current count through getNumber
 * and write the new value back into the text field, which is the only place the quantity is kept.
 */
package cn.lanmevel.elmsc.cart.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;
import cn.lanmevel.elmsc.cart.widget.AttrLayout;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class EditCartDialog extends BasePopupwindow {


    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.mtvVipPrice)
    MaterialTextView mtvVipPrice;
    @Bind(R.id.tvInventory)
    TextView tvInventory;
    @Bind(R.id.llAttrs)
    LinearLayout llAttrs;
    @Bind(R.id.ivSub)
    ImageView ivSub;
    @Bind(R.id.etNumber)
    EditText etNumber;
    @Bind(R.id.ivAdd)
    ImageView ivAdd;
    @Bind(R.id.rvGift)
    RecyclerView rvGift;
    @Bind(R.id.tvHasCheck)
    TextView tvHasCheck;
    @Bind(R.id.llDetail)
    LinearLayout llDetail;
    @Bind(R.id.tvIcon)
    ImageView tvIcon;
    @Bind(R.id.rlParent)
    RelativeLayout rlParent;


    public EditCartDialog(Context context) {
        super(context);
        // rlParent is used straight after super(context), so the views must already be bound by
        // the time that call returns.
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The row named 颜色 is added before the row named 规格, so it sits above it in llAttrs.
        AttrLayout colorView = new AttrLayout(getContext());
        colorView.setAttrName("颜色");
        colorView.setDatas();
        AttrLayout formatView = new AttrLayout(getContext());
        formatView.setAttrName("规格");
        formatView.setDatas();
        llAttrs.addView(colorView);
        llAttrs.addView(formatView);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_cart_dialog;
    }


    @OnClick({R.id.ivSub, R.id.ivAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSub:
                // Minus never takes the field below 1: 3 becomes 2, 1 stays 1, and a blank field,
                // which reads as 0, stays blank.
                if (getNumber() > 1) {
                    etNumber.setText(String.valueOf(getNumber() - 1));
                }
                break;
            case R.id.ivAdd:
                // Plus has no upper bound; a blank field reads as 0 and becomes 1.
                etNumber.setText(String.valueOf(getNumber() + 1));
                break;
        }
    }

    public int getNumber() {
        // Blank text counts as 0. Any other text is parsed as an int, so non-numeric text or a
        // value outside the int range throws NumberFormatException.
        return StringUtils.isBlank(etNumber.getText().toString()) ? 0 : Integer.parseInt(etNumber.getText().toString());
    }
}
