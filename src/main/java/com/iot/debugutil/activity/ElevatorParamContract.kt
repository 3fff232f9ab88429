/*
 * Launches ElevatorParamActivity with a hex EID string as extra "eidHex" and returns the
 * ElevatorBean sent back as extra "bean", or null when no result intent arrives.
 */
package com.iot.debugutil.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.iot.debugutil.bean.ElevatorBean

class ElevatorParamContract:ActivityResultContract<String,ElevatorBean?>(){
    override fun createIntent(context: Context, input: String): Intent {
        val intent = Intent(context,ElevatorParamActivity::class.java)
        intent.putExtra("eidHex",input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ElevatorBean? {
        // The typed getParcelableExtra exists from API 33; older releases use the untyped
        // overload.
        return if (Build.VERSION.SDK_INT >= 33){
            intent?.getParcelableExtra("bean",ElevatorBean::class.java)
        }else {
            intent?.getParcelableExtra("bean")
        }
    }
}
