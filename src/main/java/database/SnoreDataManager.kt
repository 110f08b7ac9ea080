/*
 * getDao returns null until init has run; each call to init replaces the dao with a new one built
 * on App.instance.
 */
package database

import com.ixrivio.snoring.base.App

/**
 * Holds the app's one SnoreDao, created by init() at start.
 */
object SnoreDataManager {

    private var dao: SnoreDao? = null

    fun init() {
        dao = SnoreDao(App.instance)
    }

    fun getDao(): SnoreDao? = dao
}
