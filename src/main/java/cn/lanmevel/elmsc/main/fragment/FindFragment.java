/*
 * Fragment whose view is the fragment_account_login layout, with ButterKnife bound to it.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class FindFragment extends Fragment {

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// With a null parent, inflate does not apply the layout-root params declared in the XML.
		View root = inflater.inflate(R.layout.fragment_account_login, null);
		ButterKnife.bind(this, root);
		return root;
	}
}
