/*
 * Draws an animated credits screen with three moving parts. A title has its letters enlarged one
 * at a time, two lines of letters shift colour from frame to frame, and ten small circles float
 * upward with random colours and a sideways jitter. Each paint call advances all of this state,
 * then starts a thread that waits 200 ms and requests the next repaint. The result is roughly five
 * frames a second for as long as the screen is shown. randomInRange supplies every random position
 * and colour.
 */
package game.canvas;

import game.KnightFruit;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class AboutUsCanvas extends Canvas implements CommandListener {

    KnightFruit gm;
    /**
     * Index of the title letter drawn large; it steps by one per frame and wraps to 0 at the
     * title's length.
     */
    int animation;
    Random random;
    /**
     * Each row holds one circle's x in column 0 and y in column 1.
     */
    int[][] circle = new int[10][2];
    /**
     * Running colour components for the two lower lines; they persist across paints so the colours
     * keep shifting.
     */
    int c1 = 244;
    int c2 = 254;
    int c3 = 201;

    public AboutUsCanvas(KnightFruit gm) {
        this.gm = gm;
        random = new Random();
        for (int i = 0; i < circle.length; i++) {
            // Start heights are multiples of 10 from 0 to 190, since randomInRange(20) gives 0 to
            // 19.
            circle[i][1] = randomInRange(20) * 10;
            // x runs from 30 to width - 11, so the 10-pixel circle starts on screen.
            circle[i][0] = 30 + randomInRange(getWidth() - 40);
        }
    }

    @Override
    protected void paint(Graphics graphics) {
        graphics.setColor(0, 0, 0);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.setColor(0, 255, 200);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
        String credit = "KITE LABS";
        String credit1 = "Sam Example";
        String credit2 = "Alex Placeholder";
        for (int i = 0; i < credit.length(); i++) {
            // The highlighted letter is skipped here and drawn below in the large font, at the
            // same 15-pixel column but 4 pixels higher.
            if (i != animation) {
                graphics.drawString(credit.charAt(i) + "", getWidth() / 4 + i * 15, getHeight() / 3, graphics.TOP | graphics.LEFT);
            }
        }
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
        graphics.setColor(0, 200, 200);
        graphics.drawString(credit.charAt(animation) + "", getWidth() / 4 + animation * 15, getHeight() / 3 - 4, graphics.TOP | graphics.LEFT);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
        // The loop runs to the second line's length, and the guard skips positions past the end of
        // the first line.
        for (int i = 0; i < credit2.length(); i++) {
            // Each letter subtracts a step proportional to its index, so later letters change
            // colour faster. A component that drops below 0 resets to its start value; for
            // example, c1 at 3 with i = 2 becomes -1 and resets to 244.
            c1 -= 2 * i;
            if (c1 < 0) {
                c1 = 244;
            }
            c2 -= 5 * i;
            if (c2 < 0) {
                c2 = 254;
            }
            c3 -= 10 * i;
            if (c3 < 0) {
                c3 = 201;
            }
            graphics.setColor(c1, c2, c3);
            if (i < credit1.length()) {
                graphics.drawString(credit1.charAt(i) + "", getWidth() / 5 + i * 12, 2 * getHeight() / 3, graphics.TOP | graphics.LEFT);
            }
            graphics.drawString(credit2.charAt(i) + "", getWidth() / 5 + i * 12, 2 * getHeight() / 3 + 20, graphics.TOP | graphics.LEFT);
        }
        animation++;
        if (animation >= credit.length()) {
            animation = 0;
        }
        for (int i = 0; i < circle.length; i++) {
            graphics.setColor(randomInRange(255), randomInRange(255), randomInRange(255));
            // The post-decrement draws at the current y and moves the circle 1 pixel up for the
            // next frame.
            graphics.drawRoundRect(circle[i][0], circle[i][1]--, 10, 10, 10, 10);
            if (randomInRange(2) == 0) {
                circle[i][0]++;
            } else {
                circle[i][0]--;
            }
            // A circle that has passed the top re-enters 30 pixels above the bottom at a new
            // random x.
            if (circle[i][1] < 0) {
                circle[i][1] = getHeight() - 30;
                circle[i][0] = 30 + randomInRange(getWidth() - 40);
            }
        }
        //Wait for the next frame off the UI thread, so that commands such as Back are not held up
        new Thread() {
            public void run() {
                delay(200);
                repaint();
            }
        }.start();

    }

    /**
     * KnightFruit installs itself as this canvas's listener, so commands reach it rather than this
     * method.
     */
    public void commandAction(Command command, Displayable displayable) {
    }

    /**
     * nextInt() % number lies between -(number-1) and number-1, so adding number to a negative
     * result maps it into 0 to number-1; for example, -7 % 20 gives -7, which becomes 13. number
     * must be positive, and randomInRange(255) never yields 255.
     */
    public int randomInRange(int number) {
        int r = random.nextInt() % number;
        if (r < 0) {
            return r + number;
        }
        return r;
    }

    public void delay(int time) {
        // An interrupted sleep prints the trace and returns early, so that frame's repaint comes
        // sooner.
        try {
            // Thread sleep method.
            Thread.sleep(time);
        } catch (InterruptedException ie) {
            // Print exception if occurred.
            ie.printStackTrace();
        }
    }
}
