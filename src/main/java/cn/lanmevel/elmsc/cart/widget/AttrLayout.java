/*
 * Compound view that shows an attribute name together with a RadioFeedGroup of options, using the
 * attr_layout content returned by getLayoutId. Its setters rely on the two bound fields already
 * being non-null.
 */
package cn.lanmevel.elmsc.cart.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.widget.RadioFeedGroup;

public class AttrLayout extends BaseCombinationView {
    @Bind(R.id.tvAttrName)
    TextView tvAttrName;
    @Bind(R.id.rfgAttrs)
    RadioFeedGroup rfgAttrs;

    public AttrLayout(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.attr_layout;
    }

    /**
     * res is a string resource id, not text; TextView throws if no resource with that id exists.
     */
    public void setAttrName(int res) {
        tvAttrName.setText(res);
    }

    public void setAttrName(String attrName) {
        tvAttrName.setText(attrName);
    }

    /**
     * Appends ten radio buttons labelled 选项0 to 选项9. Nothing is cleared first, so calling it twice
     * leaves twenty buttons in the group.
     */
    public void setDatas() {
        for (int i = 0; i < 10; i++) {
            RadioButton rb = new RadioButton(getContext());
            rb.setText("选项" + i);
            rb.setGravity(Gravity.CENTER);
            rb.setPadding(10, 10, 10, 10);
            rfgAttrs.addView(rb);
        }
    }
}
