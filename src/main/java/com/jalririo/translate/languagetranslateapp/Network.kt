/*
 * Exposes the Context extension isNetworkConnected as an instance method that takes the context.
 */
package com.jalririo.translate.languagetranslateapp

import android.content.Context
import com.jalririo.translate.languagetranslateapp.utlis.isNetworkConnected

class Network {
    fun isConnected(context: Context): Boolean = context.isNetworkConnected()
}
