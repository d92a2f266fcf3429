/*
 * Checks the KnightFruit MIDlet's main menu in MicroEmulator's headless host. Before each test,
 * Phone.start launches a new MIDlet. The tests check the menu's title, ticker and five entries,
 * and that exit ends the MIDlet. They check that entries 1 and 4 open the rules and about screens
 * and that back returns to the same list. They also check that the about screen keeps the
 * display's serial queue responsive.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.canvas.AboutUsCanvas;
import game.canvas.GameRulesCanvas;

import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class KnightFruitTest {

    KnightFruit gm;

    @Before
    public void start() throws InterruptedException {
        gm = Phone.start();
    }

    @Test
    public void startsOnTheMainMenuAndExitEndsTheMidlet() {
        List menu = (List) gm.display.getCurrent();
        assertEquals("Knight Fruit", menu.getTitle());
        assertEquals("KITE LABS", menu.getTicker().getString());
        String[] entries = {"New Game", "Game Rules", "High Score", "Level", "About Us"};
        assertEquals(entries.length, menu.size());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(entries[i], menu.getString(i));
        }
        gm.commandAction(KnightFruit.exitCommand, menu);
        // After exit, the bridge no longer reports this MIDlet as current.
        assertNotSame(gm, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void gameRulesAndAboutUsOpenAndBackReturnsToTheMenu() throws InterruptedException {
        List menu = (List) gm.display.getCurrent();
        assertTrue(Phone.choose(gm, 1) instanceof GameRulesCanvas);
        // assertSame requires back to restore the very same List object, not a rebuilt menu.
        assertSame(menu, Phone.back(gm));
        assertTrue(Phone.choose(gm, 4) instanceof AboutUsCanvas);
        assertSame(menu, Phone.back(gm));
    }

    // Keys, commands and screen changes wait on the host's event queue while a screen paints
    @Test
    public void aboutUsAnimationDoesNotHoldUpTheEventQueue() throws InterruptedException {
        Phone.choose(gm, 4);
        long start = System.currentTimeMillis();
        for (int i = 0; i < 5; i++) {
            CountDownLatch served = new CountDownLatch(1);
            // callSerially runs the countdown on the host's event thread, and await blocks until
            // that thread gets to it. All five round trips must finish within 500 ms.
            gm.display.callSerially(served::countDown);
            served.await();
        }
        assertTrue(System.currentTimeMillis() - start < 500);
    }
}
