/*
 * An empty fragment with no view or behaviour of its own.
 */
package cn.lanmevel.elmsc.mine.exchange.fragment;

import android.support.v4.app.Fragment;

public class IntegralExchangeFragment extends Fragment {

}
