/*
 * Builds the guide pages and handles the button on the last one. getViews creates one
 * GuideItemView per drawable id. Only the final page has its button shown and this presenter set
 * as its click listener. A click on R.id.button asks the view to start MainActivity, and
 * GuideActivity then finishes itself.
 */
package cn.lanmevel.elmsc.guide.presenter;

import android.view.View;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.guide.contract.GuideView;
import cn.lanmevel.elmsc.guide.widget.GuideItemView;
import cn.lanmevel.elmsc.main.MainActivity;
import com.moselin.rmlib.mvp.model.BaseModel;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collection;

public class GuidePresenter extends BasePresenter<BaseModel, GuideView> implements View.OnClickListener {


    public Collection<? extends View> getViews(int[] mVpage) {
        ArrayList<View> mViews = new ArrayList<>();
        for (int i = 0; i < mVpage.length; i++) {
            // this.view must be set before this call, because its Context is used to inflate each
            // page.
            GuideItemView view = new GuideItemView(this.view.getContext());
            view.setGuideBackGroud(mVpage[i]);
            // With an empty array the loop never runs, so no page gets a button.
            if (i == mVpage.length - 1) {
                view.setVisibilty();
                view.setListener(this);
            }
            mViews.add(view);
        }
        return mViews;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                startToMain(v);
                break;
        }
    }

    public void startToMain(View v) {
        view.startActivity(MainActivity.class);

    }
}
