/*
 * Binds the ten text views of the transfer-detail screen into the fields of TransDetailActivity
 * and nulls them again on unbind. bind finds each view by resource id through the supplied finder
 * and casts it to TextView. The quoted description names the field being bound. The same ten
 * fields are cleared in unbind, so the activity stops referring to the views once unbinding has
 * run.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class TransDetailActivity$$ViewBinder<T extends TransDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each assignment repeats one pattern: required lookup by id, cast to the field's type,
        // then a store into the target. Adding a field to the activity means adding both a line
        // here and a matching null in unbind.
        target.mTvTransMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransMoney, "field 'mTvTransMoney'"), R.id.tvTransMoney, "field 'mTvTransMoney'");
        target.mTvTransType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransType, "field 'mTvTransType'"), R.id.tvTransType, "field 'mTvTransType'");
        target.mTvGetAccountNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGetAccountNum, "field 'mTvGetAccountNum'"), R.id.tvGetAccountNum, "field 'mTvGetAccountNum'");
        target.mTvGetAccountName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGetAccountName, "field 'mTvGetAccountName'"), R.id.tvGetAccountName, "field 'mTvGetAccountName'");
        target.mTvTransTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransTime, "field 'mTvTransTime'"), R.id.tvTransTime, "field 'mTvTransTime'");
        target.mTvTransNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransNum, "field 'mTvTransNum'"), R.id.tvTransNum, "field 'mTvTransNum'");
        target.mTvTransMoneyNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransMoneyNum, "field 'mTvTransMoneyNum'"), R.id.tvTransMoneyNum, "field 'mTvTransMoneyNum'");
        target.mTvTransAccountType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransAccountType, "field 'mTvTransAccountType'"), R.id.tvTransAccountType, "field 'mTvTransAccountType'");
        target.mTvTransDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransDesc, "field 'mTvTransDesc'"), R.id.tvTransDesc, "field 'mTvTransDesc'");
        // mTvTransAgain is bound as a plain TextView even though the activity uses it as a button
        // with a click listener.
        target.mTvTransAgain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransAgain, "field 'mTvTransAgain'"), R.id.tvTransAgain, "field 'mTvTransAgain'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field.
        target.mTvTransMoney = null;
        target.mTvTransType = null;
        target.mTvGetAccountNum = null;
        target.mTvGetAccountName = null;
        target.mTvTransTime = null;
        target.mTvTransNum = null;
        target.mTvTransMoneyNum = null;
        target.mTvTransAccountType = null;
        target.mTvTransDesc = null;
        target.mTvTransAgain = null;
    }
}
