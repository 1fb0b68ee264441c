package cn.lanmevel.elmsc.mine.order.v;

import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderListEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

/**
 * 订单列表回调
 */

public interface OrderListCallback extends DataCallback<OrderListEntity> {

    /**
     * 返回订单列表的参数
     *
     * @param status 查看的状态
     * @param page   查看的页数
     */
    Map<String, Object> getParameters(OrderActivity.OrderStatus status, int page);

    /**
     * 返回数据处理结果
     *
     * @param status 订单状态
     * @param entity 数据实体对象
     */
    void onCompleted(OrderActivity.OrderStatus status, OrderListEntity entity);
}
