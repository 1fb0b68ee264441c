/*
 * Callback contract for the comment-list request, typed so results arrive as EvaluateEntity.
 */
package cn.lanmevel.elmsc.home.zuhegoods.pingfragment.b;

import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.m.EvaluateEntity;

public interface CommentListCallback extends com.moselin.rmlib.mvp.view.DataCallback<EvaluateEntity> {


}
