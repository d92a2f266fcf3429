/*
 * Shows a level picker for levels 1 to 10 and starts a game at the picked level. keyPressed moves
 * the choice with keys 2 and 8, within 1 to 10. On 5 or a key named Select it hands the choice to
 * gm.NewGame. paint draws the list with a red box around the chosen row.
 */
package game.canvas;

import game.KnightFruit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class LevelCanvas extends Canvas implements CommandListener {

    KnightFruit gm;
    int level = 1;

    public LevelCanvas(KnightFruit gm) {
        this.gm = gm;
    }

    @Override
    protected void paint(Graphics graphics) {
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.setColor(25, 190, 24);
        graphics.drawString("Select Level", 50, 2, graphics.TOP | graphics.LEFT);
        graphics.setColor(25, 25, 150);
        for (int i = 1; i <= 10; i++) {
            graphics.drawString("Level " + i, 60, 5 + i * 15, graphics.TOP | graphics.LEFT);
        }
        // Mark the chosen level
        graphics.setColor(255, 0, 0);
        // Row i's text starts at y = 5 + 15i, so the box starts one pixel above it: level 3 gives
        // a box at y = 49 around text at 50.
        graphics.drawRect(55, 4 + level * 15, 60, 15);
    }

    public void keyPressed(int keyCode) {
        // Keys are matched by their reported names, not by their codes.
        String keyName = getKeyName(keyCode);
        if (keyName.equals("5") || keyName.equalsIgnoreCase("Select")) {
            gm.NewGame(level);
        } else if (keyName.equals("2") && level > 1) {
            level--;
        } else if (keyName.equals("8") && level < 10) {
            level++;
        }
        // Runs after every key, including keys that change nothing.
        repaint();
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
    }
}
