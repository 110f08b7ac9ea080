/*
 * Encodes and decodes the byte-level protocol of a BLE snoring device and turns its frames into
 * app beans. Connection setup uses the UUID getters and enableNotifications. parseSnoreData turns
 * a record frame into a SnoreBean, and reportHardwareInfo turns a settings frame into a
 * HardwareBean that it stores through the DAO. decodeVendorData pulls vendor bytes out of
 * advertising data via a hex round trip and Gson. summarizeSleepDay folds parsed SnoreBeans into
 * one SleepDayBean, counting the sleep-type codes that getSleepType assigns; the object keeps no
 * mutable state.
 */
package app.snore.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import com.google.gson.Gson
import com.ixrivio.snoring.bean.HardwareBean
import com.ixrivio.snoring.bean.HiLinkBean
import com.ixrivio.snoring.bean.SleepDayBean
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.util.StringUtil
import database.SnoreDataManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * BLE 阻鼾设备通信协议
 * 包含 BLE UUID 常量、阻鼾协议工具方法等
 */
@SuppressLint("MissingPermission")
object SnoreProtocol {

    /**
     * These reply strings are in the same spaced, uppercase, two-digit hex form that
     * bytesToSpacedHex produces.
     */
    const val ACK_INTERVENTION_DELAY = "23 01 00"
    const val DEVICE_INFO = "03 0A"
    const val ACK_SENSITIVITY = "21 01 00"
    const val ACK_MAX_INTENSITY = "22 01 00"

    const val ACK_INDICATOR_LIGHT = "26 01 00"
    const val ACK_INITIAL_INTENSITY = "25 01 00"

    /**
     * The four UUIDs are private and reachable only through the getters below.
     */
    private val SERVICE_UUID: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")

    private val NOTIFY_CHAR_UUID: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")

    private val WRITE_CHAR_UUID: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")

    private val DESCRIPTOR_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    fun getDescriptorUuid(): UUID {
        return DESCRIPTOR_UUID
    }

    fun getNotifyCharUuid(): UUID {
        return NOTIFY_CHAR_UUID
    }

    fun getServiceUuid(): UUID {
        return SERVICE_UUID
    }

    fun getWriteCharUuid(): UUID {
        return WRITE_CHAR_UUID
    }

    /**
     * Parses pairs of uppercase hex digits into bytes and decodes them with the platform default
     * charset, e.g. "4142" gives bytes 0x41 0x42 and the text "AB"; a trailing odd character is
     * ignored because the length is halved.
     */
    fun hexToString(hexStr: String): String? {
        val chars = "0123456789ABCDEF".toCharArray()
        val bArr = ByteArray(hexStr.length / 2)
        for (i in bArr.indices) {
            bArr[i] = ((chars.indexOf(hexStr[i * 2]) * 16) + chars.indexOf(hexStr[(i * 2) + 1])).toByte()
        }
        return String(bArr)
    }

    /**
     * Reads 1 to 8 bytes as an unsigned big-endian number, e.g. {0x01, 0x02} gives 258; an empty
     * array or one longer than 8 bytes gives 0.
     */
    private fun bytesToLong(bArr: ByteArray): Long {
        return when (bArr.size) {
            1 -> bArr[0].toLong() and 255
            2 -> (((bArr[0].toLong() and 255) shl 8) or (bArr[1].toLong() and 255))
            3 -> (((bArr[0].toLong() and 255) shl 16) or ((bArr[1].toLong() and 255) shl 8) or (bArr[2].toLong() and 255))
            4 -> (((bArr[0].toLong() and 255) shl 24) or ((bArr[1].toLong() and 255) shl 16) or ((bArr[2].toLong() and 255) shl 8) or (bArr[3].toLong() and 255))
            5 -> (((bArr[0].toLong() and 255) shl 32) or ((bArr[1].toLong() and 255) shl 24) or ((bArr[2].toLong() and 255) shl 16) or ((bArr[3].toLong() and 255) shl 8) or (bArr[4].toLong() and 255))
            6 -> (((bArr[0].toLong() and 255) shl 40) or ((bArr[1].toLong() and 255) shl 32) or ((bArr[2].toLong() and 255) shl 24) or ((bArr[3].toLong() and 255) shl 16) or ((bArr[4].toLong() and 255) shl 8) or (bArr[5].toLong() and 255))
            7 -> (((bArr[0].toLong() and 255) shl 48) or ((bArr[1].toLong() and 255) shl 40) or ((bArr[2].toLong() and 255) shl 32) or ((bArr[3].toLong() and 255) shl 24) or ((bArr[4].toLong() and 255) shl 16) or ((bArr[5].toLong() and 255) shl 8) or (bArr[6].toLong() and 255))
            8 -> (((bArr[0].toLong() and 255) shl 56) or ((bArr[1].toLong() and 255) shl 48) or ((bArr[2].toLong() and 255) shl 40) or ((bArr[3].toLong() and 255) shl 32) or ((bArr[4].toLong() and 255) shl 24) or ((bArr[5].toLong() and 255) shl 16) or ((bArr[6].toLong() and 255) shl 8) or (bArr[7].toLong() and 255))
            else -> 0L
        }
    }

    /**
     * Drops the first two bytes and the last byte, e.g. a 6-byte frame yields indices 2..4; frames
     * of 2 bytes or fewer give an empty list.
     */
    fun getBodyBytes(value: ByteArray): List<Byte> {
        return value.slice(IntRange(2, value.size - 2))
    }

    /**
     * Little-endian: 0x12345678 becomes 78 56 34 12.
     */
    fun intToBytes(i: Int): ByteArray {
        val bArr = ByteArray(4)
        bArr[0] = i.toByte()
        bArr[1] = (i shr 8).toByte()
        bArr[2] = (i shr 16).toByte()
        bArr[3] = (i shr 24).toByte()
        return bArr
    }

    /**
     * Same little-endian layout as intToBytes, keeping only the low 32 bits of the long.
     */
    fun longToBytes(l: Long): ByteArray {
        val bArr = ByteArray(4)
        bArr[3] = (l shr 24).toByte()
        bArr[2] = (l shr 16).toByte()
        bArr[1] = (l shr 8).toByte()
        bArr[0] = l.toByte()
        return bArr
    }

    /**
     * Turns on notifications for every characteristic of every discovered service, not only the
     * notify characteristic. The enable value is written to each descriptor, but only for
     * characteristics where setCharacteristicNotification returned true. It returns early if the
     * service list is null.
     */
    fun enableNotifications(gatt: BluetoothGatt) {
        val services = gatt.services ?: return
        if (services.size > 0) {
            for (bluetoothGattService in services) {
                val characteristics = bluetoothGattService.characteristics ?: continue
                if (characteristics.size > 0) {
                    for (bluetoothGattCharacteristic in characteristics) {
                        if (gatt.setCharacteristicNotification(bluetoothGattCharacteristic, true)) {
                            val descriptors = bluetoothGattCharacteristic.descriptors
                            if (descriptors != null && descriptors.size > 0) {
                                for (descriptor in descriptors) {
                                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                    gatt.writeDescriptor(descriptor)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun isValidDeviceName(str: String): Boolean {
        // matches() requires the whole name to fit, and the first free segment excludes '-', so a
        // name has exactly two hyphens, e.g. "Hi-ABC-1X2Y312abcd" matches.
        val pattern = Pattern.compile("H[iI]-[0-9A-Za-z_]{1,14}-[0-9][0-9A-Za-z]{4}[0-9]{2}[0-9A-Za-z_]{4,8}$")
        return pattern.matcher(str).matches()
    }

    fun decodeVendorData(advertData: ByteArray): ByteArray {
        // bytesToHex emits uppercase digits, which is the only case hexToString accepts, so the
        // advertising bytes come back as text for Gson to parse as JSON.
        val vendor = Gson().fromJson(hexToString(bytesToHex(advertData)), HiLinkBean::class.java)
            .vendor
        val rawData = vendor?.data?.rawData
        val bytes = hexToBytes(rawData)
        // The !! throws when rawData is null, empty or odd-length; otherwise the first decoded
        // byte is dropped.
        return bytes!!.slice(IntRange(1, bytes.size - 1)).toByteArray()
    }

    fun hexToBytes(rawData: String?): ByteArray? {
        // Returns null for null, empty or odd-length input; lowercase digits are accepted because
        // the text is uppercased first.
        if (rawData == null || rawData == "" || rawData.length % 2 != 0) {
            return null
        }
        val charArray = rawData.uppercase(Locale.getDefault()).toCharArray()
        val bArr = ByteArray(charArray.size / 2)
        for (i in bArr.indices) {
            bArr[i] = ((charToNibble(charArray[i * 2]).toInt() shl 4) or charToNibble(charArray[(i * 2) + 1]).toInt()).toByte()
        }
        return bArr
    }

    private fun charToNibble(c: Char): Byte {
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    private fun bytesToHex(value: ByteArray): String {
        val buf = StringBuilder()
        for (b in value) {
            // Masking with 0xFF keeps negative bytes from turning into eight-digit hex, and
            // one-digit results are padded, so each byte gives exactly two characters.
            var hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) {
                hex = '0' + hex
            }
            buf.append(hex.uppercase())
        }
        return buf.toString()
    }

    fun bytesToSpacedHex(bytes: ByteArray): String {
        val buf = StringBuilder()
        for (b in bytes) {
            var hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) {
                hex = '0' + hex
            }
            // After the first byte the buffer always holds two characters, so a space goes before
            // every later byte, e.g. {0x0A, 0xFF} gives "0A FF".
            if (buf.isNotEmpty() && buf.length > 1) {
                buf.append(" ")
            }
            buf.append(hex.uppercase())
        }
        return buf.toString()
    }

    /**
     * CRC-8 校验（多项式 0x07，初始值 0）
     */
    fun calcCrc8(data: ByteArray): Byte {
        // MSB-first with no final XOR; for the single byte 0x01 the value shifts left seven times
        // to 0x80, and the eighth shift XORs in 7, giving 0x07.
        var crc: Byte = 0
        for (b in data) {
            crc = (crc.toInt() xor b.toInt()).toByte()
            repeat(8) {
                crc = if ((crc.toInt() and 0x80) != 0) {
                    ((crc.toInt() shl 1) xor 7).toByte()
                } else {
                    (crc.toInt() shl 1).toByte()
                }
            }
        }
        return crc
    }

    fun concatBytes(byte1: ByteArray, byte2: ByteArray): ByteArray {
        val bArr = ByteArray(byte1.size + byte2.size)
        System.arraycopy(byte1, 0, bArr, 0, byte1.size)
        System.arraycopy(byte2, 0, bArr, byte1.size, byte2.size)
        return bArr
    }

    fun formatTimestamp(millis: Long): String? {
        // A new formatter is built on each call and uses the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return simpleDateFormat.format(Date(millis))
    }

    /**
     * Needs at least 10 bytes. Bytes 0..3 are reversed before bytesToLong, so the timestamp is
     * little-endian seconds, e.g. 3C 00 00 00 gives 60 s, or 60000 ms. The other fields are single
     * unsigned bytes.
     */
    fun parseSnoreData(value: ByteArray): SnoreBean {
        val seconds = bytesToLong(byteArrayOf(value[3], value[2], value[1], value[0]))
        val millis = seconds * 1000
        val sleepMove = value[4].toInt() and 255
        val snoreDb = value[5].toInt() and 255
        val posture = value[6].toInt() and 255
        val snoreNums = value[7].toInt() and 255
        val interveneNums = value[8].toInt() and 255
        val interveneSuccess = value[9].toInt() and 255
        val snoreBean = SnoreBean()
        snoreBean.userId = AppPreferences.userBean.id
        snoreBean.rawData = bytesToHex(value)

        snoreBean.snoreDb = snoreDb
        // ifSnore is set only when at least one snore was counted; otherwise it keeps SnoreBean's
        // default.
        if (snoreNums > 0) {
            snoreBean.ifSnore = 1
        }
        snoreBean.snoreLevel = getSnoreLevelByDb(snoreDb)

        snoreBean.snoreNums = snoreNums
        snoreBean.interveneNums = interveneNums
        snoreBean.interveneSuccess = interveneSuccess
        snoreBean.sleepType = getSleepType(sleepMove)
        snoreBean.sleepPosture = posture
        snoreBean.sleepPostureDesc = getPostureDesc(posture)
        snoreBean.sleepMove = sleepMove
        snoreBean.measureTime = StringUtil.stampToDate(millis)
        snoreBean.measureYMD = StringUtil.stampToYMD(millis)
        // Each new record starts with synchronize set to 0.
        snoreBean.synchronize = 0
        return snoreBean
    }

    /**
     * Maps decibels to level 1 below 10, 2 for 10..29, 3 for 30..59 and 4 from 60 up, e.g. 45
     * gives 3.
     */
    private fun getSnoreLevelByDb(db: Int): Int {
        var moderate = 0
        if (db >= 10) {
            if (db in 10..29) {
                return 2
            }
            if (db in 30..59) {
                moderate = 1
            }
            return if (moderate == 0) 4 else 3
        }
        return 1
    }

    /**
     * 获取打鼾程度
     * @param snoreNums 打鼾次数
     * @param length 检测个数
     */
    private fun getSnoreRatioLevel(snoreNums: Int, length: Int): Int {
        val result: Int
        // Percentage of snoring records, e.g. 3 of 20 is 15% and gives 1, 6 of 20 is 30% and gives
        // 3, and anything from 59% up gives 4.
        val p = (1.0f * snoreNums) / (length * 1.0f) * 100f

        if (p == 0f) {
            result = 0
        } else if (p < 20f) {
            result = 1
        } else if ((p >= 20f) and (p < 30f)) {
            result = 2
        } else if ((p >= 30f) and (p < 59f)) {
            result = 3
        } else {
            result = 4
        }

        return result
    }

    /**
     * Movement 0 or less gives 3, 1..2 gives 2, and 3 or more gives 1; summarizeSleepDay counts
     * these as deep, light and sober records.
     */
    private fun getSleepType(sleepMove: Int): Int {
        if (sleepMove < 1) {
            return 3
        }
        return if (sleepMove < 3) 2 else 1
    }

    fun getQualityLevel(length: Int, deep: Int, light: Int): String {
        var str = "差"
        // Integer percentage of deep plus light records, e.g. 6 deep and 2 light of 10 gives 80,
        // which is labelled fair; below 70 stays poor, 85..89 is good, and 90 or more is
        // excellent.
        val rate = (deep + light) * 100 / length
        if (rate in 70..84) {
            str = "一般"
        } else if (rate in 85..89) {
            str = "良"
        } else if (rate >= 90) {
            str = "优秀"
        }
        return str
    }

    fun getSeverityDesc(level: Int): String {
        // Turns levels 1 to 4 into labels for normal, mild, moderate and severe; any other value,
        // including the ratio level 0, shows "--".
        return when (level) {
            1 -> "正常"
            2 -> "轻度"
            3 -> "中度"
            4 -> "严重"
            else -> "--"
        }
    }

    private fun getPostureDesc(posture: Int): String {
        return when (posture) {
            0 -> "平躺"
            1 -> "左侧躺"
            2 -> "右侧躺"
            else -> "其它"
        }
    }

    fun reportHardwareInfo(value: ByteArray) {
        val hardwareBean = HardwareBean()
        val bleController = SnoreBleController.getInstance()

        // If no controller instance exists, the safe call yields null and toString() stores the
        // text "null".
        hardwareBean.macAddress = bleController?.getDeviceMac().toString()

        // Needs at least 12 bytes. The bytes are signed, so a value above 127 prints as negative,
        // e.g. 1, 2, 3 gives "1.2.3".
        hardwareBean.version = value[4].toString() + "." + value[5] + "." + value[6]
        hardwareBean.sensitivity = value[7].toInt() - 1
        hardwareBean.maxIntervene = value[8].toInt()
        // Integer division by 15, e.g. a raw 30 is stored as 2.
        hardwareBean.interventionDelay = value[9].toInt() / 15
        hardwareBean.initialIntervene = value[10].toInt() - 1
        hardwareBean.indicatorLight = value[11].toInt()
        val dao = SnoreDataManager.getDao()
        // If the DAO is not ready, the parsed settings are discarded.
        if (dao != null) {
            dao.updateHardware(hardwareBean)
        }
    }

    fun summarizeSleepDay(list: List<SnoreBean>?): SleepDayBean {
        val sleepDayBean = SleepDayBean()
        // A null or empty list returns a SleepDayBean with only its defaults.
        if (list != null && list.size > 0) {
            var snoreNums = 0
            var snoreSuccessNums = 0
            var snoreDurations = 0
            var snoreDbVal = 0
            var deepNums = 0
            var lightNums = 0
            var soberNums = 0
            var interNums = 0
            for (snoreBean in list) {
                interNums += snoreBean.interveneNums
                snoreSuccessNums += snoreBean.interveneSuccess
                if (snoreBean.ifSnore == 1) {
                    snoreDurations++
                    snoreDbVal += snoreBean.snoreDb
                }
                val sleepType = snoreBean.sleepType
                if (sleepType == 1) {
                    soberNums++
                } else if (sleepType == 2) {
                    lightNums++
                } else if (sleepType == 3) {
                    deepNums++
                }
                snoreNums += snoreBean.snoreNums
            }

            // Percentage of records in deep or light sleep, e.g. 6 deep and 2 light of 10 gives
            // 80.
            val sleepQuality = (deepNums *1f+lightNums*1f) / (list.size*1f) * 1 * 100
            sleepDayBean.measureYMD = list[0].measureYMD
            // A night that began after midnight belongs to the day before (the 11:00 rule).
            if (list[0].measureTime.substring(11, 13).toInt() < 11) sleepDayBean.measureYMD = StringUtil.stampToYMD(StringUtil.dateToStamp(list[0].measureYMD).toLong() - 86400000L)
            sleepDayBean.measureTime = list[0].measureTime
            sleepDayBean.sleepLenght = list.size
            if (interNums > 0) {
                // Left at its default when there were no interventions; otherwise, e.g., 3
                // successes of 4 gives 75.
                sleepDayBean.snoreSuccessRate = ((snoreSuccessNums * 1f) / interNums * 100f).toInt()
            }
            sleepDayBean.sleepQuality = sleepQuality.toInt()
            sleepDayBean.snoringDuration = snoreDurations
            if (snoreDurations > 0) {
                // Averages decibels only over records flagged as snoring, using integer division.
                sleepDayBean.snoreDb = snoreDbVal / snoreDurations
            }
            sleepDayBean.snoreNumber = snoreNums
            sleepDayBean.snoreLevel = getSnoreRatioLevel(snoreDurations, list.size)
            sleepDayBean.interveneNums = interNums
            sleepDayBean.interveneSuccess = snoreSuccessNums
            sleepDayBean.soberLenght = soberNums
            sleepDayBean.lightSleepLenght = lightNums
            sleepDayBean.deepSleepLenght = deepNums
        }
        return sleepDayBean
    }
}
