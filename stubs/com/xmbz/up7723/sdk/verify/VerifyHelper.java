// Stand-in for the 7723 game store's verification SDK, whose service can't be had here:
// it verifies nothing and always refuses.
package com.xmbz.up7723.sdk.verify;

import android.content.Context;
import android.util.Log;

public class VerifyHelper
{
    public static void show(Context context)
    {
        Log.w("VerifyHelper", "verification refused: the store's service is not available");
    }
}
