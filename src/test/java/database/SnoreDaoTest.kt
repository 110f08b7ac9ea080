/*
 * Checks the local snore DAO under Robolectric. Raw 10-byte device records go in as one byte list
 * and come back as rows grouped into nights, dates and unsynchronized rows. A saved device gets a
 * hardware settings row, which updates change and deletes remove. record() builds the same byte
 * layout that the device sends, so the expected measureTime strings are the local times passed to
 * it.
 */
package database

import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.bean.HardwareBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class SnoreDaoTest {

    /**
     * A getter, so every use asks SnoreDataManager for its current DAO instead of keeping the one
     * present when the test was constructed.
     */
    private val dao get() = SnoreDataManager.getDao()!!

    private val night = LocalDate.of(2026, 3, 9)

    @Test
    fun storesRawRecordsAndReadsNightsSplitAtEleven() {
        val bytes = record(night.atTime(22, 0)) + record(night.plusDays(1).atTime(3, 0)) +
                record(night.plusDays(1).atTime(10, 59)) + record(night.plusDays(1).atTime(23, 0)) +
                record(night.plusDays(2).atTime(2, 0)) +
                // time byte 3 of 0x00 and 0xFF marks an empty slot
                listOf(1, 2, 3, 0, 0, 0, 0, 0, 0, 0).map { it.toByte() } +
                listOf(1, 2, 3, 0xFF, 0, 0, 0, 0, 0, 0).map { it.toByte() }
        dao.saveRawRecords(bytes)
        // the same record again replaces its row
        dao.saveRawRecords(record(night.atTime(22, 0)))

        // Here getNightRecords gives the latest night: the 23:00 of the day after and the 02:00
        // following it. The two empty slots are dropped, and the repeated 22:00 record counts only
        // once.
        assertEquals(listOf("2026-03-10 23:00:00", "2026-03-11 02:00:00"), dao.getNightRecords().map { it.measureTime })
        // A date's night runs until just before 11:00 the next morning. That day's 22:00 belongs
        // to it, and so do the next day's 03:00 and 10:59.
        assertEquals(listOf("2026-03-09 22:00:00", "2026-03-10 03:00:00", "2026-03-10 10:59:00"),
            dao.getRecordsByDate("2026-03-09").map { it.measureTime })
        assertEquals(listOf("2026-03-09", "2026-03-10"), dao.getMeasureDates().sorted())
        // Five rather than seven or eight: the empty slots are skipped, and the resaved record
        // replaced its row instead of adding one.
        assertEquals(5, dao.getUnsynchronizedRecords().size)
    }

    @Test
    fun savedDeviceHasDefaultSettingsThatUpdatesChangeAndDeleteRemoves() {
        val mac = "AA:BB:CC:DD:EE:01"
        dao.saveDevice(DeviceBean().apply { macAddress = mac; deviceName = "卧室"; deviceId = "K868"; date = "1" })
        assertEquals(listOf(mac), dao.getMacAddresses())
        dao.getHardwareBean(mac).run {
            assertEquals(listOf(mac, "1", "8", "0", "0", "0", "1.0.0"),
                listOf(macAddress, "$indicatorLight", "$maxIntervene", "$initialIntervene", "$sensitivity", "$interventionDelay", version))
        }

        dao.updateHardware(HardwareBean().apply {
            macAddress = mac; indicatorLight = 0; maxIntervene = 5; initialIntervene = 2; sensitivity = 3
            interventionDelay = 1; version = "2.1.0"
        })
        // Changes one column by name. The values updateHardware set stay, as the next check shows:
        // sensitivity becomes 4 and the rest are unchanged.
        dao.updateHardwareField(mac, "sensitivity", 4)
        dao.getHardwareBean(mac).run {
            assertEquals(listOf("0", "5", "2", "4", "1", "2.1.0"),
                listOf("$indicatorLight", "$maxIntervene", "$initialIntervene", "$sensitivity", "$interventionDelay", version))
        }

        dao.deleteByMac(mac)
        assertTrue(dao.getDevices().isEmpty())
        // After deleteByMac, getHardwareBean still returns a bean, but with an empty macAddress
        // rather than null.
        assertEquals("", dao.getHardwareBean(mac).macAddress)
    }

    companion object {
        /** One 10-byte device record: time (s, little-endian), move, dB, posture, snores, interventions, successes. */
        fun record(time: LocalDateTime, move: Int = 0, db: Int = 20, posture: Int = 0, snores: Int = 0,
                   interventions: Int = 0, successes: Int = 0): List<Byte> {
            // Epoch seconds are taken in the JVM's default zone. Only the low 32 bits survive,
            // because each toByte keeps just the lowest byte of the shifted value.
            val s = time.atZone(ZoneId.systemDefault()).toEpochSecond()
            return (listOf(s, s shr 8, s shr 16, s shr 24) + listOf(move, db, posture, snores, interventions, successes).map { it.toLong() })
                .map { it.toByte() }
        }
    }
}
