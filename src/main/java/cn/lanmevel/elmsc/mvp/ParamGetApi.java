/*
 * Contract for a GET built from a base URL and action.
 */
package cn.lanmevel.elmsc.mvp;

import rx.Subscription;

public interface ParamGetApi<E> {
    Subscription get(String baseUrl, String urlAction, EntityCallback<E> entityCallback);
}
