/*
 * Runs a stopwatch on its own thread. Once started, the loop recomputes the elapsed time about
 * every 10 ms and stores it as "ss:cc" text in timeToDisplay. It also counts each change of the
 * seconds value in timeElapsed and fireTimeElapsed. startWatch fixes the start moment and wakes a
 * paused loop, resetWatch clears the timing, and killThread ends the loop at its next check.
 */
package game.canvas;

import java.util.Calendar;
import java.util.Date;

public class GameTimer extends Thread {

    boolean paused = false;
    boolean stopped = false;
    private Date startTime;
    private Date pauseTime;
    /**
     * Added to the live interval in getTime; resetWatch sets it back to 0.
     */
    private long totaltime = 0;
    public String timeToDisplay = "00:00";
    public int timeElapsed = 0;
    public int timeValue = 0;
    public int fireTimeElapsed = 0;

    public synchronized void startWatch() {
        // A repeated startWatch keeps the first start time, so it does not restart the clock.
        if (startTime == null) {
            startTime = new Date();
        }
        notifyAll();
    }

    public synchronized void resetWatch() {
        startTime = null;
        timeElapsed = 0;
        timeValue = 0;
        totaltime = 0;
    }

    private String getTime() {
        Calendar c = Calendar.getInstance();
        Date now = new Date();
        // The elapsed milliseconds go into a Calendar as a Date and are read back as its SECOND
        // and MILLISECOND fields, so only the seconds within the minute show. For 7,345 ms, sec is
        // 7 and csec is 34, giving "07:34".
        long newtotaltime = now.getTime() - startTime.getTime() + totaltime;
        c.setTime(new Date(newtotaltime));
        String ssec;
        String scsec;
        int sec = c.get(Calendar.SECOND);
        int csec = c.get(Calendar.MILLISECOND) / 10;
        // Format the display... nicefy for view
        if (sec < 10) {
            ssec = "0" + sec;
        } else {
            ssec = String.valueOf(sec);
        }
        if (csec < 10) {
            scsec = "0" + csec;
        } else {
            scsec = String.valueOf(csec);
        }

        // Each time the seconds field differs from the last value seen, both counters rise by one,
        // so they count seconds as they pass at the 10 ms polling rate.
        if (sec != timeValue) {
            timeValue = sec;
            timeElapsed++;
            fireTimeElapsed++;
            System.out.println("Sec : " + sec + " TimeElapled : " + timeElapsed + " timeValue :" + timeValue);
        }

        return ssec + ":" + scsec;
    }

    public synchronized void killThread() {
        stopped = true;
    }

    public synchronized boolean threadIsRunning() {
        return !stopped;
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    public void run() {
        while (threadIsRunning()) {
            try {
                if (!isPaused()) {
                    try {
                        timeToDisplay = getTime();
                    } catch (Exception e) {
                    }
                    Thread.sleep(10);
                } else {
                    // wait needs this object's monitor; a paused loop blocks here until startWatch
                    // calls notifyAll.
                    synchronized (this) {
                        wait();
                    }
                }
            } catch (InterruptedException ie) {
            }
        }
    }

    void resetTimeElapsed() {
        timeElapsed = 0;
    }

    void resetFireTimeElapsed() {
        fireTimeElapsed = 0;
    }
}
