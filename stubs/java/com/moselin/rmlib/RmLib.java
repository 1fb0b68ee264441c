// Stand-in for the rmlib library (com.moselin.rmlib), which no registry serves: the app context it hands to its helpers.
package com.moselin.rmlib;

import android.content.Context;

public class RmLib {
    public static Context context;
}
