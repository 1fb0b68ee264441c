/*
 * Adapter that lets one AdPopPresenter serve several activities. Each constructor stores one
 * activity and a pagerIndex. getAdPopParameters builds the request map and records adPositionId.
 * onAdPopCompleted then forwards the entity to the stored activity chosen by pagerIndex.
 */
package cn.lanmevel.elmsc.main.callback;

import cn.lanmevel.elmsc.home.businessdistrict.BusinessDistrictActivity;
import cn.lanmevel.elmsc.home.consignment.PanicBuyActivity;
import cn.lanmevel.elmsc.home.homepage.TowLevelPageActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.main.model.AdPopEntity;

import java.util.HashMap;
import java.util.Map;

public class AdPopViewImpl implements AdPopView {
    private MainActivity mContent;
    private TowLevelPageActivity towLevelPageActivity;
    private BusinessDistrictActivity businessDistrictActivity;
    private PanicBuyActivity panicBuyActivity;
    /**
     * Only the activity given to the constructor is set, so pagerIndex must route to that same
     * activity in onAdPopCompleted.
     */
    private int pagerIndex;
    private int adPositionId;

    public AdPopViewImpl( MainActivity mContent,  int pagerIndex) {
        this.mContent = mContent;
        this.pagerIndex = pagerIndex;
    }

    public AdPopViewImpl(TowLevelPageActivity towLevelPageActivity, int pagerIndex) {
        this.towLevelPageActivity = towLevelPageActivity;
        this.pagerIndex = pagerIndex;
    }

    public AdPopViewImpl(BusinessDistrictActivity businessDistrictActivity, int pagerIndex) {
        this.businessDistrictActivity = businessDistrictActivity;
        this.pagerIndex = pagerIndex;
    }

    public AdPopViewImpl(PanicBuyActivity panicBuyActivity, int pagerIndex) {
        this.panicBuyActivity = panicBuyActivity;
        this.pagerIndex = pagerIndex;
    }

    @Override
    public Map<String, Object> getAdPopParameters(int adPositionId, int adPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("adPositionId", adPositionId);
        map.put("adPosition", adPosition);
        // Kept so onAdPopCompleted can match a TowLevelPageActivity pagerIndex against the
        // requested position; AdPopPresenter calls this before sending the request.
        this.adPositionId = adPositionId;
        return map;
    }

    @Override
    public String getAdPopUrlAction() {
        return "/api/ad/v1/buyer/AdPop";
    }

    @Override
    public void onAdPopCompleted(AdPopEntity entity) {
        // Dispatch to the page that requested the ad, selected by pagerIndex
        if (pagerIndex == 10000) {
            mContent.getAdPopCompleted(entity);
        } else if (pagerIndex == 10001) {
            businessDistrictActivity.getAdPopCompleted(entity);
        } else if (pagerIndex == 10002) {
            panicBuyActivity.getAdPopCompleted(entity);
        } else if (pagerIndex == adPositionId) {
            towLevelPageActivity.getAdPopCompleted(entity);
        }
    }

    @Override
    public void onAdPopError(int errorCode, String errorMsg) {

    }

    @Override
    public Class<AdPopEntity> getAdPopClass() {
        return AdPopEntity.class;
    }
}
