/*
 * A full-screen sharing guide overlay that shows either the goods guide or the shop guide, each
 * with its own close icon. The constructor makes the choice once by setting visibility, and both
 * close icons lead to the same dismiss path.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

/**
 * @描述 分享商品或店铺引导对话框
 */
public class ShareGoodsOrShopGuideDialog extends DialogViewHolder {
    @Bind(R.id.ivShareShopGuide)
    ImageView mIvShareShopGuide;
    @Bind(R.id.ivShareGoodsGuide)
    ImageView mIvShareGoodsGuide;
    @Bind(R.id.ivShareGoodsGuideClose)
    ImageView mIvShareGoodsGuideClose;
    @Bind(R.id.ivShareShopGuideClose)
    ImageView mIvShareShopGuideClose;
    @Bind(R.id.rlShareGuide)
    RelativeLayout mRlShareGuide;

    /**
     * When isForABGoods is true, the goods guide and its close icon are shown and the shop pair is
     * hidden; false does the reverse.
     */
    public ShareGoodsOrShopGuideDialog(Context context, boolean isForABGoods) {
        super(context);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isForABGoods) {
            mIvShareGoodsGuide.setVisibility(View.VISIBLE);
            mIvShareGoodsGuideClose.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden images in the layout, so the shown pair keeps its
            // position.
            mIvShareShopGuide.setVisibility(View.INVISIBLE);
            mIvShareShopGuideClose.setVisibility(View.INVISIBLE);
            // Only the goods branch sets the root background to the color_60000000 resource; the
            // shop branch keeps the layout's own background.
            mRlShareGuide.setBackgroundResource(R.color.color_60000000);
        } else {
            mIvShareGoodsGuide.setVisibility(View.INVISIBLE);
            mIvShareGoodsGuideClose.setVisibility(View.INVISIBLE);
            mIvShareShopGuide.setVisibility(View.VISIBLE);
            mIvShareShopGuideClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog;
    }

    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    @Override
    protected int getGravity() {
        return 0;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_goods_shop_guide;
    }

    @OnClick({R.id.ivShareGoodsGuideClose, R.id.ivShareShopGuideClose})
    public void onViewClicked(View view) {
        // Both ids lead to dismiss; a click from any other view falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.ivShareGoodsGuideClose:
            case R.id.ivShareShopGuideClose:
                dismiss();
                break;
        }
    }
}
