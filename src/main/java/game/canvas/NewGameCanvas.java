/*
 * Runs a knight-move fruit-catching game on an 8x8 board inside an MIDP Canvas. paint acts as the
 * game loop: it calls repaint at its end, so frames follow one another, and each frame shows a
 * level intro, draws and advances play, or shows an end animation. Taps and keypad presses move a
 * cursor and try a knight jump through onValidMove, which updates the board, score, remaining
 * moves and level. The board array holds cell codes that all methods share: 0 empty, 1 fire, 2
 * fruit, 3 the knight's cell after it eats, and 4 to 7 a power. Counters read from gt decide when
 * the fruit and fire cells move, when a power appears and vanishes, and when time runs out.
 */
package game.canvas;

import game.KnightFruit;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class NewGameCanvas extends Canvas implements CommandListener {
    KnightFruit gm;

    /**
     * Cell size in pixels, computed once when the object is built: the board is drawn from a
     * 20-pixel offset, and 60 pixels of width and height are left over, so a 240-pixel-wide screen
     * gives (240-60)/8 = 22-pixel columns.
     */
    int sizeX = (getWidth() - 60) / 8;
    int sizeY = (getHeight() - 60) / 8;
    /**
     * Cursor cell, moved one step per keypad press or set by a tap; the knight jumps here when 5
     * or Select is pressed.
     */
    int selectedBlockX = 5;
    int selectedBlockY = 5;
    /**
     * Indexed [x][y], column first, holding the cell codes described above.
     */
    int board[][] = new int[8][8];
    int knightX = 5, knightY = 5;
    String status = "";
    boolean knightSelected = true;
    /**
     * Column and row offsets of the eight knight jumps. Each offset's negative is also in the set,
     * so isValidMove can compare from-minus-to differences without caring about sign.
     */
    int knightMoves[][] = {{-2, -1}, {-2, 1}, {-1, -2}, {-1, 2}, {2, -1}, {2, 1}, {1, -2}, {1, 2}};
    /**
     * Fruit position, kept in step with the cell that updateFruit marks 2.
     */
    int pointX, pointY;
    Random random = new Random();
    int moves = 0;
    int score = 100;
    /**
     * remainMoves is the move budget; the game ends when it reaches 0, and each completed level
     * adds to it.
     */
    int catchFruit = 0, remainMoves = 20, neededFruits = 5, level = 0;
    /**
     * animationFlag starts true, so the first frames show the level intro before play.
     */
    private boolean gameOverFlag = false, animationFlag = true;
    /**
     * noOfFireBlocks is how many cells updateFireBlocks marks as fire; powers and setLevelBoard
     * change it.
     */
    private int movingToEatOne = 0, noOfFireBlocks = 2, MaxAllowedMove = 4, animationCounter = 0;
    Image imgHorse = null, fruit = null, hell = null, banana = null, grapes = null, lichi = null, tomoto = null, powerImage = null;
    GameTimer gt;
    /**
     * Play ends once gt.timeValue reaches this value.
     */
    int timeLimit = 50;
    /**
     * Threshold that gt.timeElapsed and gt.fireTimeElapsed are compared against before the fruit
     * or fire cells are moved; set per level.
     */
    private int switchingTime = 10;
    private boolean winFlag = false;
    private int highScore = new HighScore().previousScore;
    /**
     * powerFlag is true while a power is on the board; isFireEatable lets the knight land on fire
     * for a bonus instead of a penalty.
     */
    private boolean powerFlag = false, isFireEatable = false;
    /**
     * powerAlloted is the cell code 4 to 7 of the current power, or -1 when none is set. The power
     * window runs from timeValue 10 to 20, then from 30 to 40, and updateLevel resets it to 10 to
     * 20.
     */
    private int powerAlloted = -1, powerEndTime = 20, powerStartTime = 10;
    private String powerDetails = "";
    //****************For Animation**********
    String str = "demo studio";
    /**
     * data, arrY and arrYFlag hold, per character, the glyph, its current y and whether it is
     * moving down; limit is the bounce half-height in pixels.
     */
    char data[];
    int arrY[];
    boolean arrYFlag[];
    int limit = 5;
    int y = getHeight() / 2; //vertical centre of the text animation
    /**
     * Ensures the end screen builds its text arrays only once, not on every frame.
     */
    private boolean onceFlag = true;
    /**
     * Records whether the knight took the current power, so powerRemoved undoes its effect only in
     * that case.
     */
    private boolean powerCatched = false;
    private Player gameOverMusic, gameMusic, levelComplete;

    public NewGameCanvas(KnightFruit gm, int level) {
        this.gm = gm;
        //timer thread for the game clock
        gt = new GameTimer();
        // gt must exist before setLevelBoard runs below, because setLevelBoard calls
        // gt.resetWatch.
        gt.start();
        onceFlag = true;
        // Random start for the fruit; resetAllBlocks picks a new spot for levels 1 to 10.
        pointX = randomInRange(8);
        pointY = randomInRange(8);
        this.level = level;

            //Set the level accordin to number of levels completed
        setLevelBoard(level);

        // If one image fails to load, the ones after it in this block stay null.
        try {
            imgHorse = Image.createImage("/horse1.png");
            fruit = Image.createImage("/apple.png");
            hell = Image.createImage("/hell.png");
            banana = Image.createImage("/banana.png");
            grapes = Image.createImage("/grape.png");
            lichi = Image.createImage("/lichi.png");
            tomoto = Image.createImage("/tomoto.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        //To create the level complete and Game Music players
        try {
            // levelComplete starts at once so it plays during the intro; gameMusic is started by
            // paint when the intro ends. If creation fails, the later players stay null, which the
            // null checks in paint and updateLevel allow for.
            gameMusic = Manager.createPlayer(getClass().getResourceAsStream("/music/Game_Music.mp3"), "audio/mpeg");
            gameMusic.setLoopCount(10);
            levelComplete = Manager.createPlayer(getClass().getResourceAsStream("/music/Level_Complete.mp3"), "audio/mpeg");
            levelComplete.start();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }

    }

    /******To Show Animation******/
    public void printAnimation(Graphics g) {
        // Each frame draws each character 14 pixels right of the previous one and moves it one
        // pixel in its current direction. The direction flips once y passes y+limit or y-limit, so
        // each glyph bounces in a band of about 11 pixels around mid-screen.
        for (int i = 0; i < data.length; i++) {
            g.drawChar(data[i], getWidth() / 3 + (i * 14), arrY[i], g.TOP | g.LEFT);
            if (arrYFlag[i]) {
                arrY[i]++;
            } else {
                arrY[i]--;
            }
            if (arrY[i] > y + limit) {
                arrYFlag[i] = false;
            }
            if (arrY[i] < (y - limit)) {
                arrYFlag[i] = true;
            }
        }
        // paint repaints at once, so this 20 ms pause is what sets the speed of the end animation.
        delay(20);
    }

    /**
     * Starts the glyphs at staggered heights to form a wave. With limit 5, the offsets from y are
     * -5, -2, 1, 4, 7 while rising. Once the counter passes 5, it falls: 4, 1, -2, -5, -8.
     * Starting offsets can overshoot the band by up to 3 pixels, and printAnimation brings them
     * back.
     */
    public void setAnimation(String text) {
        data = text.toCharArray();
        arrY = new int[data.length];
        arrYFlag = new boolean[data.length];
        int cnt = -1 * limit;
        boolean cntFlag = true;
        for (int i = 0; i < data.length; i++) {
            arrY[i] = y + cnt;
            arrYFlag[i] = cntFlag;
            if (cntFlag) {
                cnt = cnt + 3;
            } else {
                cnt = cnt - 3;
            }
            if (cnt > limit) {
                cntFlag = false;
            }
            if (cnt < -1 * limit) {
                cntFlag = true;
            }
        }
    }
    /******To End Animation******/

    protected void paint(Graphics g) {
        // Clears the whole screen each frame, since every branch redraws from scratch.
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Intro branch, shown at the start and after each completed level.
        if (animationFlag) {
            //To show animation intially or when level is changed
            boolean inrFlag1 = true;
            int k1 = 0;
            // Draws 100 horizontal lines upward from two-thirds of the height. k1 climbs to 51 and
            // then falls to 2, giving a gradient that peaks at RGB 222, 230, 247, which stays
            // within 255.
            for (int i = 0; i < 100; i++) {
                if (inrFlag1) {
                    k1++;
                } else {
                    k1--;
                }
                if (k1 > 50) {
                    inrFlag1 = false;
                }
                g.setColor(18 + k1 * 4, 26 + k1 * 4, 43 + k1 * 4);
                g.drawLine(0, 2 * getHeight() / 3 - i, getWidth(), 2 * getHeight() / 3 - i);
            }
            g.setColor(0, 0, 0);
            // After the last level, updateLevel has set level to 11, so the intro shows Congrats
            // instead of a level number.
            if (level < 11) {
                g.drawString("Level : " + level, getWidth() / 4 + (animationCounter / 2), getHeight() / 3 + 20, Graphics.LEFT | Graphics.TOP);
            } else {
                g.drawString("Congrats", getWidth() / 4 + (animationCounter / 2), getHeight() / 3 + 20, Graphics.LEFT | Graphics.TOP);
            }
            // The counter grows by 2 per frame, so the intro lasts 51 frames, and the text slides
            // right by animationCounter/2, from 0 to 50 pixels.
            animationCounter = animationCounter + 2;
            if (animationCounter > 100) {
                animationCounter = 0;
                animationFlag = false;
                // Rebuilds the board and starts the watch only when the intro ends, so fruit and
                // fire timing begins with play.
                setLevelBoard(level);
                gt.startWatch();
                try {
                    //To start background music for game after re start the game after completing level
                    //The players stay null where the device cannot play the music
                    if (levelComplete != null) {
                        levelComplete.stop();
                    }
                    if (gameMusic != null) {
                        gameMusic.setLoopCount(10);
                        gameMusic.start();
                    }
                } catch (MediaException ex) {
                    ex.printStackTrace();
                }
            }
            // Short pause between intro frames.
            delay(2);
        } else {
            if (!gameOverFlag) {
                g.setColor(255, 255, 255);
                g.fillRect(19, 19, getWidth() - 62, getHeight() - 62);
                drawBoardWithPower(g);
                drawPlayers(g);
                // gameOverFlag is set here, so this block runs once per game.
                if (gameOverCondition()) {
                    gameOverFlag = true;
                    gt.killThread();
                    try {
                        //To end game Music object
                        if (gameMusic != null) {
                            gameMusic.stop();
                        }
                        //To create Game Over Object and start immediatedly
                        gameOverMusic = Manager.createPlayer(getClass().getResourceAsStream("/music/Game_Over.mp3"), "audio/mpeg");
                        gameOverMusic.start();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    } catch (MediaException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Either counter may trigger the call; moveAsTimerOver then checks each
                    // counter against the level's rules.
                    if (gt.timeElapsed >= switchingTime || (gt.fireTimeElapsed >= switchingTime)) {
                        moveAsTimerOver();
                    }
                }
                //To check weather to allot the power to user or remove the power
                if ((gt.timeValue == powerStartTime) && (!powerFlag)) {
                    powerAllotement();
                    powerFlag = true;
                }
                if ((gt.timeValue == powerEndTime) && (powerFlag)) {
                    powerRemoved();
                    powerFlag = false;
                    // After the first window closes, a second one runs from 30 to 40.
                    powerStartTime = 30;
                    powerEndTime = 40;
                }

            } else {
                // winFlag separates a win after level 10 from running out of moves or time.
                if (!winFlag) {
                    g.setColor(255, 0, 0);
                    gameOver(g);
                } else {
                    g.setColor(0, 255, 0);
                    winner(g);
                }
            }
        }
        // Requesting another repaint at the end of every paint keeps the game loop running.
        repaint();
    }

    private void drawBoardWithPower(Graphics g) {
        // board[j][i] is read with j as the column, matching the [x][y] layout. Fruit, empty, code
        // 3 and inactive power cells are drawn as plain squares; drawPlayers paints the fruit and
        // knight on top afterwards.
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                if ((i + j) % 2 == 0) {
                    g.setColor(255, 255, 255);
                } else {
                    g.setColor(0, 0, 0);
                }
                if (board[j][i] == 1) {
                    g.drawImage(hell, 20 + (j * sizeX), 20 + (sizeY * i), Graphics.LEFT | Graphics.TOP);
                } else if ((board[j][i] >= 4) && (powerFlag)) {
                    g.drawImage(powerImage, 20 + (j * sizeX), 20 + (sizeY * i), Graphics.LEFT | Graphics.TOP);
                } else {
                    g.fillRect(20 + (j * sizeX), 20 + (sizeY * i), sizeX, sizeY);
                }
            }
        }
    }

    private void drawPlayers(Graphics g) {
        g.setColor(0, 0, 255);
        // Two nested rectangles give the cursor a 2-pixel border.
        g.drawRect(20 + selectedBlockX * sizeX, 20 + selectedBlockY * sizeY, sizeX, sizeY);
        g.drawRect(20 + selectedBlockX * sizeX + 1, 20 + selectedBlockY * sizeY + 1, sizeX - 2, sizeY - 2);
        g.setColor(0, 255, 0);
        g.drawImage(imgHorse, 20 + knightX * sizeX, 20 + knightY * sizeY + 2, Graphics.LEFT | Graphics.TOP);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString(status, getWidth() - 90, getHeight() - 40, Graphics.LEFT | Graphics.TOP);
        g.setColor(255, 0, 0);
        g.drawImage(fruit, 20 + pointX * sizeX, 20 + pointY * sizeY, Graphics.LEFT | Graphics.TOP);
        g.setColor(0, 255, 0);
        g.drawString("Score : " + score + "", 5, getHeight() - 18, Graphics.LEFT | Graphics.TOP);
        g.setColor(0, 255, 0);
        g.drawString("Moves:" + remainMoves + "", 5, 2, Graphics.LEFT | Graphics.TOP);
        g.drawString("Level:" + level + "", getWidth() / 2 + 60, 2, Graphics.LEFT | Graphics.TOP);
        g.drawString("Catched : " + catchFruit + "", getWidth() - 90, getHeight() - 18, Graphics.LEFT | Graphics.TOP);
        g.drawString("Time:" + gt.timeToDisplay, getWidth() / 2 - 40, 2, Graphics.LEFT | Graphics.TOP);
        g.drawString(powerDetails, 20, getHeight() - 40, Graphics.LEFT | Graphics.TOP);
    }

    private void gameOver(Graphics g) {
        // gameOver and winner share onceFlag, which is only ever set once, so only the first end
        // screen shown sets its text.
        if (onceFlag) {
            setAnimation("Game Over");
            onceFlag = false;
        }
        printAnimation(g);
    }

    private void winner(Graphics g) {
        if (onceFlag) {
            setAnimation("Winner");
            onceFlag = false;
        }
        printAnimation(g);
    }

    public void commandAction(Command command, Displayable displayable) {
    }

    public void pointerPressed(int x, int y) {
        // Integer division maps pixels to cells: with 22-pixel cells, a tap at x=130 gives
        // (130-20)/22 = 5. Division truncates toward zero, so a tap up to one cell short of the
        // board's left or top edge still gives index 0.
        int xIndex = (x - 20) / sizeX;
        int yIndex = (y - 20) / sizeY;
        if (isValid(xIndex, yIndex)) {
            selectedBlockX = xIndex;
            selectedBlockY = yIndex;
            onValidMove(knightX, knightY, selectedBlockX, selectedBlockY);
        }
        repaint();
    }

    public void pointerDragged(int x, int y) {
    }

    public void keyPressed(int keyCode) {
        String keyName = getKeyName(keyCode);
        // Keys are matched by name, so 5 or a key named Select tries the jump to the cursor cell.
        if (keyName.equals("5") || keyName.equalsIgnoreCase("Select")) {
            onValidMove(knightX, knightY, selectedBlockX, selectedBlockY);
        } else {
            try {
                int key = Integer.parseInt(keyName);
                // The digits follow the keypad layout: 2, 4, 6 and 8 move the cursor orthogonally,
                // 1, 3, 7 and 9 diagonally, and 0 does nothing.
                switch (key) {
                    case 1:
                        selectedBlockX--;
                        selectedBlockY--;
                        break;
                    case 2:
                        selectedBlockY--;
                        break;
                    case 3:
                        selectedBlockX++;
                        selectedBlockY--;
                        break;
                    case 4:
                        selectedBlockX--;
                        break;
                    case 6:
                        selectedBlockX++;
                        break;
                    case 7:
                        selectedBlockX--;
                        selectedBlockY++;
                        break;
                    case 8:
                        selectedBlockY++;
                        break;
                    case 9:
                        selectedBlockX++;
                        selectedBlockY++;
                        break;
                    default:
                        break;
                }
                // Clamps the cursor back onto the board after the step.
                control();
            } catch (NumberFormatException e) {
                // A key whose name is not a number, such as an arrow key, ends up here.
                status = "Wrong Key";
            }
        }
        repaint();
    }

    public void delay(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    public void control() {
        // Each key moves the cursor at most one cell per axis, so one step back returns it to
        // 0..7; for example, 7 plus key 6 gives 8, then 7.
        if (selectedBlockX < 0) {
            selectedBlockX++;
        }
        if (selectedBlockX > 7) {
            selectedBlockX--;
        }
        if (selectedBlockY < 0) {
            selectedBlockY++;
        }
        if (selectedBlockY > 7) {
            selectedBlockY--;
        }
    }

    public boolean isValid(int x, int y) {
        if (x <= 7 && x >= 0 && y <= 7 && y >= 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isValidMove(int x1, int y1, int x2, int y2) {
        // Example: a jump from (5,5) to (3,4) gives differences (2,1), which matches an entry in
        // knightMoves.
        int diffX = x1 - x2;
        int diffY = y1 - y2;
        for (int i = 0; i < knightMoves.length; i++) {
            if (diffX == knightMoves[i][0] && diffY == knightMoves[i][1]) {
                return true;
            }
        }
        return false;
    }

    public void makeSound(int note) {
        try {
            // Plays a short tone of 50 ms at volume 50; a MediaException is dropped so a failed
            // sound never stops play.
            Manager.playTone(note, 50, 50);
        } catch (MediaException me) {
        }
    }

    public int randomInRange(int limit) {
        // In Java, % can return a negative value, so adding limit maps it into 0..limit-1; for
        // example, -13 % 8 = -5 becomes 3.
        int i = random.nextInt() % limit;
        if (i < 0) {
            i = i + limit;
        }
        return i;
    }

    public boolean fruitCatched(int x, int y) {
        System.out.println("Fruit point :" + pointX + " " + pointY + " Knight : " + x + " " + y);
        if (x == pointX && y == pointY) {
            return true;
        } else {
            return false;
        }
    }

    public void updateFruit() {
        // Resetting the fruit timer here lets every caller restart the fruit countdown. The old
        // fruit cell is cleared before the search, so it can be picked again.
        gt.resetTimeElapsed();
        movingToEatOne = 0;
        board[pointX][pointY] = 0;
        // Loops until it finds a cell coded 0 that is not the knight's, so at least one such cell
        // must exist.
        do {
            pointX = randomInRange(8);
            pointY = randomInRange(8);
        } while (board[pointX][pointY] != 0 || (pointX == knightX && pointY == knightY));
        board[pointX][pointY] = 2;
    }

    private boolean gameOverCondition() {
        // The game ends on whichever runs out first, moves or time.
        if (remainMoves <= 0) {
            return true;
        }
        if (gt.timeValue >= timeLimit) {
            return true;
        }
        return false;
    }

    //To check weather user has caught fruit + no of fruits allotted to next level,
    //if calught update the level by increasing level
    private void updateLevel(int fruitCount) {
        // catchFruit grows by one per catch and resets here, so equality is reached exactly when
        // the level's quota is met.
        if (fruitCount == neededFruits) {
            level = level + 1;
            // Puts the power window back to 10 to 20 for the new level.
            powerStartTime = 10;
            powerEndTime = 20;
            try {
                //To stop game music instance and to start level complete music instance
                if (gameMusic != null) {
                    gameMusic.stop();
                }
                if (levelComplete != null) {
                    levelComplete.start();
                }
            } catch (MediaException ex) {
                ex.printStackTrace();
            }
            updateHighScore();
            if (level <= 5) {
                // Levels up to 5 add level*(8-level) moves, so reaching level 2 adds 12 and level
                // 5 adds 15. Later levels add level*2, so level 6 adds 12.
                remainMoves = remainMoves + (level * (8 - level));
            } else {
                remainMoves = remainMoves + (level * 2);
            }
            catchFruit = 0;
            // The intro plays next; setLevelBoard runs here and again when the intro ends.
            animationFlag = true;
            setLevelBoard(level);
            gt.resetWatch();
            // Finishing level 10 ends the game as a win; the Congrats intro plays first, then the
            // winner screen.
            if (level > 10) {
                winFlag = true;
                gameOverFlag = true;
            }
            status = "";
            powerDetails = "";
        }
    }

    private void onValidMove(int fromX, int fromY, int toX, int toY) {
        if (isValidMove(fromX, fromY, toX, toY)) {

            knightX = toX;
            knightY = toY;
            // Fire cells keep their code when the knight leaves them; any other cell it leaves
            // becomes empty.
            if (board[fromX][fromY] != 1) {
                board[fromX][fromY] = 0;
            }
            System.out.println("Moving from :" + fromX + " " + fromY + " => " + toX + " " + toY);
            status = "valid Move";
            moves++;
            movingToEatOne++;
            remainMoves--;
            // updateLevel runs before updateFruit, so on a level change the board is rebuilt first
            // and the fruit is then placed on the new board.
            if (fruitCatched(knightX, knightY)) {
                catchFruit++;
                movingToEatOne = 0;
                score = score + 10;
                updateLevel(catchFruit);
                updateFruit();
                status = "Fruit Eaten";
                // Code 3 marks the knight's cell, so later fruit and fire placement skips it until
                // the knight moves away.
                board[knightX][knightY] = 3;
            } else if (board[knightX][knightY] == 1) {
                if (isFireEatable) {
                    score = score + 50;
                    board[knightX][knightY] = 3;
                } else {
                    score = score - 10;
                    remainMoves = remainMoves - 2;
                }
                status = "Horse Caught";
            } else if (powerFlag && (board[knightX][knightY] == powerAlloted)) {
                score = score + 50;
                powerAssignment();
                status = "Power Taken";
                board[knightX][knightY] = 3;
            }
        } else {
            status = "invalid Move";
            makeSound(100);
        }
    }

    private void setLevelBoard(int levelNum) {
        // Levels 1 and 2 have no fire, and their fruit stays put. Levels 3 and 4 move the fruit
        // every 10 and 7 ticks. Levels 5 and 6 add 2 fire cells. Levels 7 to 10 use a 5-tick
        // switch, with 4 fire cells from level 9. Levels outside 1 to 10 only reset the watch and
        // leave the board as it is.
        gt.resetWatch();
        switch (levelNum) {
            case 1:
                resetAllBlocks();
                neededFruits = 5;
                switchingTime = 50;
                noOfFireBlocks = 0;
                break;
            case 2:
                resetAllBlocks();
                neededFruits = 7;
                switchingTime = 50;
                noOfFireBlocks = 0;
                break;
            case 3:
                resetAllBlocks();
                noOfFireBlocks = 0;
                neededFruits = 5;
                switchingTime = 10;
                break;
            case 4:
                resetAllBlocks();
                noOfFireBlocks = 0;
                neededFruits = 8;
                switchingTime = 7;
                break;
            case 5:
                resetAllBlocks();
                neededFruits = 5;
                switchingTime = 7;
                noOfFireBlocks = 2;
                updateFireBlocks();
                break;
            case 6:
                resetAllBlocks();
                noOfFireBlocks = 2;
                neededFruits = 8;
                switchingTime = 7;
                updateFireBlocks();
                break;
            case 7:
                resetAllBlocks();
                noOfFireBlocks = 2;
                neededFruits = 5;
                switchingTime = 5;
                updateFireBlocks();
                break;
            case 8:
                resetAllBlocks();
                noOfFireBlocks = 2;
                neededFruits = 8;
                switchingTime = 5;
                updateFireBlocks();
                break;
            case 9:
                resetAllBlocks();
                noOfFireBlocks = 4;
                neededFruits = 5;
                switchingTime = 5;
                updateFireBlocks();
                break;
            case 10:
                resetAllBlocks();
                noOfFireBlocks = 4;
                neededFruits = 10;
                switchingTime = 5;
                updateFireBlocks();
                break;
        }
    }

    public void moveAsTimerOver() {
        // Levels 1 and 2, and levels outside 3 to 10, move nothing here. In levels 5 and 6, the
        // fire cells stay where setLevelBoard put them.
        switch (level) {
            case 3:
            case 4:
            case 5:
            case 6:
                //To move fruit after a given time elapsed following will be used
                if (gt.timeElapsed >= switchingTime) {
                    // The timer is reset here and again inside updateFruit.
                    gt.resetTimeElapsed();
                    updateFruit();
                }
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                //To move fruit and destroyers after given time elapsed
                if (gt.timeElapsed >= switchingTime) {
                    // updateFruit and updateFireBlocks each reset their own counter, so the two
                    // move on separate schedules.
                    updateFruit();
                }
                if (gt.fireTimeElapsed >= switchingTime) {
                    updateFireBlocks();
                }
                break;
        }
    }

    private void updateFireBlocks() {
        // Removes all old fire cells before placing new ones, so the count always equals
        // noOfFireBlocks.
        gt.resetFireTimeElapsed();
        for (int m = 0; m < board.length; m++) {
            for (int n = 0; n < board.length; n++) {
                if (board[m][n] == 1) {
                    board[m][n] = 0;
                }
            }
        }
        // New fire goes only on cells coded 0, so it never covers the fruit, a power or a cell
        // coded 3; enough empty cells must exist for the loop to end.
        for (int fire = 0; fire < noOfFireBlocks; fire++) {
            int x1, y1;
            do {
                x1 = randomInRange(8);
                y1 = randomInRange(8);
            } while (board[x1][y1] != 0);
            board[x1][y1] = 1;
        }
    }

    private void resetAllBlocks() {
        // Clears every cell, then places a new fruit, which also restarts the fruit timer.
        for (int m = 0; m < board.length; m++) {
            for (int n = 0; n < board.length; n++) {
                board[m][n] = 0;
            }
        }
        updateFruit();
    }

    private void updateHighScore() {
        // The stored score is read fresh from HighScore, and upDateScore is called only when the
        // current score is higher.
        HighScore hs = new HighScore();
        highScore = hs.previousScore;
        if (highScore < score) {
            highScore = score;
            hs.upDateScore(score);
        }
    }

    public void powerAllotement() {
        // randomInRange(4) gives 0..3, so the power code is 4 to 7, with one image per code.
        powerAlloted = 4 + randomInRange(4);
        powerCatched = false;
        switch (powerAlloted) {
            case 4:
                powerImage = banana;
                break;
            case 5:
                powerImage = grapes;
                break;
            case 6:
                powerImage = lichi;
                break;
            case 7:
                powerImage = tomoto;
                break;
        }
        int xx, yy;
        // Places the power on an empty cell that is not the knight's, with the same loop rule as
        // updateFruit.
        do {
            xx = randomInRange(8);
            yy = randomInRange(8);
        } while (board[xx][yy] != 0 || (xx == knightX && yy == knightY));
        board[xx][yy] = powerAlloted;
        System.out.println("Power Alloted at : " + xx + " " + yy + " value : " + board[xx][yy]);
    }

    private void powerAssignment() {
        switch (powerAlloted) {
            case 4:
                // Banana grants the moves left in the window plus 2; taken at timeValue 14 with
                // the window ending at 20, it adds 8.
                remainMoves = remainMoves + (powerEndTime - gt.timeValue) + 2;//for banana
                powerDetails = "Moves Granted";
                break;
            case 5:
                // Grapes add two fire cells and place the fire again at once.
                noOfFireBlocks += 2;//Two more manshoos...for grapes
                powerDetails = "2 Man Increased";
                updateFireBlocks();
                break;
            case 6:
                switchingTime += 3;//To increase the switching time for lichi
                powerDetails = "Switching Time Enhananced";
                break;
            case 7:
                isFireEatable = true;// To eat Fire Cells for TomoTo
                powerDetails = "Can Eat Mans";
                break;
        }
        status = "Power Assigned";
        powerCatched = true;
    }

    private void powerRemoved() {
        // Clears the power's cell whether or not it was taken.
        for (int m = 0; m < board.length; m++) {
            for (int n = 0; n < board.length; n++) {
                if (board[m][n] == powerAlloted) {
                    board[m][n] = 0;
                }
            }
        }
        // Only grapes, lichi and tomato are undone here; moves granted by a banana are kept.
        if (powerCatched) {
            switch (powerAlloted) {
                case 5:// for grapes....2 less remaining
                    noOfFireBlocks -= 2;//Two less manshoos..
                    updateFireBlocks();
                    break;
                case 6:
                    switchingTime -= 3;//To restore the switching time for lichi
                    break;
                case 7:
                    isFireEatable = false;// Fire Cells no longer eatable after TomoTo
                    break;
            }
            powerCatched = false;
        }
        // -1 matches no cell code, so onValidMove cannot match a power until the next one is set.
        powerAlloted = -1;
        status = "Power gone";
        powerDetails = "";
    }
}
