/*
 * Shows one goods row in an evaluation list: an icon, a star rating whose label follows the stars,
 * a photo picker and a text field. The constructor prepares the text hint and calls
 * createObservable once per holder. bindViewHolder wires the rating listener and the photo picker
 * for each model. Taps on the picker icon are pushed through sub, so whatever consumes
 * getObservable can react to them.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.order.m.EvaluateGoodsEntity;
import cn.lanmevel.elmsc.third.pickphoto.MultiPickResultView;
import cn.lanmevel.elmsc.third.pickphoto.OnPickPhotoIconClick;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

import rx.Observable;

/**
 * @Description: 评价列表holder
 */

@Deprecated
public class EvaluateGoodsHolder extends BaseViewHolder<EvaluateGoodsEntity> {
    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvEvaluateName)
    TextView tvEvaluateName;
    @Bind(R.id.rbBar)
    RatingBar rbBar;
    @Bind(R.id.pickPhoto)
    MultiPickResultView pickPhoto;
    @Bind(R.id.etEvaluate)
    EditText etEvaluate;

    public EvaluateGoodsHolder(View itemView) {
        super(itemView);
        StringUtils.smallHintText(context.getString(R.string.evaluateHint), etEvaluate, 12);
        // Called once per holder here rather than in bindViewHolder, so rebinding a recycled
        // holder does not call it again.
        createObservable();

    }

    @Override
    public void bindViewHolder(EvaluateGoodsEntity model, int position) {
        // Each bind sets a new listener that replaces the previous one, so a recycled row never
        // keeps a listener from an earlier position.
        rbBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only whole-star values change the label: 1.0 gives a one-star bad review, 2.0
                // and 3.0 give a medium review, and 4.0 and 5.0 give a good review. Any other
                // value, such as 0 or 2.5, leaves the current text unchanged.
                if (rating == 1.0f) {
                    tvEvaluateName.setText("一星差评");
                } else if (rating == 2.0f) {
                    tvEvaluateName.setText("二星中评");
                } else if (rating == 3.0f) {
                    tvEvaluateName.setText("三星中评");
                } else if (rating == 4.0f) {
                    tvEvaluateName.setText("四星好评");
                } else if (rating == 5.0f) {
                    tvEvaluateName.setText("五星好评");
                }
            }

        });
        // The cast requires the holder's context to be an Activity, otherwise binding throws
        // ClassCastException. The model's pics list is handed to the picker.
        pickPhoto.init(((Activity) context), 1, model.pics, 5, new OnPickPhotoIconClick() {
            @Override
            public void onPickPhotoIconClick() {
                // Emits the picker view itself, so the subscriber can tell which row's picker was
                // tapped.
                sub.onNext(pickPhoto);
            }
        });
    }

    @Override
    public Observable<Object> getObservable() {
        return observable;
    }
}
