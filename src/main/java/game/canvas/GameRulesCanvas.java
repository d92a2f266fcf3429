/*
 * Shows a fixed page of play instructions: a title and rule lines in set colours at fixed pixel
 * positions on a white background, with no state to update.
 */
package game.canvas;

import game.KnightFruit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class GameRulesCanvas extends Canvas implements CommandListener {

    KnightFruit gm;

    public GameRulesCanvas(KnightFruit gm) {
        this.gm = gm;
    }

    @Override
    protected void paint(Graphics graphics) {
        // The white fill covers the whole canvas first, since drawString paints only the glyphs.
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.setColor(25, 190, 24);
        graphics.drawString("Knight Fruit", 60, 10, graphics.TOP | graphics.LEFT);
        graphics.setColor(25, 25, 150);
        // Rule lines sit 20 pixels apart starting at y = 40; the coordinates do not scale with the
        // screen size.
        graphics.drawString("5 => To move Knight.", 10, 40, graphics.TOP | graphics.LEFT);
        graphics.drawString("Other Numbers To Move", 5, 60, graphics.TOP | graphics.LEFT);
        graphics.drawString("Selected Block.", 5, 80, graphics.TOP | graphics.LEFT);
        graphics.drawString("Each Level Consist of", 5, 100, graphics.TOP | graphics.LEFT);
        graphics.drawString("some apples and some", 5, 120, graphics.TOP | graphics.LEFT);
        graphics.drawString("power fruit eat all apples", 5, 140, graphics.TOP | graphics.LEFT);
        graphics.drawString("ASAP n jump to next level.", 5, 160, graphics.TOP | graphics.LEFT);
        graphics.drawString("only Knight Moves allowed.", 5, 180, graphics.TOP | graphics.LEFT);
        graphics.setColor(25, 190, 24);
        graphics.drawString("Play and have Fun", 25, 210, graphics.TOP | graphics.LEFT);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
    }
}
