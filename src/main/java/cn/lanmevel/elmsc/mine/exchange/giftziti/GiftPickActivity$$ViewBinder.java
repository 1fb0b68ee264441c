/*
 * Wires the ten annotated view fields of GiftPickActivity to the views with matching ids, and
 * clears them again. bind looks up each view in the source, casts it to the field's type and
 * stores it on the target. unbind sets every one of those fields back to null, so the activity
 * stops holding the views.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class GiftPickActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. A layout without one of these ids makes bind fail with the quoted
    // field description, and castView fails the same way when the view's class does not match the
    // field's type.
    view = finder.findRequiredView(source, R.id.ivPickupCode, "field 'mIvPickupCode'");
    target.mIvPickupCode = finder.castView(view, R.id.ivPickupCode, "field 'mIvPickupCode'");
    view = finder.findRequiredView(source, R.id.gift_qr_num, "field 'giftQrNum'");
    target.giftQrNum = finder.castView(view, R.id.gift_qr_num, "field 'giftQrNum'");
    view = finder.findRequiredView(source, R.id.gift_recycler, "field 'giftRecycler'");
    target.giftRecycler = finder.castView(view, R.id.gift_recycler, "field 'giftRecycler'");
    view = finder.findRequiredView(source, R.id.ziti_address_name, "field 'zitiAddressName'");
    target.zitiAddressName = finder.castView(view, R.id.ziti_address_name, "field 'zitiAddressName'");
    view = finder.findRequiredView(source, R.id.ziti_address, "field 'zitiAddress'");
    target.zitiAddress = finder.castView(view, R.id.ziti_address, "field 'zitiAddress'");
    view = finder.findRequiredView(source, R.id.ziti_address_tel, "field 'zitiAddressTel'");
    target.zitiAddressTel = finder.castView(view, R.id.ziti_address_tel, "field 'zitiAddressTel'");
    view = finder.findRequiredView(source, R.id.ziti_address_time, "field 'zitiAddressTime'");
    target.zitiAddressTime = finder.castView(view, R.id.ziti_address_time, "field 'zitiAddressTime'");
    view = finder.findRequiredView(source, R.id.ziti_address_detail, "field 'zitiAddressDetail'");
    target.zitiAddressDetail = finder.castView(view, R.id.ziti_address_detail, "field 'zitiAddressDetail'");
    view = finder.findRequiredView(source, R.id.qr_state, "field 'qrState'");
    target.qrState = finder.castView(view, R.id.qr_state, "field 'qrState'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here must match the fields bound above, so any field added to bind needs
    // a matching line here.
    target.mIvPickupCode = null;
    target.giftQrNum = null;
    target.giftRecycler = null;
    target.zitiAddressName = null;
    target.zitiAddress = null;
    target.zitiAddressTel = null;
    target.zitiAddressTime = null;
    target.zitiAddressDetail = null;
    target.qrState = null;
    target.itemTitle = null;
  }
}
