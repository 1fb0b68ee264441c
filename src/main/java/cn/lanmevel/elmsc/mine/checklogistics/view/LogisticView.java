/*
 * Ties the generic data callback to LogisticEntity without adding any methods.
 */
package cn.lanmevel.elmsc.mine.checklogistics.view;

import cn.lanmevel.elmsc.mine.checklogistics.m.LogisticEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface LogisticView extends DataCallback<LogisticEntity> {
}
