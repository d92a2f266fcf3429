package game;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts Knight Fruit in MicroEmulator's headless host and drives its menu as a player does. */
public class Phone {

    public static KnightFruit start() throws InterruptedException {
        // Nothing here waits for startup, so shown() is used below to wait for the first screen.
        Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory", "game.KnightFruit"});
        KnightFruit gm = (KnightFruit) MIDletBridge.getCurrentMIDlet();
        // Before the MIDlet shows anything, the current screen is null.
        shown(gm, null);
        return gm;
    }

    // Select an entry of the main menu and fire the list's select command
    public static Displayable choose(KnightFruit gm, int entry) throws InterruptedException {
        List menu = (List) gm.display.getCurrent();
        // Selecting the entry and then firing SELECT_COMMAND is what a player's select does on a
        // List.
        menu.setSelectedIndex(entry, true);
        gm.commandAction(List.SELECT_COMMAND, menu);
        return shown(gm, menu);
    }

    public static Displayable back(KnightFruit gm) throws InterruptedException {
        Displayable screen = gm.display.getCurrent();
        gm.commandAction(KnightFruit.backCommand, screen);
        return shown(gm, screen);
    }

    // The host shows a screen set current through its event queue: wait until it replaces the one before
    public static Displayable shown(KnightFruit gm, Displayable before) throws InterruptedException {
        // Gives up after 500 polls of 10 ms, about 5 s. Callers then get the unchanged screen and
        // fail on their own checks.
        for (int i = 0; i < 500 && gm.display.getCurrent() == before; i++) {
            Thread.sleep(10);
        }
        return gm.display.getCurrent();
    }

    public static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Drops the alpha byte so tests can compare plain 0xRRGGBB colours.
        return rgb[0] & 0xFFFFFF;
    }
}
