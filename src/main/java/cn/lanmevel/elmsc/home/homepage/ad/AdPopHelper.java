/*
 * Shows at most one home-page ad popup from an AdPopEntity and handles a tap on the popup's right
 * button. The flags are checked in a fixed order: install, then notice, then product. The first
 * flag equal to 1 picks the image and which buttons appear. The button handler reads the same
 * entity again when tapped and opens a page only for the product popup. The helper keeps no state,
 * and each call builds a new dialog.
 */
package cn.lanmevel.elmsc.home.homepage.ad;

import android.content.Context;
import android.content.Intent;

import cn.lanmevel.elmsc.home.businessdistrict.BusinessDistrictActivity;
import cn.lanmevel.elmsc.home.consignment.PanicBuyActivity;
import cn.lanmevel.elmsc.home.homepage.TowLevelPageActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.main.model.AdPopEntity;
import cn.lanmevel.elmsc.widget.dialog.MainAdPopDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

public class AdPopHelper {
    /**
     * 首页广告弹窗是否显示判断
     */
    public static void getAdPopShow(final AdPopEntity entity, final Context context) {
        // Back presses and outside taps cannot close the dialog; in this code the only dismiss
        // call is in the left-button handler.
        final MainAdPopDialog dialog = new MainAdPopDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Only the first matching flag counts. With installAdPop 0, noticeAdPop 1 and productAdPop
        // 1, the notice image is shown and the product popup is skipped. If no flag equals 1, show
        // is never called, but the listener below is still attached.
        if (entity.resultObject.installAdPop == 1) {
            //安装app弹窗
            dialog.setSdvAdPopBg(entity.resultObject.installAdPopVO.image);
            dialog.showInstallBtn(true, entity.resultObject.installAdPopVO.install);
            dialog.show();
        } else if (entity.resultObject.noticeAdPop == 1) {
            //公告弹窗
            dialog.setSdvAdPopBg(entity.resultObject.noticeAdPopVO.image);
            // Notice and product popups hide the install button and show the close control; the
            // install branch does not call showClose.
            dialog.showInstallBtn(false, 0);
            dialog.showClose(true);
            dialog.show();
        } else if (entity.resultObject.productAdPop == 1) {
            //商品弹窗
            dialog.setSdvAdPopBg(entity.resultObject.productAdPopVO.image);
            dialog.showInstallBtn(false, 0);
            dialog.showClose(true);
            dialog.show();
        }
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                //点击关闭
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                // This repeats the priority chain so that a page opens only when the product popup
                // is the one on screen. With noticeAdPop 1, the right button does nothing.
                if (entity.resultObject.installAdPop != 1 && entity.resultObject.noticeAdPop != 1
                        && entity.resultObject.productAdPop == 1) {
                    //跳转
                    int skipType = entity.resultObject.productAdPopVO.skipType;
                    int skipPositionId = entity.resultObject.productAdPopVO.skipPositionId;
                    // Only skipType 2 or 3 starts an activity. This handler does not dismiss the
                    // dialog.
                    if (skipType == 2) {
                        //活动
                        Intent intent = skipPositionId == 10001 ? new Intent(context, BusinessDistrictActivity.class) : skipPositionId == 10002 ? new Intent(context, PanicBuyActivity.class) : new Intent(context, TowLevelPageActivity.class);
                        intent.putExtra("activityMainId", entity.resultObject.productAdPopVO.skipPositionId);
                        intent.putExtra("skipPosition", entity.resultObject.productAdPopVO.skipPosition);
                        intent.putExtra("activityName", entity.resultObject.productAdPopVO.skipTitle);
                        intent.putExtra("imageName", entity.resultObject.productAdPopVO.name);
                        context.startActivity(intent);
                    } else if (skipType == 3) {
                        //商品
                        Intent intent = new Intent();
                        // The goods page gets skipSkuId as prodid and skipShopId as storeid.
                        intent.putExtra("prodid", entity.resultObject.productAdPopVO.skipSkuId);
                        intent.putExtra("storeid", entity.resultObject.productAdPopVO.skipShopId);
                        intent.setClass(context, GoodsActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }
}
