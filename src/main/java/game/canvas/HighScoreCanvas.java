/*
 * Shows the stored best score, read from a HighScore object when the canvas is built, using digit
 * images loaded from the resources /0.png to /9.png. paint draws the digits from right to left,
 * starting just right of the screen's centre.
 */
package game.canvas;

import game.KnightFruit;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HighScoreCanvas extends Canvas implements CommandListener {

    KnightFruit gm;
    int highScore = 0;
    Image imgArray[] = new Image[10];

    public HighScoreCanvas(KnightFruit gm) {
        this.gm = gm;
        HighScore hs = new HighScore();
        highScore = hs.previousScore;
        for (int i = 0; i < 10; i++) {
            try {
                // The array is indexed by digit value; a failed load prints its trace and leaves
                // that slot null.
                imgArray[i] = Image.createImage("/" + i + ".png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void paint(Graphics graphics) {
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.setColor(255, 0, 0);
        graphics.drawString("* High Score *", getWidth() / 4, getHeight() / 4, graphics.TOP | graphics.LEFT);
        int x = (getWidth() / 2) + 10;
        // Work on a copy so the score survives repaints
        int score = highScore;
        // Digits come least significant first, each 15 pixels left of the one before; for 305 it
        // draws 5 at x, 0 at x-15 and 3 at x-30. A score of 0 draws no digits, only the heading.
        while (score != 0) {
            graphics.drawImage(imgArray[score % 10], x, getHeight() / 2, graphics.TOP | graphics.LEFT);
            score /= 10;
            x -= 15;
        }
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
    }
}
