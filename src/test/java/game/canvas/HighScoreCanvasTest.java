/*
 * Checks that the high score screen, menu entry 2, reads the latest stored score and where it
 * draws the digits.
 */
package game.canvas;

import static org.junit.Assert.assertEquals;

import game.KnightFruit;
import game.Phone;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class HighScoreCanvasTest {

    KnightFruit gm;

    @Before
    public void start() throws InterruptedException {
        gm = Phone.start();
    }

    @Test
    public void holdsZeroWhileNoBestIsStored() throws InterruptedException {
        // This relies on the headless host's in-memory record store holding no score yet.
        assertEquals(0, ((HighScoreCanvas) Phone.choose(gm, 2)).highScore);
    }

    @Test
    public void showsTheLatestBestTheGameStored() throws InterruptedException {
        // The second write overwrites record 1, so the canvas must read 150, not 120.
        new HighScore().upDateScore(120);
        new HighScore().upDateScore(150);
        HighScoreCanvas hsc = (HighScoreCanvas) Phone.choose(gm, 2);
        assertEquals(150, hsc.highScore);
        Image screen = Image.createImage(hsc.getWidth(), hsc.getHeight());
        hsc.paint(screen.getGraphics());
        // The last digit, 0, stands rightmost; the 5 stands 15 pixels to its left
        assertEquals(0x000000, Phone.pixel(screen, hsc.getWidth() / 2 + 17, hsc.getHeight() / 2 + 7));
        // Both samples are taken at y = height/2 + 7. Here x = width/2 + 17 falls in the 0 and x =
        // width/2 + 2 falls in the 5.
        assertEquals(0x5A005A, Phone.pixel(screen, hsc.getWidth() / 2 + 2, hsc.getHeight() / 2 + 7));
    }
}
