/*
 * Runs the star-popping puzzle on a 10x10 int grid. Taps on the grid reach tapStar, which pops a
 * same-coloured group found by group, clears a 3x3 square when the bomb is armed, or opens the
 * brush's colour chooser. collapse then lets stars fall and columns close, and changed saves the
 * board to Game.setting before check chooses between the next level, after a one-second banner,
 * and game over through PopStar.screen. armed, paintCol and paintRow carry a prop's choice from
 * one tap to the next. PopStar.showScreen calls newGame or loadGame before each show.
 */
package com.raldario.mmxxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.raldario.mmxxl.AndroidLauncher;
import com.raldario.mmxxl.Game;

/**
 * The game itself: 10x10 stars of five colours, the level, score and diamonds at the top, the
 * props under the board and the pause icon. One shared listener dispatches on the tapped actor.
 */
public class PopStarBoard extends Group {

	/**
	 * The save string is SIZE * SIZE digits, so changing SIZE changes the stored format.
	 */
	private static final int SIZE = 10;//10列10行
	private static final int CELL = 48;//星星大小
	private static final int BOARD_Y = 110;
	/**
	 * Checked by canPay when a prop is chosen and taken by pay when the prop is used.
	 */
	private static final int PROP_COST = 5;//道具价格
	private static final int NONE = 0, BOMB = 1, PAINT = 2;

	/**
	 * grid[col][row], row 0 at the bottom. 0 is empty, 1 to 5 are blue, green, purple, red and
	 * yellow, the order of stars.
	 */
	private int[][] grid = new int[SIZE][SIZE];
	/**
	 * Slot 0 is null so a grid value indexes its texture directly; stars.length - 1 = 5 is the top
	 * colour for random fills.
	 */
	private Texture[] stars;
	private int level;
	private long score;
	private int armed = NONE;
	private int paintCol;
	private int paintRow;
	private float paintX;
	private boolean paintAbove;

	private Actor starGrid;
	private Actor levelClear;
	private Group paintChooser;
	private Button pause;
	private Button add;
	private Button bomb;
	private Button paint;
	private Button rainbow;
	private Button paintBack;
	private Button[] paintColour = new Button[6];
	private ClickListener listener;

	private BitmapFont white_font;
	private Texture bg;
	private Texture diamond_bg;
	private Texture diamond;

	public PopStarBoard() {
		setBounds(0, 0, Game.width, Game.height);
		white_font = Game.assets.white_font;
		bg = Game.assets.bg_popstar;
		diamond_bg = Game.assets.prop_diamond_bg;
		diamond = Game.assets.prop_diamond;
		stars = new Texture[] { null, Game.assets.star_blue, Game.assets.star_green,
				Game.assets.star_purple, Game.assets.star_red, Game.assets.star_yellow };
		initButton();
	}

	private void initButton() {
		listener = new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				Actor actor = event.getListenerActor();
				if (actor == starGrid) {
					// x and y are local to the board, whose cells are CELL wide.
					tapStar((int) (x / CELL), (int) (y / CELL));
				} else if (actor == pause) {
					PopStar.screen.showPause();
				} else if (actor == add) {
					// The shared shop is added to the board's parent so it covers the whole
					// screen; PopStar.onBackPressed removes it.
					getParent().addActor(Menu.shop);
				} else if (actor == bomb) {
					// Arming only checks the diamonds; they are taken when the prop is used on a
					// star.
					arm(BOMB);
				} else if (actor == paint) {
					arm(PAINT);
				} else if (actor == rainbow) {
					rainbow();
				} else if (actor == paintBack) {
					paintChooser.remove();
					armed = NONE;
				}
				for (int colour = 1; colour < paintColour.length; colour++) {
					if (actor == paintColour[colour]) {
						paintStar(colour);
					}
				}
			}
		};

		starGrid = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				for (int col = 0; col < SIZE; col++) {
					for (int row = 0; row < SIZE; row++) {
						if (grid[col][row] != 0) {
							// Drawing is in the board's coordinates, hence the BOARD_Y offset,
							// while a tap's x and y arrive local to starGrid and need no offset.
							batch.draw(stars[grid[col][row]], col * CELL, BOARD_Y + row * CELL, CELL, CELL);
						}
					}
				}
			}
		};
		starGrid.setBounds(0, BOARD_Y, SIZE * CELL, SIZE * CELL);
		starGrid.addListener(listener);
		addActor(starGrid);

		pause = newButton(Game.assets.prop_pause, 10, 730, 56, 56);
		add = newButton(Game.assets.prop_add, 425, 740, 40, 40);
		bomb = newButton(Game.assets.prop_bomb, 112, 25, 64, 64);
		paint = newButton(Game.assets.prop_paint, 208, 25, 64, 64);
		rainbow = newButton(Game.assets.prop_rainbow, 304, 25, 64, 64);

		// The brush's colour chooser: a row of buttons above the chosen star, or below it near the
		// top, with the arrow between them pointing at the star.
		paintChooser = new Group() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				float y = paintAbove ? BOARD_Y + (paintRow + 1) * CELL : BOARD_Y + paintRow * CELL;
				// One frame 6 px around the row. Five buttons 44 apart and 40 wide span 216, plus
				// 12 gives 228, and all the buttons share paintBack's y.
				batch.draw(Game.assets.prop_paint_bg, paintX - 6, paintBack.getY() - 6, 228, 52);
				// A negative height mirrors the arrow, so it grows down from the star's bottom
				// edge.
				batch.draw(Game.assets.prop_paint_arrow, paintCol * CELL + 14, y, 20, paintAbove ? 20 : -20);
				super.draw(batch, parentAlpha);
			}
		};
		// Full-screen, so its buttons use board coordinates. Added last, it is hit by any tap
		// while shown and has no listener of its own, so taps off its buttons do nothing.
		paintChooser.setBounds(0, 0, Game.width, Game.height);
		paintBack = new Button(new TextureRegionDrawable(new TextureRegion(Game.assets.prop_paint_back)));
		paintBack.addListener(listener);
		paintChooser.addActor(paintBack);
		for (int colour = 1; colour < paintColour.length; colour++) {
			paintColour[colour] = new Button(new TextureRegionDrawable(new TextureRegion(stars[colour])));
			paintColour[colour].addListener(listener);
		}

		levelClear = new Actor() {
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(Game.assets.prompt_level_clear, 90, 330, 300, 100);
			}
		};
	}

	private Button newButton(Texture texture, float x, float y, float width, float height) {
		TextureRegionDrawable up = new TextureRegionDrawable(new TextureRegion(texture));
		Button button = new Button(up, up);
		button.setBounds(x, y, width, height);
		button.addListener(listener);
		addActor(button);
		return button;
	}

	void newGame() {
		level = 1;
		score = 0;
		startLevel();
	}

	/**
	 * Brings back the level, score and board saved by save(), 100 characters row by row from the
	 * bottom.
	 */
	void loadGame() {
		level = Game.setting.getSaveLevel();
		score = Game.setting.getSaveScore();
		String saved = Game.setting.getSaveStarGrid();
		for (int i = 0; i < SIZE * SIZE; i++) {
			// Index i maps to column i % 10 and row i / 10, so index 23 is column 3, row 2; each
			// digit minus '0' is the colour.
			grid[i % SIZE][i / SIZE] = saved.charAt(i) - '0';
		}
		reset();
		Game.player.playSound(Game.assets.sound_readygo);
		// A loaded board may have no group left, so it is checked at once rather than waiting for
		// a tap that cannot pop anything.
		check();
	}

	private void startLevel() {
		for (int col = 0; col < SIZE; col++) {
			for (int row = 0; row < SIZE; row++) {
				grid[col][row] = MathUtils.random(1, stars.length - 1);
			}
		}
		reset();
		Game.player.playSound(Game.assets.sound_readygo);
		// Saving right away lets continue resume the fresh level and marks the grid alive.
		save();
	}

	private void reset() {
		armed = NONE;
		paintChooser.remove();
		// Drops a nextLevel still pending on the banner, so it cannot run when the banner is shown
		// again.
		levelClear.clearActions();
		levelClear.remove();
		setTouchable(Touchable.enabled);
	}

	private void nextLevel() {
		level++;
		Game.player.playSound(Game.assets.sound_nextgame);
		startLevel();
	}

	/**
	 * Level 1 needs 1000, level 2 needs 3000 and level 3 needs 5000; the 2000L keeps the sum in
	 * long.
	 */
	private long target() {
		return 1000 + 2000L * (level - 1);
	}

	private void tapStar(int col, int row) {
		// Taps on empty cells do nothing and charge nothing.
		if (col < 0 || col >= SIZE || row < 0 || row >= SIZE || grid[col][row] == 0) {
			return;
		}
		if (armed == PAINT) {
			showPaint(col, row);
			return;
		}
		if (armed == BOMB) {
			// A 3x3 square clipped at the edges, so a corner star clears 2x2; bombed stars score
			// nothing.
			for (int c = Math.max(col - 1, 0); c <= Math.min(col + 1, SIZE - 1); c++) {
				for (int r = Math.max(row - 1, 0); r <= Math.min(row + 1, SIZE - 1); r++) {
					grid[c][r] = 0;
				}
			}
			pay();
			Game.player.playSound(Game.assets.sound_propbomb);
		} else {
			boolean[][] group = new boolean[SIZE][SIZE];
			int n = group(col, row, grid[col][row], group);
			// A lone star does not pop, and the board is neither changed nor saved.
			if (n < 2) {
				return;
			}
			for (int c = 0; c < SIZE; c++) {
				for (int r = 0; r < SIZE; r++) {
					if (group[c][r]) {
						grid[c][r] = 0;
					}
				}
			}
			// Score grows with the square of the group size: 2 stars give 20, 3 give 45.
			score += 5L * n * n;
			Game.player.playSound(Game.assets.sound_pop);
		}
		collapse();
		changed();
	}

	/**
	 * Marks the stars of one colour joined to (col, row) side by side and counts them.
	 */
	private int group(int col, int row, int colour, boolean[][] marked) {
		if (col < 0 || col >= SIZE || row < 0 || row >= SIZE || marked[col][row] || grid[col][row] != colour) {
			return 0;
		}
		marked[col][row] = true;
		// Cells are marked on entry, so each is counted once and the recursion ends after at most
		// 100 cells.
		return 1 + group(col + 1, row, colour, marked) + group(col - 1, row, colour, marked)
				+ group(col, row + 1, colour, marked) + group(col, row - 1, colour, marked);
	}

	/**
	 * Stars fall down into empty cells, then empty columns close up from the right.
	 */
	private void collapse() {
		// Stars are copied into a fresh zero-filled grid. Each non-empty column goes to the next
		// free column on the left with its stars packed down in order, so an emptied column 1 lets
		// column 2 move to 1.
		int[][] closed = new int[SIZE][SIZE];
		int to = 0;
		for (int col = 0; col < SIZE; col++) {
			int n = 0;
			for (int row = 0; row < SIZE; row++) {
				if (grid[col][row] != 0) {
					closed[to][n++] = grid[col][row];
				}
			}
			if (n > 0) {
				to++;
			}
		}
		grid = closed;
	}

	private boolean hasGroup() {
		for (int col = 0; col < SIZE; col++) {
			for (int row = 0; row < SIZE; row++) {
				int colour = grid[col][row];
				// Checking only the right and upper neighbours still covers every adjacent pair.
				if (colour != 0 && ((col + 1 < SIZE && grid[col + 1][row] == colour)
						|| (row + 1 < SIZE && grid[col][row + 1] == colour))) {
					return true;
				}
			}
		}
		return false;
	}

	private void changed() {
		// save marks the grid alive and a game over in check then clears the flag; the other order
		// would leave a finished game for continue.
		save();
		check();
	}

	/**
	 * With no group of two or more left, the level is cleared when the target is reached and the
	 * game is over otherwise.
	 */
	private void check() {
		if (hasGroup()) {
			return;
		}
		if (score >= target()) {
			Game.player.playSound(Game.assets.sound_clear);
			// Taps are off during the banner, and reset turns them back on.
			setTouchable(Touchable.disabled);
			addActor(levelClear);
			// One second later the next level starts, with the score carried over.
			levelClear.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
				public void run() {
					nextLevel();
				}
			})));
		} else {
			Game.setting.saveLastScore(score);
			if (score > Game.setting.getBestScore()) {
				Game.setting.saveBestScore(score);
			}
			Game.setting.setStarGridAlive(false);
			PopStar.screen.gameOver(score);
		}
	}

	private void save() {
		StringBuilder saved = new StringBuilder();
		// Row by row from the bottom, the order loadGame reads; colours are single digits, so the
		// string is 100 characters.
		for (int row = 0; row < SIZE; row++) {
			for (int col = 0; col < SIZE; col++) {
				saved.append(grid[col][row]);
			}
		}
		Game.setting.saveLevel(level);
		Game.setting.saveScore(score);
		Game.setting.saveStarGrid(saved.toString());
		Game.setting.setStarGridAlive(true);
	}

	private boolean canPay() {
		if (Game.setting.getDiamondAmount() < PROP_COST) {
			AndroidLauncher.showToast("钻石不足");
			return false;
		}
		return true;
	}

	private void pay() {
		Game.setting.setDiamondAmount(Game.setting.getDiamondAmount() - PROP_COST);
	}

	private void arm(int prop) {
		if (canPay()) {
			armed = prop;
		}
	}

	private void rainbow() {
		if (!canPay()) {
			return;
		}
		for (int col = 0; col < SIZE; col++) {
			for (int row = 0; row < SIZE; row++) {
				// Only stars are recoloured, and a star may draw its old colour again.
				if (grid[col][row] != 0) {
					grid[col][row] = MathUtils.random(1, stars.length - 1);
				}
			}
		}
		pay();
		armed = NONE;
		Game.player.playSound(Game.assets.sound_proprainbow);
		changed();
	}

	/**
	 * Shows the four other colours and the back button in a row above the chosen star, or below it
	 * near the top.
	 */
	private void showPaint(int col, int row) {
		paintCol = col;
		paintRow = row;
		// Stars in rows 8 and 9 get the chooser below them.
		paintAbove = row < SIZE - 2;
		// The 216-wide row is centred on the star and kept 6 px inside each edge for the frame; a
		// star in column 0 gives 24 - 108 = -84, clamped to 6.
		paintX = MathUtils.clamp(col * CELL + CELL / 2 - 108, 6, Game.width - 222);
		float x = paintX;
		// Above, the buttons start 26 px over the star's top; below, the 40-high buttons end 26 px
		// under its bottom.
		float y = paintAbove ? BOARD_Y + (row + 1) * CELL + 26 : BOARD_Y + row * CELL - 66;
		for (int colour = 1; colour < paintColour.length; colour++) {
			paintColour[colour].remove();
			// The star's own colour is left out, so four colours and back show.
			if (colour != grid[col][row]) {
				paintChooser.addActor(paintColour[colour]);
				paintColour[colour].setBounds(x, y, 40, 40);
				x += 44;
			}
		}
		paintBack.setBounds(x, y, 40, 40);
		addActor(paintChooser);
	}

	private void paintStar(int colour) {
		grid[paintCol][paintRow] = colour;
		paintChooser.remove();
		armed = NONE;
		pay();
		Game.player.playSound(Game.assets.sound_proppaint);
		changed();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(bg, 0, 0, Game.width, Game.height);
		batch.draw(diamond_bg, 300, 735, 170, 50);
		batch.draw(diamond, 305, 740, 40, 40);

		white_font.getData().setScale(1.0f);
		// Read every frame, so a purchase in the shop shows at once.
		white_font.draw(batch, String.valueOf(Game.setting.getDiamondAmount()), 350, 770);
		white_font.draw(batch, "关卡 " + level, 80, 785);
		white_font.draw(batch, "目标 " + target(), 80, 760);
		white_font.draw(batch, "最高 " + Game.setting.getBestScore(), 80, 735);
		white_font.getData().setScale(2.0f);
		white_font.draw(batch, String.valueOf(score), 0, 680, Game.width, Align.center, false);

		super.draw(batch, parentAlpha);
	}

}
