/*
 * Stores and reads parameter files under the app's external files directory. Subfolders of
 * "iot_param" each hold JSON files plus an "eid_config" file, which holds an eid string followed
 * by the names of files written offline. The "param_mapping" folder holds Gson-serialized
 * ParamBean and RedefineInfoBean lists, which can be seeded from language-specific assets.
 * writeParamFile and ensureParamSubdir create these folders and files, and loadLocalParams walks
 * them back, marking matches through configContains and matchesEid. No state is held in memory;
 * every call goes back to the filesystem.
 */
package obvoNex

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.bean.ParamLocalBean
import com.iot.debugutil.bean.RedefineInfoBean
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.SPTool
import java.io.File
import java.io.FileWriter
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class DebugFileHelper {

    /**
     * These TypeToken subclasses capture the generic list types, so Gson builds
     * List<RedefineInfoBean> and List<ParamBean> instead of lists of raw maps.
     */
    class RedefineListType : TypeToken<List<RedefineInfoBean>>()
    class ParamListType : TypeToken<List<ParamBean>>()

    /**
     * This is a plain substring test, so a config holding "ba.json" also matches the name
     * "a.json". A null or empty value on either side gives false.
     */
    fun configContains(fileName: String?, config: String?): Boolean {
        return if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(config)) {
            false
        } else config!!.contains(fileName!!)
    }

    /**
     * Each subdirectory of iot_param becomes one ParamLocalBean, including subdirectories with no
     * files. Each .json file is added with a flag saying whether eid_config names it. Every other
     * file, eid_config included, is read as an eid string, and its result overwrites bean.match,
     * so the last such file listed decides the match.
     */
    fun loadLocalParams(eidHex: String?): List<ParamLocalBean> {
        val beanList = ArrayList<ParamLocalBean>()
        val dir = CommonUtil.getInstance().app.getExternalFilesDir("")
        val paramDir = File(dir, "iot_param")
        if (paramDir.exists()) {
            val list = paramDir.listFiles()
            if (list != null) {
                for (f in list) {
                    if (f.isDirectory) {
                        val bean = ParamLocalBean(f.name, f.absolutePath, false)
                        val cfs = f.listFiles()
                        if (cfs != null) {
                            for (cf in cfs) {
                                if (cf.name.endsWith(".json")) {
                                    var match = false
                                    // eid_config is read again for each JSON file in the folder.
                                    val conf = File(cf.parentFile, "eid_config")
                                    if (conf.exists()) {
                                        val config = conf.readText()
                                        match = configContains(cf.name, config)
                                    }
                                    bean.addFile(cf, match)
                                } else {
                                    // eid_config may also hold appended offline file names after
                                    // the eid. Example: "A|b|c\nx.json" splits so that its third
                                    // field is "c\nx.json", which still contains "c".
                                    val cfg = cf.readText()
                                    val match = matchesEid(eidHex, cfg)
                                    bean.match = match
                                }
                            }
                        }
                        beanList.add(bean)
                    }
                }
            }
        }
        return beanList
    }

    fun readFileIfExists(filePath: String): String? {
        val file = File(filePath)
        return if (file.exists()) {
            file.readText()
        } else {
            null
        }
    }

    /**
     * Gives a 12-digit local time string with a two-digit year and no separators.
     */
    fun timestampShort(): String {
        return SimpleDateFormat("yyMMddHHmmss").format(Date(System.currentTimeMillis()))
    }

    /**
     * Returns true when the folder or the file is missing, and also on any exception. A null
     * fileName makes the File constructor throw, which is caught here and also gives true.
     */
    fun isMappingMissing(fileName: String?): Boolean {
        try {
            val parent = File(
                CommonUtil.getInstance().app.getExternalFilesDir(""),
                "param_mapping"
            )
            if (!parent.exists()) {
                return true
            }
            val f = File(parent, fileName)
            return !f.exists()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return true
    }

    /**
     * The first call writes a random UUID, an underscore and the current millis to a file in
     * internal storage. Later calls return that stored text unchanged.
     */
    fun getOrCreateOaid(): String {
        val saveFile = File(CommonUtil.getInstance().app.filesDir, "ota_oaid")
        var oaid: String
        if (!saveFile.exists()) {
            saveFile.createNewFile()
            val uuid = UUID.randomUUID()
            val ts: Long = System.currentTimeMillis()
            oaid = "$uuid" + "_" + ts
            saveFile.writeText(oaid)
        } else {
            oaid = saveFile.readText()
        }
        return oaid
    }

    fun isParamMappingMissing(): Boolean {
        return isMappingMissing("iot_f_param")
    }

    fun isRedefineMappingMissing(): Boolean {
        return isMappingMissing("redefine_mapping")
    }

    /**
     * Tries the "<lang>/iot_f_param" asset first and falls back to the root asset; an exception
     * from the fallback is not caught. The result always overwrites the stored mapping because
     * isMust is true.
     */
    fun loadDefaultParamFile() {
        val app: Context = CommonUtil.getInstance().app
        val lang = languageCode()
        val isAssets: InputStream
        isAssets = try {
            app.resources.assets.open("$lang/iot_f_param")
        } catch (ex: Exception) {
            ex.printStackTrace()
            app.resources.assets.open("iot_f_param")
        }
        val inputStreamReader = InputStreamReader(isAssets)
        val allImeiList = inputStreamReader.use { it.readText() }
        saveParamMapping(allImeiList, true)
    }

    /**
     * The asset is named iot_redefine_mapping, but the copy is stored as "redefine_mapping", the
     * name that loadRedefines reads.
     */
    fun loadDefaultRedefineFile() {
        val app: Context = CommonUtil.getInstance().app
        val lang = languageCode()
        val isAssets: InputStream
        isAssets = try {
            app.resources.assets.open("$lang/iot_redefine_mapping")
        } catch (ex: Exception) {
            ex.printStackTrace()
            app.resources.assets.open("iot_redefine_mapping")
        }
        val inputStreamReader = InputStreamReader(isAssets)
        val allImeiList = inputStreamReader.use { it.readText() }
        saveParamMapping(allImeiList, true, "redefine_mapping")
    }

    /**
     * Passes updateEid as false and offline as false unless the caller sets it.
     */
    fun writeParam(params: String, directName: String, fileName: String, eidHex: String, offline: Boolean = false) {
        writeParamFile(params, directName, fileName, eidHex, false, offline)
    }

    /**
     * The JSON file is replaced each time. eid_config is written only when it does not exist yet,
     * so the eidHex of later writes to the same folder is ignored, and eidHex!! throws only on
     * that first write. Example: a first offline write of "a.json" with eid "X|Y|Z" leaves
     * eid_config as "X|Y|Z\na.json".
     */
    fun writeParamFile(
        params: String?,
        directName: String?,
        fileName: String?,
        eidHex: String?,
        updateEid: Boolean,
        offline: Boolean
    ) {
        val subDir = ensureParamSubdir(directName)
        val jsonFile = File(subDir, fileName)
        if (jsonFile.exists()) {
            jsonFile.delete()
        }
        jsonFile.createNewFile()
        val writer = FileWriter(jsonFile)
        writer.write(params)
        writer.flush()
        writer.close()
        val config = File(subDir, "eid_config")
        if (!config.exists()) {
            config.createNewFile()
            config.writeText(eidHex!!)
        }
        if (offline) {
            config.appendText("\n$fileName")
        }
    }

    fun readOperateFile(fileName: String): String? {
        val operateDirName: String =
            CommonUtil.getInstance().app.getString(R.string.operate_file_name)
        // ensureParamSubdir creates the directory, so null comes mainly from a missing file.
        val dir = ensureParamSubdir(operateDirName)
        if (!dir.exists()) {
            return null
        }
        val f = File(dir, fileName)
        return if (!f.exists()) {
            null
        } else f.readText()
    }

    /**
     * Only direct children are removed before f itself is deleted, and the delete results are not
     * checked.
     */
    fun deleteFileOrDir(filePath: String) {
        val f = File(filePath)
        if (f.isDirectory) {
            val fileArray = f.listFiles()
            if (fileArray != null) {
                for (file in fileArray) {
                    file.delete()
                }
            }
        }
        f.delete()
    }

    /**
     * Returns bare file names, not paths, and creates the operate folder if it is absent.
     */
    fun listOperateJsonFiles(): List<String> {
        val res = ArrayList<String>()
        val operateDirName: String =
            CommonUtil.getInstance().app.getString(R.string.operate_file_name)
        val dir = ensureParamSubdir(operateDirName)
        val fileArray = dir.listFiles()
        if (fileArray != null) {
            for (file in fileArray) {
                val fileName = file.name
                if (fileName.endsWith(".json")) {
                    res.add(fileName)
                }
            }
        }
        return res
    }

    /**
     * Formats the current time in the default time zone.
     */
    fun currentDateTime(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
    }

    /**
     * Creates both iot_param and the named subfolder when they are missing. A null name makes the
     * File constructor throw.
     */
    fun ensureParamSubdir(fileName: String?): File {
        val dir = File(
            CommonUtil.getInstance().app.getExternalFilesDir(""),
            "iot_param"
        )
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val subDir = File(dir, fileName)
        if (!subDir.exists()) {
            subDir.mkdirs()
        }
        return subDir
    }

    // Compares "|"-separated eid fields; the second and third fields may also match crosswise.
    fun matchesEid(eidHex: String?, config: String?): Boolean {
        if (eidHex == null || config == null) {
            return false
        }
        try {
            val localEid = eidHex.split("|").toTypedArray()
            val configEid = config.split("|").toTypedArray()
            // The eids match at once when their first fields are equal and non-empty. Otherwise
            // both second and third fields are checked by containment. Example: eid "Z|b|c" and
            // config "A|xbx|c" give true.
            if (localEid[0] != configEid[0] || localEid[0].length <= 0) {
                if (localEid[1].length <= 0 || localEid[2].length <= 0) {
                    return false
                }
                if (!configEid[1].contains(localEid[1]) || !configEid[2].contains(localEid[2])) {
                    // Crosswise case example: eid "Z|b|c" against config "A|c|b" returns true
                    // here.
                    if (configEid[1].contains(localEid[2])
                        && configEid[2].contains(localEid[1])
                    ) {
                        return true
                    }
                    return false
                }
                return true
            }
            return true
        } catch (ex: Exception) {
            return false
        }
    }

    /**
     * Always overwrites the stored redefine list.
     */
    fun saveRedefines(redefines: List<RedefineInfoBean>) {
        val json: String = Gson().toJson(redefines)
        saveParamMapping(json, true, "redefine_mapping")
    }

    /**
     * Returns null when the folder or file is missing or parsing fails. Gson also yields null for
     * an empty file.
     */
    fun loadRedefines(): List<RedefineInfoBean>? {
        try {
            val parent = File(
                CommonUtil.getInstance().app.getExternalFilesDir(""),
                "param_mapping"
            )
            if (!parent.exists()) {
                return null
            }
            val f = File(parent, "redefine_mapping")
            if (!f.exists()) {
                return null
            }
            val allImeiList: String = f.readText()
            return Gson().fromJson(allImeiList, RedefineListType().type)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * With isMust false, an existing mapping file is kept untouched.
     */
    fun saveParamBeans(params: List<ParamBean>, isMust: Boolean) {
        val json: String = Gson().toJson(params)
        saveParamMapping(json, isMust)
    }

    fun saveParamMapping(content: String?, isMust: Boolean) {
        saveParamMapping(content, isMust, "iot_f_param")
    }

    /**
     * An existing file is left alone unless isMust is set. Otherwise it is deleted and rewritten.
     */
    fun saveParamMapping(content: String?, isMust: Boolean, fileName: String?) {
        val parent = File(
            CommonUtil.getInstance().app.getExternalFilesDir(""),
            "param_mapping"
        )
        if (!parent.exists()) {
            parent.mkdirs()
        }
        val f = File(parent, fileName)
        if (f.exists()) {
            if (!isMust) {
                return
            }
            f.delete()
        }
        f.createNewFile()
        val writer = FileWriter(f)
        writer.write(content)
        writer.flush()
        writer.close()
    }

    fun languageCode(): String {
        // A saved "language" preference wins. Only when it is empty is the system language used.
        var lang = SPTool().get(CommonUtil.getInstance().app, "language", "").toString()
        if (lang == "") {
            lang = Locale.getDefault().language
            Log.e("TAGGG", "lang === $lang")
            // System codes containing one of six known codes are reduced to that code; any other
            // code is returned as is.
            lang = if (lang.contains("zh")) {
                "zh"
            } else if (lang.contains("en")) {
                "en"
            } else if (lang.contains("it")) {
                "it"
            } else if (lang.contains("es")) {
                "es"
            } else if (lang.contains("ru")) {
                "ru"
            } else if (lang.contains("vi")) {
                "vi"
            } else {
                lang
            }
        }
        return lang
    }

    /**
     * Returns null on a missing folder or file, on parse failure, or on empty content.
     */
    fun loadParamBeans(): List<ParamBean>? {
        try {
            val parent = File(
                CommonUtil.getInstance().app.getExternalFilesDir(""),
                "param_mapping"
            )
            if (!parent.exists()) {
                return null
            }
            val f = File(parent, "iot_f_param")
            if (!f.exists()) {
                return null
            }
            val allImeiList: String = f.readText()
            return Gson().fromJson(allImeiList, ParamListType().type)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun saveOperateFile(content: String, fileName: String) {
        val mainDirName: String = CommonUtil.getInstance().app.getString(R.string.operate_file_name)
        // Files go under the operate folder named by a string resource. With an empty eidHex, the
        // folder's eid_config is created empty on its first write.
        writeParam(content, mainDirName, fileName, "")
    }


}
