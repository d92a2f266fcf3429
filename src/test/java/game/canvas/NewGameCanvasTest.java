/*
 * Plays the knight game screen through its key handler and checks moves, scoring, apples, the
 * level change and game over. Each test first opens New Game from menu entry 0. It then waits
 * until the clock text leaves 00:00 before any key is pressed. Tests set board cells, counters or
 * the apple position directly before pressing keys.
 */
package game.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import game.KnightFruit;
import game.Phone;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class NewGameCanvasTest {

    NewGameCanvas ngc;

    @Before
    public void newGame() throws InterruptedException {
        KnightFruit gm = Phone.start();
        ngc = (NewGameCanvas) Phone.choose(gm, 0);
        // The game clock starts once the level animation is over
        for (int i = 0; i < 500 && ngc.gt.timeToDisplay.equals("00:00"); i++) {
            Thread.sleep(10);
        }
    }

    void press(int... keys) {
        for (int i = 0; i < keys.length; i++) {
            ngc.keyPressed(keys[i]);
        }
    }

    void putApple(int x, int y) {
        // Clears the old apple cell first, so only one cell holds the apple's value 2.
        ngc.board[ngc.pointX][ngc.pointY] = 0;
        ngc.pointX = x;
        ngc.pointY = y;
        ngc.board[x][y] = 2;
    }

    @Test
    public void knightsMoveToTheSelectedBlockCostsAMove() {
        assertEquals(1, ngc.level);
        assertEquals(5, ngc.knightX);
        assertEquals(5, ngc.knightY);
        // The selection starts on the knight at (5,5). Left, left, up moves it to (3,4), two
        // columns and one row away, and 5 confirms the move. Remaining moves drop from 20 to 19.
        press(Canvas.KEY_NUM4, Canvas.KEY_NUM4, Canvas.KEY_NUM2, Canvas.KEY_NUM5);
        assertEquals(3, ngc.knightX);
        assertEquals(4, ngc.knightY);
        assertEquals(19, ngc.remainMoves);
    }

    @Test
    public void moveThatIsNotAKnightsMoveLeavesTheKnight() {
        // Key 6 selects (6,5), a single step away, so the move is refused and no move is spent.
        press(Canvas.KEY_NUM6, Canvas.KEY_NUM5);
        assertEquals("invalid Move", ngc.status);
        assertEquals(5, ngc.knightX);
        assertEquals(5, ngc.knightY);
        assertEquals(20, ngc.remainMoves);
    }

    @Test
    public void eatingTheAppleScoresTenAndPlacesAnotherApple() {
        putApple(3, 4);
        press(Canvas.KEY_NUM4, Canvas.KEY_NUM4, Canvas.KEY_NUM2);
        // The FIRE key's code confirms the move, just as 5 does.
        press(ngc.getKeyCode(Canvas.FIRE));
        assertEquals("Fruit Eaten", ngc.status);
        // The score starts at 100, as the fire-cell test also shows, so one apple gives 110.
        assertEquals(110, ngc.score);
        assertEquals(1, ngc.catchFruit);
        assertFalse(ngc.pointX == 3 && ngc.pointY == 4);
        assertEquals(2, ngc.board[ngc.pointX][ngc.pointY]);
    }

    @Test
    public void selectedBlockStaysOnTheBoard() {
        // Eight diagonal steps from (5,5) would pass 7 on both axes, so the selection stops at 7.
        for (int i = 0; i < 8; i++) {
            press(Canvas.KEY_NUM9);
        }
        assertEquals(7, ngc.selectedBlockX);
        assertEquals(7, ngc.selectedBlockY);
        // Star has no move and only changes the status.
        press(Canvas.KEY_STAR);
        assertEquals("Wrong Key", ngc.status);
    }

    @Test
    public void fireCellCostsTenPointsAndTwoMoves() {
        putApple(0, 0);
        // A cell set to 1 on the target costs 10 points and two moves on top of the move itself.
        // The score goes from 100 to 90 and the moves from 20 to 17.
        ngc.board[3][4] = 1;
        press(Canvas.KEY_NUM4, Canvas.KEY_NUM4, Canvas.KEY_NUM2, Canvas.KEY_NUM5);
        assertEquals("Horse Caught", ngc.status);
        assertEquals(90, ngc.score);
        assertEquals(17, ngc.remainMoves);
    }

    @Test
    public void lastAppleStartsTheNextLevelAndStoresTheBestScore() {
        // One apple short of the quota, so this apple ends the level. The level goes to 2, the
        // count resets and 110 is stored as the best score.
        ngc.catchFruit = ngc.neededFruits - 1;
        putApple(3, 4);
        press(Canvas.KEY_NUM4, Canvas.KEY_NUM4, Canvas.KEY_NUM2, Canvas.KEY_NUM5);
        assertEquals(2, ngc.level);
        assertEquals(0, ngc.catchFruit);
        assertEquals(110, new HighScore().previousScore);
    }

    @Test
    public void boardPaintsTheKnightAndTheApple() {
        putApple(0, 0);
        Image screen = Image.createImage(ngc.getWidth(), ngc.getHeight());
        ngc.paint(screen.getGraphics());
        int half = ngc.sizeX / 2;
        // Cells are sizeX by sizeY pixels past a 20-pixel margin, and the knight is sampled 2
        // pixels lower. The centre of (5,5) is blue and the centre of (0,0) is red.
        assertEquals(0x1E78FF, Phone.pixel(screen, 20 + 5 * ngc.sizeX + half, 20 + 5 * ngc.sizeY + 2 + half));
        assertEquals(0xDC0000, Phone.pixel(screen, 20 + half, 20 + half));
    }

    @Test
    public void gameIsOverOnceTheMovesRunOut() {
        // The one remaining move is used up by the valid move to (3,4). The next paint is expected
        // to stop the clock thread.
        ngc.remainMoves = 1;
        press(Canvas.KEY_NUM4, Canvas.KEY_NUM4, Canvas.KEY_NUM2, Canvas.KEY_NUM5);
        ngc.paint(Image.createImage(ngc.getWidth(), ngc.getHeight()).getGraphics());
        assertFalse(ngc.gt.threadIsRunning());
    }
}
