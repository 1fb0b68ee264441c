package cn.lanmevel.elmsc.base.view;

import cn.lanmevel.elmsc.base.model.SmsEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 描述：验证码
 */
public interface SmsCodeView extends DataCallback<SmsEntity> {

}
