/*
 * Offers an init method that accepts a Context and does nothing.
 */
package com.zenbevio.av;

import android.content.Context;

public class AvHelper
{
    public static void init(Context context)
    {
        // No-op.
    }
}
