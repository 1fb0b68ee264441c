package cn.lanmevel.elmsc.main.model;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * Response body for the app-start popups; the payload is in resultObject.
 */
public class AdPopEntity extends ApiResult {


    public AdPopData resultObject;

    /**
     * 广告弹窗主数据结构
     */
    public static class AdPopData{
        /**
         * Each flag gates its own popup on its own, so the install, notice and product popups can
         * appear in any combination at one launch.
         */
        public int installAdPop ; //安装弹窗标示0、不展示1、app启动弹出
        public int noticeAdPop ; //公告弹窗标示 0、不展示1、app启动弹出
        public int productAdPop ; //广告弹窗标示0、不展示1、app启动弹出
        /**
         * Each VO holds the content for the flag with the same prefix.
         */
        public InstallAdPopInfo installAdPopVO ;
        public NoticeAdPopInfo noticeAdPopVO ;
        public ProductAdPopInfo productAdPopVO ;

        /**
         *
         * 安装提示信息
         *"installAdPop": 1  //安装弹窗标示0、不展示1、app启动弹出
         *        image	String	广告图路径
         *        install	Int	是否开启安装功能 0：不是 1：是
         *        installUrl	String	下载路径
         *        name	String	标题
         */
        public static class InstallAdPopInfo{
            public String image ;
            public int install ;
            public String installUrl ;
            public String name ;
        }

        /**
         * 公告提示信息
         " noticeAdPop  //公告弹窗标示 0、不展示  1、app启动弹出
         *   image	String	公告图路径
         *   name	String	标题
         */
        public static class NoticeAdPopInfo{
            public String image ;
            public String name ;
        }

        /**
         * 广告提示
         *:1, //广告弹窗标示  0、不展示  1、app启动弹出
         *  image	String	广告图路径
         *  name	String	标题
         *  skipPosition	Int	广告跳转位置(0：h5  1：分类  2：详情 3：超市)
         *  skipPositionId	Int	 广告跳转位置ID (skipPosition=0：跳转到活动详情url h5展示地址  skipPosition=1：跳转到二级分类id  skipPosition=2：跳转到商品详情（多规格时跳转到详情页面，只有一个规格时跳转到规格确认页）)
         *  skipShopId	String	店铺ID(跳转超市时需要传递)
         *  skipSkuId	String	商品sku_id(跳转商品详情时需要传递)
         *  skipTitle	String	 跳转窗口标题
         *  skipType	Int	跳转类型 0:原生跳转  1:H5链接跳转
         */
        public static class ProductAdPopInfo{
            public String image ;
            public String name ;
            /**
             * Together with skipType and the skip ids, decides where a tap on the ad leads.
             */
            public int skipPosition ;
            public int skipPositionId ;
            public String skipShopId ;
            public String skipSkuId ;
            public String skipTitle ;
            public int skipType ;
        }
    }


}
