package cn.lanmevel.elmsc.mine.exchange.giftlist.view;

import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 赠品页详情页面
 */

public interface GiftDetailListView extends DataCallback<GiftDetialEntity> {
}
