/*
 * Runs the game's MIDlet. A five-entry implicit list acts as the main menu, and choosing an entry
 * builds a fresh canvas for that screen, gives it the shared Back command and shows it. The MIDlet
 * listens for commands on the menu and on every screen canvas, so Exit, Back and menu selections
 * all arrive at commandAction. That method dispatches on the command label and, for selections, on
 * the selected row. Back returns to the same menu list each time, while each menu visit constructs
 * a new canvas.
 */
package game;

import game.canvas.AboutUsCanvas;
import game.canvas.GameRulesCanvas;
import game.canvas.HighScoreCanvas;
import game.canvas.LevelCanvas;
import game.canvas.NewGameCanvas;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

public class KnightFruit extends MIDlet implements CommandListener {
    public Display display;
    List menu;
    /**
     * The ticker scrolls across the main menu only, since only the menu list is given it.
     */
    Ticker ticker = new Ticker("KITE LABS");
    static final Command exitCommand = new Command("Exit", Command.STOP, 2);
    static final Command backCommand = new Command("Back", Command.BACK, 0);
    String currentMenu;
    TextBox input;

    @Override
    public void startApp() {
        display = Display.getDisplay(this);
        menu = new List("Knight Fruit", List.IMPLICIT);
        // The order of the rows appended here must match the case numbers in commandAction.
        menu.append("New Game", null);
        menu.append("Game Rules", null);
        menu.append("High Score", null);
        menu.append("Level", null);
        menu.append("About Us", null);
        menu.addCommand(exitCommand);
        menu.setCommandListener(this);
        menu.setTicker(ticker);
        mainMenu();
    }

    @Override
    public void pauseApp() {
    }

    @Override
    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Commands are told apart by label, so the Exit and Back labels must stay identical to the
        // strings compared here.
        String label = command.getLabel();
        if (label.equals("Exit")) {
            destroyApp(true);
        } else if (label.equals("Back")) {
            mainMenu();
        } else {
            // Any other command is a selection on the menu list, which is then the current
            // displayable; the cast relies on the canvases carrying only Back.
            List list = (List) display.getCurrent();
            switch (list.getSelectedIndex()) {
                case 0:
                    // Starting from the menu always begins at level 1.
                    NewGame(1);
                    break;
                case 1:
                    GameRules();
                    break;
                case 2:
                    HighScore();
                    break;
                case 3:
                    level();
                    break;
                case 4:
                    aboutUs();
                    break;
            }
        }
    }

    void mainMenu() {
        display.setCurrent(menu);
        currentMenu = "Main";
    }

    /**
     * Passes the chosen level to a new game canvas; Back on that canvas returns to the menu
     * through commandAction.
     */
    public void NewGame(int level) {
        NewGameCanvas ngc = new NewGameCanvas(this, level);
        ngc.addCommand(backCommand);
        ngc.setCommandListener(this);
        display.setCurrent(ngc);
        currentMenu = "NewGame";
    }

    void GameRules() {
        GameRulesCanvas grc = new GameRulesCanvas(this);
        grc.addCommand(backCommand);
        grc.setCommandListener(this);
        display.setCurrent(grc);
    }

    void HighScore() {
        HighScoreCanvas hsc = new HighScoreCanvas(this);
        hsc.addCommand(backCommand);
        hsc.setCommandListener(this);
        display.setCurrent(hsc);
        currentMenu = "highScore";
    }

    void level() {
        LevelCanvas lc = new LevelCanvas(this);
        lc.addCommand(backCommand);
        lc.setCommandListener(this);
        display.setCurrent(lc);
        currentMenu = "Level";
    }

    void aboutUs() {
        AboutUsCanvas auc = new AboutUsCanvas(this);
        auc.addCommand(backCommand);
        auc.setCommandListener(this);
        display.setCurrent(auc);
        currentMenu = "aboutUs";
    }
}
