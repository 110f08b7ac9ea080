/*
 * Keeps snore device data in a local SQLite database reached through SnoreDbHelper, across the
 * tables Device, DeviceSet and Record. Each method that opens a readable or writable handle closes
 * it before returning, so no connection lives between calls. A device is saved together with a
 * default settings row, and both are deleted together by MAC address. Measurements arrive either
 * as 10-byte raw frames parsed by SnoreProtocol or as ready beans, and are written with replace.
 * Reads group records into nights split at hour 11, with earlier records counted under the
 * previous calendar day, and several of them filter by the user id held in AppPreferences.
 */
package database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.snore.ble.SnoreProtocol
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.bean.HardwareBean
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.util.StringUtil

/**
 * Holds no state besides the helper; the nullable Context is passed straight to SnoreDbHelper.
 */
class SnoreDao(context: Context?) {

    private val helper = SnoreDbHelper(context)

    /**
     * 删除设备及其关联的设置
     */
    fun deleteByMac(macAddress: String) {
        // Both deletes run on the same handle, so the device row and its settings row go together;
        // a MAC with no rows simply deletes nothing.
        val db = helper.writableDatabase
        db.delete("Device", "macAddress=?", arrayOf(macAddress))
        db.delete("DeviceSet", "macAddress=?", arrayOf(macAddress))
        db.close()
    }

    /**
     * 获取未同步的记录
     */
    fun getUnsynchronizedRecords(): List<SnoreBean> {
        val db = helper.readableDatabase
        // Only rows written by saveRawRecords can carry 0 here, since saveRecords always stores 1
        // and markAllSynchronized sets every row to 1.
        val cursor = db.rawQuery("select * from Record where synchronize=0", null)
        val list = ArrayList<SnoreBean>()
        while (cursor.moveToNext()) {
            val bean = SnoreBean()
            bean.rawData = cursor.getString(cursor.getColumnIndexOrThrow("rawData"))
            bean.userId = cursor.getInt(cursor.getColumnIndexOrThrow("userId"))
            // Rows stored with userId 0 are reported under the user currently in AppPreferences;
            // the stored row itself is left unchanged.
            if (bean.userId == 0) {
                bean.userId = AppPreferences.userBean.id
            }
            bean.snoreDb = cursor.getInt(cursor.getColumnIndexOrThrow("snoreDb"))
            bean.ifSnore = cursor.getInt(cursor.getColumnIndexOrThrow("ifSnore"))
            bean.snoreLevel = cursor.getInt(cursor.getColumnIndexOrThrow("snoreLevel"))
            bean.snoreNums = cursor.getInt(cursor.getColumnIndexOrThrow("snoreNums"))
            bean.ifIntervene = cursor.getInt(cursor.getColumnIndexOrThrow("ifIntervene"))
            bean.interveneNums = cursor.getInt(cursor.getColumnIndexOrThrow("interveneNums"))
            bean.interveneSuccess = cursor.getInt(cursor.getColumnIndexOrThrow("interveneSuccess"))
            bean.sleepType = cursor.getInt(cursor.getColumnIndexOrThrow("sleepType"))
            bean.sleepPosture = cursor.getInt(cursor.getColumnIndexOrThrow("sleepPosture"))
            bean.sleepPostureDesc = cursor.getString(cursor.getColumnIndexOrThrow("sleepPostureDesc"))
            bean.sleepMove = cursor.getInt(cursor.getColumnIndexOrThrow("sleepMove"))
            bean.measureTime = cursor.getString(cursor.getColumnIndexOrThrow("measureTime"))
            bean.measureYMD = cursor.getString(cursor.getColumnIndexOrThrow("measureYMD"))
            bean.synchronize = cursor.getInt(cursor.getColumnIndexOrThrow("synchronize"))
            list.add(bean)
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * 获取设备列表
     */
    fun getDevices(): List<DeviceBean> {
        val db = helper.readableDatabase
        // Returns every Device row with no user filter, in whatever order SQLite yields them.
        val cursor = db.rawQuery("select * from Device", null)
        val list = ArrayList<DeviceBean>()
        while (cursor.moveToNext()) {
            val bean = DeviceBean()
            bean.appUid = cursor.getString(cursor.getColumnIndexOrThrow("appUid"))
            bean.deviceName = cursor.getString(cursor.getColumnIndexOrThrow("deviceName"))
            bean.macAddress = cursor.getString(cursor.getColumnIndexOrThrow("macAddress"))
            bean.deviceId = cursor.getString(cursor.getColumnIndexOrThrow("deviceId"))
            bean.date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
            list.add(bean)
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * 获取所有设备的MAC地址列表
     */
    fun getMacAddresses(): List<String> {
        val db = helper.readableDatabase
        // Selects all columns but reads only macAddress, giving one entry per Device row.
        val cursor = db.rawQuery("select * from Device", null)
        val list = ArrayList<String>()
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("macAddress")))
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * 根据MAC地址获取硬件配置
     */
    fun getHardwareBean(mac: String): HardwareBean {
        val db = helper.readableDatabase
        val cursor = db.rawQuery("select * from DeviceSet where macAddress=?", arrayOf(mac))
        // When no DeviceSet row matches the MAC, the bean comes back with its constructor defaults
        // instead of null; only the first matching row is read.
        val bean = HardwareBean()
        if (cursor.moveToNext()) {
            bean.macAddress = cursor.getString(cursor.getColumnIndexOrThrow("macAddress"))
            bean.indicatorLight = cursor.getInt(cursor.getColumnIndexOrThrow("indicatorLight"))
            bean.maxIntervene = cursor.getInt(cursor.getColumnIndexOrThrow("maxIntervene"))
            bean.initialIntervene = cursor.getInt(cursor.getColumnIndexOrThrow("initialIntervene"))
            bean.sensitivity = cursor.getInt(cursor.getColumnIndexOrThrow("sensitivity"))
            bean.interventionDelay = cursor.getInt(cursor.getColumnIndexOrThrow("interventionDelay"))
            val versionIndex = cursor.getColumnIndexOrThrow("firmwareVersion")
            bean.version = (if (cursor.isNull(versionIndex)) null else cursor.getString(versionIndex)).toString()
        }
        cursor.close()
        db.close()
        return bean
    }

    /**
     * 获取最新测量时间
     */
    fun getLatestMeasureTime(): String? {
        val db = helper.readableDatabase
        // An aggregate query always yields exactly one row, so on an empty table the max is NULL
        // and null is returned; the column is looked up by the expression text, which is how
        // SQLite names it.
        val cursor = db.rawQuery("select max(measureTime) from Record", null)
        var result: String? = null
        if (cursor.moveToNext()) {
            result = cursor.getString(cursor.getColumnIndexOrThrow("max(measureTime)"))
        }
        cursor.close()
        db.close()
        return result
    }

    /**
     * 获取当前用户最新记录原始数据的前4个字节
     */
    fun getLatestRawData(): ByteArray? {
        val db = helper.readableDatabase
        // SQLite takes the bare rawData column from the same row that supplies max(measureTime),
        // so this reads the newest record of the current user.
        val cursor = db.rawQuery(
            "select max(measureTime),rawData from Record where userId=${AppPreferences.userBean.id}",
            null
        )
        var rawData: ByteArray? = null
        if (cursor.moveToNext()) {
            val hex = cursor.getString(cursor.getColumnIndexOrThrow("rawData"))
            val bytes = SnoreProtocol.hexToBytes(hex)
            // Only the first four decoded bytes are copied out; a null decoding result leaves the
            // return value null.
            if (bytes != null) {
                rawData = byteArrayOf(bytes[0], bytes[1], bytes[2], bytes[3])
            }
        }
        cursor.close()
        db.close()
        return rawData
    }

    /**
     * 获取最近一晚的睡眠记录（以 11 点为分界）
     */
    fun getNightRecords(): List<SnoreBean> {
        val userId = AppPreferences.userBean.id
        val list = ArrayList<SnoreBean>()
        val db = helper.readableDatabase

        // 获取最新一条记录的日期和时间
        var cursor = db.rawQuery("select max(measureTime),max(measureYMD) from Record where userId=$userId", null)
        // type 1 means the latest record is at or after hour 11, so only that day is read; type 2
        // means it is earlier, so the night began the day before and both days are read.
        // previousDate is set only for type 2.
        var type = 1
        var previousDate = ""
        var query = ""

        if (cursor.moveToNext()) {
            val latestTime = cursor.getString(cursor.getColumnIndexOrThrow("max(measureTime)"))
            val latestDate = cursor.getString(cursor.getColumnIndexOrThrow("max(measureYMD)"))

            if (latestTime != null) {
                // Characters 11 and 12 of measureTime hold the two-digit hour; a latest time whose
                // hour field is 02 gives 2, which picks type 2.
                val hour = latestTime.substring(11, 13).toInt()
                if (hour >= 11) {
                    // 最新时间 >= 11 点，查询当天数据
                    type = 1
                    query = "select * from Record where userId=$userId and measureYMD='$latestDate' order by measureTime"
                } else {
                    // 最新时间 < 11 点，查询前一天到当天的数据
                    type = 2
                    // Subtracts one day, 86400000 ms, from the latest date's timestamp and formats
                    // it back to a day string through StringUtil.
                    previousDate = StringUtil.stampToYMD(StringUtil.dateToStamp(latestDate).toLong() - 86400000L)
                    query = "select * from Record where userId=$userId and measureYMD>='$previousDate' and measureYMD<='$latestDate' order by measureTime"
                }
            } else {
                // A NULL max means the user has no records, so an empty list is returned after
                // both cursor and database are closed.
                cursor.close()
                db.close()
                return list
            }
        }
        cursor.close()

        // 执行实际查询
        cursor = db.rawQuery(query, null)
        while (cursor.moveToNext()) {
            val bean = SnoreBean()
            bean.rawData = cursor.getString(cursor.getColumnIndexOrThrow("rawData"))
            bean.userId = cursor.getInt(cursor.getColumnIndexOrThrow("userId"))
            bean.snoreDb = cursor.getInt(cursor.getColumnIndexOrThrow("snoreDb"))
            bean.ifSnore = cursor.getInt(cursor.getColumnIndexOrThrow("ifSnore"))
            bean.snoreLevel = cursor.getInt(cursor.getColumnIndexOrThrow("snoreLevel"))
            bean.snoreNums = cursor.getInt(cursor.getColumnIndexOrThrow("snoreNums"))
            bean.ifIntervene = cursor.getInt(cursor.getColumnIndexOrThrow("ifIntervene"))
            bean.interveneNums = cursor.getInt(cursor.getColumnIndexOrThrow("interveneNums"))
            bean.interveneSuccess = cursor.getInt(cursor.getColumnIndexOrThrow("interveneSuccess"))
            bean.sleepType = cursor.getInt(cursor.getColumnIndexOrThrow("sleepType"))
            bean.sleepPosture = cursor.getInt(cursor.getColumnIndexOrThrow("sleepPosture"))
            
            val postureIndex = cursor.getColumnIndexOrThrow("sleepPostureDesc")
            bean.sleepPostureDesc = (if (cursor.isNull(postureIndex)) null else cursor.getString(postureIndex)).toString()
            
            bean.sleepMove = cursor.getInt(cursor.getColumnIndexOrThrow("sleepMove"))
            bean.measureTime = cursor.getString(cursor.getColumnIndexOrThrow("measureTime"))
            bean.measureYMD = cursor.getString(cursor.getColumnIndexOrThrow("measureYMD"))
            bean.synchronize = cursor.getInt(cursor.getColumnIndexOrThrow("synchronize"))

            // 按 11 点划分记录所属的夜晚
            when (type) {
                1 -> { // 只查当天，只要 11 点及以后的
                    val hour = bean.measureTime.substring(11, 13).toInt()
                    if (hour >= 11) {
                         list.add(bean)
                    }
                }
                else -> { // 查前一天和当天
                    if (bean.measureYMD == previousDate) {
                        // 前一天的记录，只要 11 点及以后的
                        val hour = bean.measureTime.substring(11, 13).toInt()
                        if (hour >= 11) {
                            list.add(bean)
                        }
                    } else {
                        // 当天的记录，只要 11 点前的
                        val hour = bean.measureTime.substring(11, 13).toInt()
                        if (hour < 11) {
                            list.add(bean)
                        }
                    }
                }
            }
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * 获取所有有记录的日期
     */
    fun getMeasureDates(): List<String> {
        val userId = AppPreferences.userBean.id
        val db = helper.readableDatabase
        // Reads every record of the current user, unordered, only to collect their night dates.
        val cursor = db.rawQuery("select * from Record where userId=$userId ", null)
        val list = ArrayList<String>()
        while (cursor.moveToNext()) {
            val date = cursor.getString(cursor.getColumnIndexOrThrow("measureYMD"))
            val time = cursor.getString(cursor.getColumnIndexOrThrow("measureTime"))
            // Example: a record on day D at hour 02 is listed under D-1 and one on D at hour 22
            // under D; the contains checks keep each date once, in the order rows are returned.
            val hour = time.substring(11, 13).toInt()
            
            if (hour >= 11) {
                // 原始记录日期
                if (!list.contains(date)) list.add(date)
            } else {
                // 11 点前的记录归入前一天
                val prevDate = StringUtil.stampToYMD(StringUtil.dateToStamp(date).toLong() - 86400000L)
                if (!list.contains(prevDate)) list.add(prevDate)
            }
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * 根据日期获取睡眠记录（当天 11 点起至次日 11 点前）
     */
    fun getRecordsByDate(date: String): List<SnoreBean> {
        val userId = AppPreferences.userBean.id
        // The range spans date and the following day; the hour checks below keep date from hour 11
        // on and the next day before hour 11, the same grouping getMeasureDates uses.
        val nextDate = StringUtil.stampToYMD(StringUtil.dateToStamp(date).toLong() + 86400000L)
        val db = helper.readableDatabase
        val cursor = db.rawQuery(
            "select * from Record where userId=$userId and measureYMD>=? and measureYMD<=? order by measureTime",
            arrayOf(date, nextDate)
        )
        val list = ArrayList<SnoreBean>()
        while (cursor.moveToNext()) {
            val bean = SnoreBean()
            bean.rawData = cursor.getString(cursor.getColumnIndexOrThrow("rawData"))
            bean.userId = cursor.getInt(cursor.getColumnIndexOrThrow("userId"))
            bean.snoreDb = cursor.getInt(cursor.getColumnIndexOrThrow("snoreDb"))
            bean.ifSnore = cursor.getInt(cursor.getColumnIndexOrThrow("ifSnore"))
            bean.snoreLevel = cursor.getInt(cursor.getColumnIndexOrThrow("snoreLevel"))
            bean.snoreNums = cursor.getInt(cursor.getColumnIndexOrThrow("snoreNums"))
            bean.ifIntervene = cursor.getInt(cursor.getColumnIndexOrThrow("ifIntervene"))
            bean.interveneNums = cursor.getInt(cursor.getColumnIndexOrThrow("interveneNums"))
            bean.interveneSuccess = cursor.getInt(cursor.getColumnIndexOrThrow("interveneSuccess"))
            bean.sleepType = cursor.getInt(cursor.getColumnIndexOrThrow("sleepType"))
            bean.sleepPosture = cursor.getInt(cursor.getColumnIndexOrThrow("sleepPosture"))
            
            val postureIndex = cursor.getColumnIndexOrThrow("sleepPostureDesc")
            bean.sleepPostureDesc = (if (cursor.isNull(postureIndex)) null else cursor.getString(postureIndex)).toString()
            
            bean.sleepMove = cursor.getInt(cursor.getColumnIndexOrThrow("sleepMove"))
            bean.measureTime = cursor.getString(cursor.getColumnIndexOrThrow("measureTime"))
            bean.measureYMD = cursor.getString(cursor.getColumnIndexOrThrow("measureYMD"))
            bean.synchronize = cursor.getInt(cursor.getColumnIndexOrThrow("synchronize"))

            // A row on date before hour 11 belongs to the night before, and a next-day row at hour
            // 11 or later belongs to the next night, so both are skipped.
            if (bean.measureYMD == date) {
                 val hour = bean.measureTime.substring(11, 13).toInt()
                 if (hour >= 11) list.add(bean)
            } else {
                 // 次日 11 点前的记录
                 val hour = bean.measureTime.substring(11, 13).toInt()
                 if (hour < 11) list.add(bean)
            }
        }
        cursor.close()
        db.close()
        return list
    }

    /**
     * Writes the Device row and then a default DeviceSet row on the same handle; that settings row
     * is what getHardwareBean reads and the update methods change later.
     */
    fun saveDevice(deviceBean: DeviceBean) {
        val db = helper.writableDatabase
        val values = ContentValues().apply {
            put("appUid", deviceBean.appUid)
            put("deviceName", deviceBean.deviceName)
            put("macAddress", deviceBean.macAddress)
            put("deviceId", deviceBean.deviceId)
            put("date", deviceBean.date)
        }
        db.insert("Device", null, values)
        insertDefaultDeviceSet(db, deviceBean.macAddress)
        db.close()
    }

    /**
     * Default settings for a newly saved device; the caller owns db and closes it.
     */
    private fun insertDefaultDeviceSet(db: SQLiteDatabase, macAddress: String) {
        val values = ContentValues().apply {
            put("macAddress", macAddress)
            put("indicatorLight", 1)
            put("maxIntervene", 8)
            put("initialIntervene", 0)
            put("sensitivity", 0)
            put("interventionDelay", 0)
            put("firmwareVersion", "1.0.0")  // 插入默认版本号
        }
        db.insert("DeviceSet", null, values)
    }

    /**
     * 每 10 个字节为一条记录，第 4 个字节为 0 或 0xFF 的记录跳过
     */
    fun saveRawRecords(array: List<Byte>) {
        val db = helper.writableDatabase
        // Integer division drops a trailing partial frame; 25 bytes give 2 records and the last 5
        // bytes are ignored.
        val recordCount = array.size / 10
        for (i in 0 until recordCount) {
             val byteArray = array.subList(i * 10, (i + 1) * 10).toByteArray()
             // Masking with 0xFF reads byte 3 as unsigned, so the comparisons with 255 and 0 hold
             // for Kotlin's signed Byte.
             if (byteArray[3].toInt() and 0xFF != 255 && byteArray[3].toInt() and 0xFF != 0) {
                 val snoreBean = SnoreProtocol.parseSnoreData(byteArray)
                 val values = ContentValues().apply {
                    put("rawData", snoreBean.rawData)
                    put("userId", snoreBean.userId)
                    put("snoreDb", snoreBean.snoreDb)
                    put("ifSnore", snoreBean.ifSnore)
                    put("snoreLevel", snoreBean.snoreLevel)
                    put("snoreNums", snoreBean.snoreNums)
                    put("ifIntervene", snoreBean.ifIntervene)
                    put("interveneNums", snoreBean.interveneNums)
                    put("interveneSuccess", snoreBean.interveneSuccess)
                    put("sleepType", snoreBean.sleepType)
                    put("sleepPosture", snoreBean.sleepPosture)
                    put("sleepPostureDesc", snoreBean.sleepPostureDesc)
                    put("sleepMove", snoreBean.sleepMove)
                    put("measureTime", snoreBean.measureTime)
                    put("measureYMD", snoreBean.measureYMD)
                    put("synchronize", snoreBean.synchronize)
                }
                // replace inserts, or, if the schema declares a unique key that conflicts, removes
                // the old row first, so a repeated record overwrites rather than fails.
                db.replace("Record", null, values)
             }
        }
        db.close()
    }

    fun markAllSynchronized() {
        val db = helper.writableDatabase
        // Has no where clause, so rows of every user are marked; getUnsynchronizedRecords then
        // returns nothing until new unsynchronized rows are saved.
        db.execSQL("update Record set synchronize = 1")
        db.close()
    }

    fun saveRecords(beans: List<SnoreBean>?) {
        // Null or empty input returns before any database handle is opened.
        if (beans == null || beans.isEmpty()) return
        val db = helper.writableDatabase
        for (bean in beans) {
            val values = ContentValues().apply {
                put("rawData", bean.rawData)
                put("userId", bean.userId)
                put("snoreDb", bean.snoreDb)
                put("ifSnore", bean.ifSnore)
                put("snoreLevel", bean.snoreLevel)
                put("snoreNums", bean.snoreNums)
                put("ifIntervene", bean.ifIntervene)
                put("interveneNums", bean.interveneNums)
                put("interveneSuccess", bean.interveneSuccess)
                put("sleepType", bean.sleepType)
                put("sleepPosture", bean.sleepPosture)
                put("sleepPostureDesc", bean.sleepPostureDesc)
                put("sleepMove", bean.sleepMove)
                put("measureTime", bean.measureTime)
                // measureYMD is cut from the first ten characters of measureTime rather than taken
                // from the bean, and synchronize is fixed at 1, so these rows never show up in
                // getUnsynchronizedRecords.
                val ymd = bean.measureTime.substring(0, 10)
                put("measureYMD", ymd)
                put("synchronize", 1)
            }
            db.replace("Record", null, values)
        }
        db.close()
    }

    fun updateHardware(hardwareBean: HardwareBean) {
        val db = helper.writableDatabase
        // The integer settings are written into the SQL text, while the version and MAC go in as
        // bind arguments; a MAC with no DeviceSet row updates nothing.
        db.execSQL("update DeviceSet set indicatorLight=${hardwareBean.indicatorLight}," +
                "maxIntervene=${hardwareBean.maxIntervene}," +
                "initialIntervene=${hardwareBean.initialIntervene}," +
                "sensitivity=${hardwareBean.sensitivity}," +
                "interventionDelay=${hardwareBean.interventionDelay}," +
                "firmwareVersion=? " +
                "where macAddress=?",
            arrayOf<Any?>(hardwareBean.version, hardwareBean.macAddress))
        db.close()
    }

    fun updateHardwareField(macAddress: String, key: String, value: Int) {
        val db = helper.writableDatabase
        // key is placed into the SQL as a column name, so it must name a DeviceSet column; value
        // sets that one column for the given MAC only.
        db.execSQL("update DeviceSet set $key=$value where macAddress=?", arrayOf<Any?>(macAddress))
        db.close()
    }
}
