/*
 * Shows a splash screen on an 800x480 stretched stage, with a logo and a label that spells out
 * "Loading..." over about nine seconds, then switches to the menu screen. show builds the stage
 * and records the start time. render picks the label text from the elapsed milliseconds. hide
 * frees everything through dispose. show must run before render or resize, since both use its
 * stage.
 */
package com.renrizo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class SplashScreen implements Screen {
	Stage stage;
	Label label;
	BitmapFont font;
	Image logo, bg;
	/**
	 * Wall-clock start in milliseconds, set in show; every text step in render is measured from
	 * it.
	 */
	long time;
	@Override
	public void show() {
		stage = new Stage(new StretchViewport(800, 480));
		logo = new Image(MyActor.getTexture("image/splace.png"));
		logo.setSize(200, 200);
		logo.setPosition(300, 200);
		stage.addActor(logo);
		font = new BitmapFont(Gdx.files.internal("font/loading.fnt"));
		label = new Label("", new Label.LabelStyle(font, Color.WHITE));
		label.setAlignment(Align.top);
		label.setSize(200, 250);
		label.setPosition(300, 5);
		stage.addActor(label);
		time = System.currentTimeMillis();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.7529412f, 0.7529412f, 0.7529412f, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    // The stage draws before it acts, so an action queued later in this frame first runs in
	    // the next frame's act.
	    stage.draw();
		// After this, the text comes from elapsed time in windows such as (7000, 7500], so 7200 ms
		// shows "Loading.". Past 9000 ms, a run action is queued on each frame until the switch
		// takes effect.
		stage.act();
		// Reveal "Loading..." one step at a time, then switch to the menu
		if (System.currentTimeMillis() <= time + 1000)
			label.setText("L");
		else if (System.currentTimeMillis() > time + 1000 && System.currentTimeMillis() <= time + 2000)
			label.setText("Lo");
		else if (System.currentTimeMillis() > time + 2000 && System.currentTimeMillis() <= time + 3000)
			label.setText("Loa");
		else if (System.currentTimeMillis() > time + 3000 && System.currentTimeMillis() <= time + 4000)
			label.setText("Load");
		else if (System.currentTimeMillis() > time + 4000 && System.currentTimeMillis() <= time + 5000)
			label.setText("Loadi");
		else if (System.currentTimeMillis() > time + 5000 && System.currentTimeMillis() <= time + 6000)
			label.setText("Loadin");
		else if (System.currentTimeMillis() > time + 6000 && System.currentTimeMillis() <= time + 7000)
			label.setText("Loading");
		else if (System.currentTimeMillis() > time + 7000 && System.currentTimeMillis() <= time + 7500)
			label.setText("Loading.");
		else if (System.currentTimeMillis() > time + 7500 && System.currentTimeMillis() <= time + 8000)
			label.setText("Loading..");
		else if (System.currentTimeMillis() > time + 8000 && System.currentTimeMillis() <= time + 9000)
			label.setText("Loading...");
		else
			stage.addAction(Actions.sequence(Actions.run(new Runnable(){
				@Override
				public void run()
				{
					// The cast requires the application listener to be a Game, and setScreen then
					// calls hide on this screen.
					Game game = (Game)(Gdx.app.getApplicationListener());
					game.setScreen(new MenuScreen());
				}
			})));
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Centering the camera on the 800x480 virtual area keeps the positions set in show valid
		// at any window size.
		stage.getCamera().position.x = 800/2;
		stage.getCamera().position.y = 480/2;
		stage.getCamera().update();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {
		// show recreates everything it uses, so freeing resources here still lets the screen be
		// shown again.
		dispose();
	}

	@Override
	public void dispose() {
		MyActor.dispose(stage.getRoot());
		stage.dispose();
		font.dispose();
	}

}
