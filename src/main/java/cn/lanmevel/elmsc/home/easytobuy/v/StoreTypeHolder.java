/*
 * Category row holder built on BaseViewHolder, with its @Bind fields filled by
 * StoreTypeHolder$$ViewBinder. bindViewHolder loads the item's logo from its URL and shows its
 * name. It then colors the side line from the item's own check flag, unlike StoreTypeAdapter,
 * which compares the row position with a stored index.
 */
package cn.lanmevel.elmsc.home.easytobuy.v;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.easytobuy.m.StoretypeEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class StoreTypeHolder extends BaseViewHolder<StoretypeEntity.StoreTypeData.StoreTypeItem> {


    @Bind(R.id.store_type_image)
    SimpleDraweeView storeTypeImage;
    @Bind(R.id.store_type_name)
    TextView storeTypeName;
    @Bind(R.id.drawer_line)
    TextView drawerLine;
    @Bind(R.id.store_type_layout)
    RelativeLayout storeTypeLayout;

    public StoreTypeHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindViewHolder(StoretypeEntity.StoreTypeData.StoreTypeItem data, int position) {
        // The logo string is parsed as a URI for the image view to fetch.
        storeTypeImage.setImageURI(Uri.parse(data.logo));
        storeTypeName.setText(data.name);
        // Both branches set a color because a reused holder would otherwise keep its previous
        // row's highlight.
        if (data.check) {
            drawerLine.setBackgroundColor(context.getResources().getColor(R.color.home_good_price));
        } else {
            drawerLine.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

}
