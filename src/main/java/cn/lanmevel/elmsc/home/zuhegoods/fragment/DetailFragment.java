/*
 * Fragment that shows a product's HTML in a WebView, with two tab labels that switch between the
 * detail HTML and the spec HTML. setWeb stores the entity and shows the detail page; later taps
 * reload from that stored entity. Views are bound in onCreateView and unbound in onDestroyView, so
 * setWeb and onClick need the view to exist.
 */
package cn.lanmevel.elmsc.home.zuhegoods.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.babydetail.m.BabyWebentity;

public class DetailFragment extends Fragment{
    private BabyWebentity webentity;
    @Bind(R.id.ttWeb)
    WebView ttWeb;
    @Bind(R.id.baby_web_detail)
    TextView babyWebDetail;
    @Bind(R.id.baby_web_param)
    TextView babyWebParam;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view=inflater.inflate(R.layout.detail_fragment,null);
        ButterKnife.bind(this,view);

        // The web view is made non-focusable so it does not take focus from the other views in the
        // layout.
        ttWeb.setFocusable(false);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    public void setWeb(final  BabyWebentity t) {
        webentity=t;
        // A null base URL loads the HTML string as given. The entity's data must be non-null.
        ttWeb.loadDataWithBaseURL(null,t.data.detail, "text/html", "utf-8", null);
    }
    @OnClick({R.id.baby_web_detail, R.id.baby_web_param})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baby_web_detail:

                // inView first resets both labels to the normal color, then the tapped label is
                // highlighted, so only one tab looks selected.
                inView();
                babyWebDetail.setTextColor(getResources().getColor(R.color.home_good_price));
                ttWeb.loadDataWithBaseURL(null,webentity.data.detail, "text/html", "utf-8", null);
                break;
            case R.id.baby_web_param:

                inView();
                babyWebParam.setTextColor(getResources().getColor(R.color.home_good_price));
                ttWeb.loadDataWithBaseURL(null,webentity.data.spec, "text/html", "utf-8", null);
                break;
        }
    }
    public  void inView(){
        babyWebDetail.setTextColor(getResources().getColor(R.color.home_good_name));
        babyWebParam.setTextColor(getResources().getColor(R.color.home_good_name));
    }
}
