/*
 * Drives the level picker with number keys and checks the level of the game it starts.
 */
package game.canvas;

import static org.junit.Assert.assertEquals;

import game.KnightFruit;
import game.Phone;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelCanvasTest {

    @Test
    public void chosenLevelStartsTheGameAtThatLevel() throws InterruptedException {
        KnightFruit gm = Phone.start();
        LevelCanvas lc = (LevelCanvas) Phone.choose(gm, 3);
        // Pressing 8, 8, 2, 8 moves the choice from 1 to 2, 3, 2 and back to 3. Then 5 starts the
        // game at level 3.
        lc.keyPressed(Canvas.KEY_NUM8);
        lc.keyPressed(Canvas.KEY_NUM8);
        lc.keyPressed(Canvas.KEY_NUM2);
        lc.keyPressed(Canvas.KEY_NUM8);
        lc.keyPressed(Canvas.KEY_NUM5);
        assertEquals(3, ((NewGameCanvas) Phone.shown(gm, lc)).level);
    }
}
