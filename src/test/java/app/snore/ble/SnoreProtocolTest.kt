/*
 * Builds raw records with SnoreDaoTest's record helper, runs them through
 * SnoreProtocol.parseSnoreData and checks each derived field. It then feeds parsed minutes to
 * summarizeSleepDay and checks the night's totals. The parse helper fixes posture at 0 and
 * defaults to a quiet minute of deep sleep, so each call names only the fields under test.
 */
package app.snore.ble

import database.SnoreDaoTest.Companion.record
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class SnoreProtocolTest {

    private val start = LocalDateTime.of(2026, 3, 9, 23, 0)

    @Test
    fun parsesARecord() {
        val bean = SnoreProtocol.parseSnoreData(record(start, move = 1, db = 45, posture = 2, snores = 3, interventions = 2, successes = 1).toByteArray())
        assertEquals("2026-03-09 23:00:00", bean.measureTime)
        assertEquals("2026-03-09", bean.measureYMD)
        // 45 dB is in the 30-59 band, so snoreLevel is 3. Three snores make ifSnore 1, move 1 is
        // light sleep (type 2), and a freshly parsed record has synchronize 0.
        assertEquals(listOf(45, 1, 3, 3, 2, 1, 2, 2, "右侧躺", 0),
            listOf(bean.snoreDb, bean.ifSnore, bean.snoreLevel, bean.snoreNums, bean.interveneNums, bean.interveneSuccess,
                bean.sleepType, bean.sleepPosture, bean.sleepPostureDesc, bean.synchronize))
        // dB levels: <10, 10-29, 30-59, 60+; movement: 0 deep, 1-2 light, 3+ awake
        assertEquals(listOf(1, 2, 3, 4), listOf(5, 10, 30, 60).map { parse(db = it).snoreLevel })
        // Each dB input above sits on the lower edge of its band, and move 2 and 3 straddle the
        // light/awake boundary, so an off-by-one in any threshold changes a result.
        assertEquals(listOf(3, 2, 1), listOf(0, 2, 3).map { parse(move = it).sleepType })
    }

    @Test
    fun summarizesANight() {
        // 10 minutes: 3 snoring (dB 40, 50, 60; quiet minutes 0 dB), 6 light, 2 deep, 2 awake; 4 interventions, 3 succeeded
        val list = (0 until 10).map { i ->
            val snoring = i < 3
            parse(start.plusMinutes(i.toLong()), move = listOf(1, 1, 1, 1, 1, 1, 0, 0, 5, 5)[i], db = if (snoring) 40 + 10 * i else 0,
                snores = if (snoring) 2 else 0, interventions = if (i < 2) 2 else 0, successes = if (i == 0) 2 else if (i == 1) 1 else 0)
        }
        val day = SnoreProtocol.summarizeSleepDay(list)
        // Three snoring minutes average (40+50+60)/3 = 50 dB, which is level 3. Snores total 3×2 =
        // 6, interventions 2+2 = 4, successes 2+1 = 3, and the rate is 3×100/4 = 75. The 10
        // records split into 6 light, 2 deep and 2 awake.
        assertEquals(listOf(80, 3, 50, 6, 3, 4, 3, 75, 10, 6, 2, 2),
            listOf(day.sleepQuality, day.snoringDuration, day.snoreDb, day.snoreNumber, day.snoreLevel, day.interveneNums,
                day.interveneSuccess, day.snoreSuccessRate, day.sleepLenght, day.lightSleepLenght, day.deepSleepLenght, day.soberLenght))
        assertEquals("2026-03-09", day.measureYMD)
        assertEquals("良", SnoreProtocol.getQualityLevel(100, 40, 45))
        // the snore dB is the snoring minutes' average; the quiet minutes' noise stays out of it
        val noisy = listOf(40, 60).map { parse(db = it, snores = 1) } + List(2) { parse(db = 20) }
        // Counting the two quiet 20 dB minutes would give (40+60+20+20)/4 = 35 instead of 50.
        assertEquals(50, SnoreProtocol.summarizeSleepDay(noisy).snoreDb)
    }

    /**
     * Goes through the real byte encoding and parser rather than building beans by hand.
     */
    private fun parse(time: LocalDateTime = start, move: Int = 0, db: Int = 20, snores: Int = 0, interventions: Int = 0, successes: Int = 0) =
        SnoreProtocol.parseSnoreData(record(time, move, db, 0, snores, interventions, successes).toByteArray())
}
