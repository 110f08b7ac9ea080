/*
 * Creates three tables when snore.db is first made at version 1: devices, device settings stored
 * by macAddress, and measurement records.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's tables, as SnoreDao reads and writes them. A record is unique per user and time, so
 * SnoreDao's replace keeps one row when a record arrives twice.
 */
class SnoreDbHelper(context: Context?) : SQLiteOpenHelper(context, "snore.db", null, 1) {

    /**
     * SQLiteOpenHelper runs this only when the database file is first created; an existing
     * snore.db at version 1 keeps its tables as they are.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "create table Device (appUid text, deviceName text, macAddress text, deviceId text, date text)"
        )
        db.execSQL(
            "create table DeviceSet (macAddress text, indicatorLight integer, maxIntervene integer," +
                    " initialIntervene integer, sensitivity integer, interventionDelay integer, firmwareVersion text)"
        )
        // measureTime is text, so the unique (userId, measureTime) pair treats two rows as one
        // record only when their time strings match character for character. The same moment
        // written in another format becomes a separate row.
        db.execSQL(
            "create table Record (rawData text, userId integer, snoreDb integer, ifSnore integer," +
                    " snoreLevel integer, snoreNums integer, ifIntervene integer, interveneNums integer," +
                    " interveneSuccess integer, sleepType integer, sleepPosture integer, sleepPostureDesc text," +
                    " sleepMove integer, measureTime text, measureYMD text, synchronize integer," +
                    " unique (userId, measureTime))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
