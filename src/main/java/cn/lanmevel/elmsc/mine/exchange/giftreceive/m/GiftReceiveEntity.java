/*
 * Holds the parsed gift-pick list response: a pickable count plus one page of items with its
 * paging fields, whose content list feeds the list adapter.
 */
package cn.lanmevel.elmsc.mine.exchange.giftreceive.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class GiftReceiveEntity extends ApiResult {

	public String userMsg;
	public GiftReceiveData data;

	public static class GiftReceiveData {

		public int pickable;
		public GiftReceivePage page;

		public static class GiftReceivePage {

			public int size;
			public int numberOfElements;
			public int totalElements;
			public int totalPages;
			public int number;
			public boolean first;
			public boolean last;
			public List<GiftReceiveItem> content;

			public static class GiftReceiveItem {

				public String orderCode;
				public String orderProdId;
				public String orderProdName;
				public String giftName;
				public String giftPicUrl;
				public double orderPrice;
				/**
				 * The adapter compares these counts: picked equal to pickAll marks an item
				 * finished, and otherwise pickAvail above zero marks it ready to pick.
				 */
				public int pickAvail;
				public int pickAll;
				public int picked;
			}
		}
	}
}
