/*
 * A combined image-and-text view whose layout comes from getLayoutId. The three-argument
 * constructor loads the image from a URI string and sets the label to the name.
 */
package cn.lanmevel.elmsc.category.holder;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

public class ItemView extends BaseCombinationView {

    @Bind(R.id.sdvAvatar)
    ImageView sdvAvatar;
    @Bind(R.id.tvName)
    TextView tvName;

    public ItemView(Context context){
        super(context);
    }

    public ItemView(Context context, String name, String avatar) {
        super(context);
        // Relies on the base constructor having inflated the layout and bound sdvAvatar and
        // tvName; Uri.parse throws on a null avatar string.
        sdvAvatar.setImageURI(Uri.parse(avatar));
        tvName.setText(name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.img_text_view;
    }
}
