/*
 * Validates address form input against two parallel string-array resources, one of parameter keys
 * and one of matching tips.
 */
package cn.lanmevel.elmsc.mine.user.address.model;

import android.content.Context;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.utils.StringUtils;

import java.util.Map;

public class AddressPresenter extends PostModel<AddressEntity> implements AddressView {
    /**
     * 返回第一个为空的参数对应的提示，全部有值时返回 null
     */
    @Override
    public String checkParameters(Map<String, Object> parameters, Context context) {
        String parametersArrays[] = context.getResources().getStringArray(R.array.addressParameters);
        String parametersTipArrays[]=context.getResources().getStringArray(R.array.addressParametersTip);
        String tip = null;
        // Walks the keys in order: for keys a, b and c where only b is blank or absent, the loop
        // stops at index 1 and returns tip 1, so the tip array must line up with the key array.
        for (int i = 0; i < parametersArrays.length; i++) {
            String key = parametersArrays[i];
            if (StringUtils.isBlank(parameters.containsKey(parametersArrays[i]) ? parameters.get(key).toString() : null)) {
                tip=parametersTipArrays[i];
                break;
            }
        }
        return tip;
    }
}
