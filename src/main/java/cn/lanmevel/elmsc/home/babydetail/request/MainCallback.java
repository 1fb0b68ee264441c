/*
 * Adds a second call to the BabyEntity callback, with its own parameters, action name and
 * completion method, plus getFrishParameters for the first call.
 */
package cn.lanmevel.elmsc.home.babydetail.request;

import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface MainCallback extends DataCallback<BabyEntity> {
    Map<String, Object> getFrishParameters();

    Map<String, Object> getSecondParameters();

    void SecondCompleted(BabyEntity data);

    String getSecondAction();
}
