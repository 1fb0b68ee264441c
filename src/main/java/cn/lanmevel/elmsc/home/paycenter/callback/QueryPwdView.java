/*
 * Callback contract for the query that checks whether a pay password exists.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import cn.lanmevel.elmsc.home.paycenter.m.QueryPwdEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface QueryPwdView extends DataCallback<QueryPwdEntity> {
}
