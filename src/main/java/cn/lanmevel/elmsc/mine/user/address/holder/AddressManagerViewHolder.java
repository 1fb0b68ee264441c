/*
 * Shows one saved address in the address-manager list and turns the row's controls into requests
 * on the hosting screen. The constructor takes the hosting activity from the row's context. Each
 * bind fills the text, sets the default checkbox and attaches new click listeners that capture
 * that row's data. Setting an address as default and deleting one both go through the activity's
 * presenter, while editing starts the edit screen for a result.
 */
package cn.lanmevel.elmsc.mine.user.address.holder;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.user.address.AddressManagerActivity;
import cn.lanmevel.elmsc.mine.user.address.EditAddressActivity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

public class AddressManagerViewHolder extends BaseViewHolder<AddressEntity.AddressData> {

    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvPhone)
    TextView mTvPhone;
    @Bind(R.id.tvAddress)
    TextView mTvAddress;
    @Bind(R.id.cbIsDefaultAddress)
    CheckBox mCbIsDefaultAddress;
    @Bind(R.id.llEdit)
    LinearLayout mLlEdit;
    @Bind(R.id.llDelete)
    LinearLayout mLlDelete;
    private AddressManagerActivity mActivity;

    public AddressManagerViewHolder(View itemView) {
        super(itemView);
        // The cast assumes the row view was inflated with the address manager activity as its
        // context; any other context throws ClassCastException here.
        mActivity = (AddressManagerActivity) itemView.getContext();
    }

    @Override
    public void bindViewHolder(final AddressEntity.AddressData data, int pos) {
        mTvName.setText(data.rName);
        mTvPhone.setText(data.rPhone);
        mTvAddress.setText(data.getCompleteAddress());
        // A default address cannot be unchecked from its own row, because its box is disabled;
        // other rows keep an active box. Both branches set the state because holders are reused,
        // so a recycled row must not keep the previous row's enabled flag.
        mCbIsDefaultAddress.setChecked(data.isDefault);
        if (data.isDefault) {
            mCbIsDefaultAddress.setEnabled(false);
        }else{
            mCbIsDefaultAddress.setEnabled(true);
        }
        mCbIsDefaultAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs after the click has toggled the box, so isChecked is true only
                // when a non-default address was just ticked; unticking sends nothing.
                if (mCbIsDefaultAddress.isChecked()){
                    mActivity.getAppointPresenter().updateData(data,true);
                }
            }
        });
        mLlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 1 lets the activity recognise the return from the edit screen. The
                // row's data travels under the key address_data.
                mActivity.startActivityForResult(new Intent(mActivity, EditAddressActivity.class)
                        .putExtra("title", mActivity.getString(R.string.editAddress))
                        .putExtra("address_data", data), 1);
            }
        });
        mLlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog dialog = new NormalDialog(mActivity);
                dialog.setTitle(mActivity.getString(R.string.sureDeleteAddress));
                dialog.setLeftText(mActivity.getString(R.string.cancel));
                dialog.setRightText(mActivity.getString(R.string.delete));
                dialog.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {
                        // Deletion is sent only after confirmation, using the id captured when the
                        // row was bound.
                        mActivity.getAppointPresenter().delData(data.id);
                    }
                });
                dialog.show();
            }
        });
    }
}
