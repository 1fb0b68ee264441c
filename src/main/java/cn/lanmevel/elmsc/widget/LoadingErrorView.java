/*
 * Names loading_error_view through getLayoutId and adds no state or logic. Having only a Context
 * constructor, it is built in code, not XML.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

public class LoadingErrorView extends BaseCombinationView {
    public LoadingErrorView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_error_view;
    }
}
