/*
 * Keeps one score as decimal text in record 1 of the "HighScore" record store, and creates the
 * store on first use. The constructor loads that score into previousScore, which stays 0 while the
 * store is empty. upDateScore writes whatever value it is given, with no comparison against the
 * stored one.
 */
package game.canvas;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class HighScore {

    public int previousScore = 0;

    public HighScore() {
        try {
            RecordStore rs = RecordStore.openRecordStore("HighScore", true);
            if (rs.getNumRecords() > 0) {
                previousScore = Integer.parseInt(new String(rs.getRecord(1)));
            }
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    public void upDateScore(int score) {
        byte[] data = String.valueOf(score).getBytes();
        try {
            RecordStore rs = RecordStore.openRecordStore("HighScore", true);
            if (rs.getNumRecords() > 0) {
                rs.setRecord(1, data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }
            rs.closeRecordStore();
            // Set only after the write succeeds, so a failed write leaves the old value here.
            previousScore = score;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }
}
