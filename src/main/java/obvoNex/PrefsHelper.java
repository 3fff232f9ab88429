/*
 * Reads login and organisation values from the app's private SharedPreferences file named
 * "internet". getValue picks the typed getter from the runtime type of the default value. Each
 * instance getter fetches the application from CommonUtil, returning a single space when it is
 * null and otherwise the stored value or its default.
 */
package obvoNex;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrivel.baselib.tools.CommonUtil;

public class PrefsHelper {

    public PrefsHelper() {
    }

    public static Object getValue(Context context, String key, Object defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("internet", Context.MODE_PRIVATE);

        // A null default or an unsupported type such as Double matches no branch and yields null;
        // a stored value of a type other than the default's makes SharedPreferences throw
        // ClassCastException.
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }
    public String getPhone() {
        Application context = CommonUtil.getInstance().getApp();
        if (context == null) {
            return " ";
        }
        return (String) getValue(context, "phone", "");
    }
    public String getOrgId(){
        Application context = CommonUtil.getInstance().getApp();
        if (context == null) {
            return " ";
        }
        // Stored as an int, so an absent key gives "0".
        return String.valueOf((Integer) getValue(context, "OrgId", 0));
    }
    public String getTenantId(){
        Application context = CommonUtil.getInstance().getApp();
        if (context == null) {
            return " ";
        }
        // Read under the key "tendId"; when absent it also gives "0".
        return String.valueOf((Integer) getValue(context, "tendId", 0));
    }
    public String getToken() {
        Application context = CommonUtil.getInstance().getApp();
        if (context == null) {
            return " ";
        }
        return (String) getValue(context, "TOKEN", "");
    }

    public String getHaierNo() {
        Application context = CommonUtil.getInstance().getApp();
        if (context == null) {
            return " ";
        }
        return (String) getValue(context, "haierNo", "");
    }

}
