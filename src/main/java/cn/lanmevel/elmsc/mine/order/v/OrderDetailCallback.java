package cn.lanmevel.elmsc.mine.order.v;

import android.support.annotation.NonNull;

import cn.lanmevel.elmsc.mine.order.m.OrderEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

/**
 * 订单详情回调
 */

public interface OrderDetailCallback extends BaseView {

    /**
     * 返回订单详情接口的参数
     *
     * @param code 订单编号
     */
    Map<String, Object> getParameters(@NonNull String code);

    /**
     * 返回处理结果
     *
     * @param entity 数据实体对象
     */
    void onCompleted(OrderEntity entity);

    /**
     * 返回url的action
     */
    String getUrlAction();

    /**
     * 返回解析的类对象
     */
    Class<OrderEntity> getEClass();
}
