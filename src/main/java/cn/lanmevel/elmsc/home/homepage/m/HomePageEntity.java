/*
 * Response type that wraps a single carousel response for the home page.
 */
package cn.lanmevel.elmsc.home.homepage.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class HomePageEntity extends ApiResult {

    public AdCarouselEntity adCarouselEntity;


}
