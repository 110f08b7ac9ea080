/*
 * obtain creates one shared monitor on its first call and returns that same monitor afterwards.
 * The monitor keeps no queue and no last value, so an update made while no listener is set reaches
 * nobody.
 */
package progress

/**
 * Relays the device status of a `03 0A` frame (byte 3 the progress, byte 2 == 0 complete) from the
 * screen that holds the connection to the one listener that shows it (Home).
 */
class ProgressMonitor {
    private var listener: ProgressListener? = null

    interface ProgressListener {
        fun onProgressUpdate(progress: Int, complete: Boolean)
    }

    /**
     * Replaces any earlier listener; passing null leaves updates with no receiver.
     */
    fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }

    fun getListener(): ProgressListener? {
        return listener
    }

    companion object {
        var instance: ProgressMonitor? = null
            private set

        // Creates the monitor on first use
        fun obtain(): ProgressMonitor? {
            if (instance == null) {
                instance = ProgressMonitor()
            }
            return instance
        }
    }
}
